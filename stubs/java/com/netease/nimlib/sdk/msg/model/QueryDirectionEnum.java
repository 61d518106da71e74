// Stand-in for the IM SDK's history query directions (NetEase IM), seen from the anchor message.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
  QUERY_OLD, QUERY_NEW
}
