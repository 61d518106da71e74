// Stand-in for the IM SDK's ways of adding a friend (NetEase IM).
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
  /** A request the other side accepts or rejects. */
  VERIFY_REQUEST
}
