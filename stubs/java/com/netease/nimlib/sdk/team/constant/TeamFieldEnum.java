// Stand-in for the IM SDK's team fields settable at creation (NetEase IM); values are Strings.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
  Name, ICON
}
