// Part of the in-memory stand-in for the NetEase IM SDK: a team member.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.model.TeamMember;

final class MemberImpl implements TeamMember {
  private final String tid;
  private final String account;

  MemberImpl(String tid, String account) {
    this.tid = tid;
    this.account = account;
  }

  @Override public String getTid() {
    return tid;
  }

  @Override public String getAccount() {
    return account;
  }
}
