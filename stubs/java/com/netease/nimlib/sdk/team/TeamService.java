// Stand-in for the IM SDK's team service (NetEase IM). Invitations and applications travel as
// system messages; the owner (creator) passes or rejects applications and removes members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {
  /** Normal teams add the members at once; Advanced teams send them invitations. */
  InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members);

  /** Same rule as createTeam: Normal teams add, Advanced teams invite. */
  InvocationFuture<Void> addMembers(String teamId, List<String> accounts);

  InvocationFuture<Void> acceptInvite(String teamId, String inviter);

  InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason);

  /** Advanced teams only; the owner gets an ApplyJoinTeam system message. */
  InvocationFuture<Team> applyJoinTeam(String teamId, String postscript);

  InvocationFuture<Void> passApply(String teamId, String account);

  InvocationFuture<Void> rejectApply(String teamId, String account, String reason);

  InvocationFuture<Void> quitTeam(String teamId);

  InvocationFuture<Void> dismissTeam(String teamId);

  InvocationFuture<Void> removeMember(String teamId, String account);

  InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

  /** The logged-in account's teams of that kind. */
  List<Team> queryTeamListByTypeBlock(TeamTypeEnum type);

  InvocationFuture<Team> searchTeam(String teamId);
}
