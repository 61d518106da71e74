// Stand-in for the IM SDK's system-message kinds (NetEase IM).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
  AddFriend, ApplyJoinTeam, RejectTeamApply, TeamInvite, DeclineTeamInvite
}
