// Stand-in for the IM SDK's online status (NetEase IM).
package com.netease.nimlib.sdk;

public enum StatusCode {
  UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, PWD_ERROR;

  /** True where the client gives up until the app logs in again with other credentials. */
  public boolean wontAutoLogin() {
    return this == PWD_ERROR;
  }
}
