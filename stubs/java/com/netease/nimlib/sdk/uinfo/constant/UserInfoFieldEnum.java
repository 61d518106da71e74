// Stand-in for the IM SDK's editable profile fields (NetEase IM); values are Strings, EXTEND a JSON
// object.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
  Name, AVATAR, MOBILE, EXTEND
}
