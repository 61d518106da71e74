// Stand-in for the IM SDK's third-party push registration (NetEase IM mix push). No third-party
// push reaches the in-memory client, so the handler is never called.
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
  private NIMPushClient() {}

  public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {}
}
