// Stand-in for the IM SDK's result codes (NetEase IM), the ones the in-memory server answers with.
package com.netease.nimlib.sdk;

public final class ResponseCode {
  public static final short RES_SUCCESS = 200;
  /** Wrong token for a registered account. */
  public static final short RES_EUIDPASS = 302;
  public static final short RES_FORBIDDEN = 403;
  public static final short RES_ENONEXIST = 404;
  /** Not logged in: the request never reaches the server. */
  public static final short RES_ETIMEOUT = 408;
  public static final short RES_EEXIST = 417;
  /** Nothing pending to act on (request already handled or never made). */
  public static final short RES_INVALID = 509;
  public static final short RES_TEAM_ENACCESS = 802;
  public static final short RES_TEAM_ENOTEXIST = 803;
  public static final short RES_EXCEPTION = 1000;

  private ResponseCode() {}
}
