// Part of the in-memory stand-in for the NetEase IM SDK: a team member.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.model.TeamMember;

final class MemberImpl implements TeamMember {
  private final String account;

  MemberImpl(String account) {
    this.account = account;
  }

  @Override public String getAccount() {
    return account;
  }
}
