// Stand-in for the IM SDK's session kinds (NetEase IM).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
  None, P2P, Team, SUPER_TEAM
}
