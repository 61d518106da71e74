// Stand-in for the IM SDK's editable friend fields (NetEase IM): ALIAS takes a String, EXTENSION a
// Map<String, Object>.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
  ALIAS, EXTENSION
}
