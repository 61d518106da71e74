// Part of the in-memory stand-in for the NetEase IM SDK: teams. The creator owns the team: only the
// owner invites to an Advanced team, handles its applications, removes members and dismisses it.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps teams on the shared in-memory server, and every call locks on it. onTeam checks the login,
 * that the team exists and, where asked, that the caller is the creator, then runs the action.
 * Normal teams take new members at once. Advanced ones record an invitation and send the invitee a
 * TeamInvite system message, and join applications reach the creator the same way. Changes are
 * announced through Client's team and member events.
 */
final class TeamServiceImpl implements TeamService {
  private final Server server = Server.get();

  private interface TeamAction<T> {
    InvocationFuture<T> run(Server.Account me, TeamImpl team);
  }

  /**
   * Runs the action when the account is logged in and the team exists (and, for ownerOnly, the
   * account owns it); otherwise answers with the reason it may not.
   */
  private <T> InvocationFuture<T> onTeam(String teamId, boolean ownerOnly, TeamAction<T> action) {
    synchronized (server) {
      Server.Account me = server.me();
      TeamImpl team = server.teams.get(teamId);
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      if (team == null) {
        return Future.failed(ResponseCode.RES_TEAM_ENOTEXIST);
      }
      if (ownerOnly && !team.getCreator().equals(me.id)) {
        return Future.failed(ResponseCode.RES_TEAM_ENACCESS);
      }
      return action.run(me, team);
    }
  }

  /** Normal teams take the accounts at once; Advanced teams invite them. Returns those taken. */
  private List<TeamMember> addOrInvite(Server.Account me, TeamImpl team, List<String> accounts, String postscript) {
    List<TeamMember> added = new ArrayList<>();
    for (String account : accounts == null ? Collections.<String>emptyList() : accounts) {
      if (account == null || account.isEmpty() || team.members.containsKey(account)) {
        continue;
      }
      if (team.type() == TeamTypeEnum.Normal) {
        MemberImpl member = new MemberImpl(team.getId(), account);
        team.members.put(account, member);
        added.add(member);
      } else {
        team.invitations.put(account, me.id);
        server.addSystemMessage(server.account(account), SystemMessageType.TeamInvite, me.id, team.getId(), postscript, null);
      }
    }
    return added;
  }

  @Override public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      TeamImpl team = new TeamImpl(server.nextTeamId(), type, me.id);
      if (fields != null && fields.get(TeamFieldEnum.Name) != null) {
        team.name = fields.get(TeamFieldEnum.Name).toString();
      }
      if (fields != null && fields.get(TeamFieldEnum.ICON) != null) {
        team.icon = fields.get(TeamFieldEnum.ICON).toString();
      }
      server.teams.put(team.getId(), team);
      team.members.put(me.id, new MemberImpl(team.getId(), me.id));
      addOrInvite(me, team, members, postscript);
      TeamImpl view = team.view(me.id);
      Client.TEAM_UPDATE.fire(Collections.<Team>singletonList(view));
      Client.MEMBER_UPDATE.fire(new ArrayList<TeamMember>(team.members.values()));
      return Future.success(new CreateTeamResult(view));
    }
  }

  /** Members add to a Normal team; only the owner invites to an Advanced one. */
  @Override public InvocationFuture<Void> addMembers(String teamId, List<String> accounts) {
    return onTeam(teamId, false, (me, team) -> {
      boolean allowed = team.type() == TeamTypeEnum.Normal ? team.members.containsKey(me.id) : team.getCreator().equals(me.id);
      if (!allowed) {
        return Future.failed(ResponseCode.RES_TEAM_ENACCESS);
      }
      List<TeamMember> added = addOrInvite(me, team, accounts, "");
      if (!added.isEmpty()) {
        Client.MEMBER_UPDATE.fire(added);
      }
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Void> acceptInvite(String teamId, String inviter) {
    return onTeam(teamId, false, (me, team) -> {
      if (team.invitations.remove(me.id) == null) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      MemberImpl member = new MemberImpl(team.getId(), me.id);
      team.members.put(me.id, member);
      Client.TEAM_UPDATE.fire(Collections.<Team>singletonList(team.view(me.id)));
      Client.MEMBER_UPDATE.fire(Collections.<TeamMember>singletonList(member));
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason) {
    return onTeam(teamId, false, (me, team) -> {
      String invitedBy = team.invitations.remove(me.id);
      if (invitedBy == null) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      server.addSystemMessage(server.account(invitedBy), SystemMessageType.DeclineTeamInvite, me.id, teamId, reason, null);
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
    return onTeam(teamId, false, (me, team) -> {
      if (team.members.containsKey(me.id)) {
        return Future.failed(ResponseCode.RES_EEXIST);
      }
      if (team.type() != TeamTypeEnum.Advanced) {
        return Future.failed(ResponseCode.RES_TEAM_ENACCESS);
      }
      team.applicants.add(me.id);
      server.addSystemMessage(server.account(team.getCreator()), SystemMessageType.ApplyJoinTeam, me.id, teamId, postscript, null);
      return Future.<Team>success(team.view(me.id));
    });
  }

  @Override public InvocationFuture<Void> passApply(String teamId, String account) {
    return onTeam(teamId, true, (me, team) -> {
      if (!team.applicants.remove(account)) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      MemberImpl member = new MemberImpl(team.getId(), account);
      team.members.put(account, member);
      Client.MEMBER_UPDATE.fire(Collections.<TeamMember>singletonList(member));
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
    return onTeam(teamId, true, (me, team) -> {
      if (!team.applicants.remove(account)) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      server.addSystemMessage(server.account(account), SystemMessageType.RejectTeamApply, me.id, teamId, reason, null);
      return Future.success(null);
    });
  }

  /** The owner cannot leave; it dismisses the team instead. */
  @Override public InvocationFuture<Void> quitTeam(String teamId) {
    return onTeam(teamId, false, (me, team) -> {
      if (!team.members.containsKey(me.id) || team.getCreator().equals(me.id)) {
        return Future.failed(ResponseCode.RES_TEAM_ENACCESS);
      }
      team.members.remove(me.id);
      Client.TEAM_REMOVE.fire(team.view(me.id));
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Void> dismissTeam(String teamId) {
    return onTeam(teamId, true, (me, team) -> {
      server.teams.remove(teamId);
      team.members.clear();
      Client.TEAM_REMOVE.fire(team.view(me.id));
      return Future.success(null);
    });
  }

  @Override public InvocationFuture<Void> removeMember(String teamId, String account) {
    return onTeam(teamId, true, (me, team) -> {
      MemberImpl removed = me.id.equals(account) ? null : team.members.remove(account);
      if (removed == null) {
        return Future.failed(me.id.equals(account) ? ResponseCode.RES_TEAM_ENACCESS : ResponseCode.RES_ENONEXIST);
      }
      Client.MEMBER_REMOVE.fire(Collections.<TeamMember>singletonList(removed));
      return Future.success(null);
    });
  }

  /** Anyone may look at the members, so a scanned team code can tell whether to join. */
  @Override public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
    return onTeam(teamId, false, (me, team) -> Future.<List<TeamMember>>success(new ArrayList<TeamMember>(team.members.values())));
  }

  @Override public List<Team> queryTeamListByTypeBlock(TeamTypeEnum type) {
    List<Team> teams = new ArrayList<>();
    synchronized (server) {
      Server.Account me = server.me();
      for (TeamImpl team : server.teams.values()) {
        if (me != null && team.type() == type && team.members.containsKey(me.id)) {
          teams.add(team.view(me.id));
        }
      }
    }
    return teams;
  }

  @Override public InvocationFuture<Team> searchTeam(String teamId) {
    return onTeam(teamId, false, (me, team) -> Future.<Team>success(team.view(me.id)));
  }
}
