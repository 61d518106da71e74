// Stand-in for the IM SDK's entry point (NetEase IM, com.netease.nimlib.sdk): a client of the
// in-process, in-memory server in com.netease.nimlib.impl.
package com.netease.nimlib.sdk;

import android.content.Context;
import com.netease.nimlib.impl.Services;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
  private NIMClient() {}

  /** With a LoginInfo the client logs in at once, as after a restart with stored credentials. */
  public static void init(Context context, LoginInfo info, SDKOptions options) {
    if (info != null) {
      getService(AuthService.class).login(info);
    }
  }

  public static <T> T getService(Class<T> service) {
    return Services.get(service);
  }

  /** The in-memory client raises no status-bar notifications, so there is nothing to switch. */
  public static void toggleNotification(boolean on) {}
}
