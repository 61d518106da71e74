// Stand-in for the IM SDK's handler of taps on third-party push notices (NetEase IM mix push); the
// in-memory client receives no such pushes.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {}
