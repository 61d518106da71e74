// Stand-in for the IM SDK's message states (NetEase IM).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
  sending, success, fail
}
