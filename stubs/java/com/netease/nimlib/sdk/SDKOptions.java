// Stand-in for the IM SDK's start-up options (NetEase IM); the in-memory client needs none of them.
package com.netease.nimlib.sdk;

public class SDKOptions {}
