// Part of the in-memory stand-in for the NetEase IM SDK: a team as the server keeps it, with its
// members, open invitations and applications. Readers get a view without those.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class TeamImpl implements Team {
  private final String id;
  private final TeamTypeEnum type;
  private final String creator;
  String name = "";
  String icon = "";
  String extServer = "";
  private boolean myTeam;
  final transient Map<String, MemberImpl> members = new LinkedHashMap<>();
  /** Invitee to inviter. */
  final transient Map<String, String> invitations = new LinkedHashMap<>();
  final transient Set<String> applicants = new LinkedHashSet<>();

  TeamImpl(String id, TeamTypeEnum type, String creator) {
    this.id = id;
    this.type = type;
    this.creator = creator;
  }

  TeamTypeEnum type() {
    return type;
  }

  /** The team as the viewer sees it. */
  TeamImpl view(String viewer) {
    TeamImpl view = new TeamImpl(id, type, creator);
    view.name = name;
    view.icon = icon;
    view.extServer = extServer;
    view.myTeam = members.containsKey(viewer);
    return view;
  }

  @Override public String getId() {
    return id;
  }

  @Override public String getName() {
    return name;
  }

  @Override public String getIcon() {
    return icon;
  }

  @Override public String getCreator() {
    return creator;
  }

  @Override public String getExtServer() {
    return extServer;
  }

  @Override public boolean isMyTeam() {
    return myTeam;
  }
}
