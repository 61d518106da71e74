// Stand-in for the IM SDK's system-message handling states (NetEase IM).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
  init, passed, declined, expired
}
