// Part of the in-memory stand-in for the NetEase IM SDK: the server's own interface, which the app's
// backend calls as the real backend calls the IM provider's server API (tests call it too, to set up
// what a backend made before): accounts with a profile (their token is ""), friendships, advanced
// teams and their members, and custom messages sent to a team on an account's behalf. What changes
// for the logged-in account reaches its observers, as the server's notifications do.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImServer {
  private static final Server server = Server.get();

  private ImServer() {}

  public static void account(String id, String name) {
    account(id, name, "");
  }

  public static void account(String id, String name, String extension) {
    synchronized (server) {
      Server.Account account = server.account(id);
      if (account.token == null) {
        account.token = "";
        account.profile = new UserImpl(id);
      }
      account.profile.name = name;
      account.profile.extension = extension;
    }
  }

  public static void friends(String a, String b) {
    synchronized (server) {
      server.account(a).friends.computeIfAbsent(b, FriendImpl::new).friend = true;
      server.account(b).friends.computeIfAbsent(a, FriendImpl::new).friend = true;
    }
  }

  /** An advanced team of owner and members; returns its id. */
  public static String team(String name, String owner, List<String> members, String extServer) {
    synchronized (server) {
      return team(server.nextTeamId(), name, owner, members, extServer);
    }
  }

  /** The same under the id a backend gave it before; a team the server holds already stays as it is. */
  public static String team(String id, String name, String owner, List<String> members, String extServer) {
    synchronized (server) {
      if (server.teams.containsKey(id)) {
        return id;
      }
      TeamImpl team = new TeamImpl(id, TeamTypeEnum.Advanced, owner);
      team.name = name;
      team.extServer = extServer;
      team.members.put(owner, new MemberImpl(team.getId(), owner));
      for (String member : members) {
        team.members.put(member, new MemberImpl(team.getId(), member));
      }
      server.teams.put(team.getId(), team);
      if (team.members.containsKey(Client.account)) {
        Client.TEAM_UPDATE.fire(Collections.singletonList(team.view(Client.account)));
        Client.MEMBER_UPDATE.fire(new ArrayList<TeamMember>(team.members.values()));
      }
      return team.getId();
    }
  }

  /** Puts the account in the team (one already in stays); false when there is no such team. */
  public static boolean addMember(String teamId, String account) {
    synchronized (server) {
      TeamImpl team = server.teams.get(teamId);
      if (team == null) {
        return false;
      }
      if (!team.members.containsKey(account)) {
        MemberImpl member = new MemberImpl(team.getId(), account);
        team.members.put(account, member);
        if (account.equals(Client.account)) {
          Client.TEAM_UPDATE.fire(Collections.singletonList(team.view(account)));
        }
        if (team.members.containsKey(Client.account)) {
          Client.MEMBER_UPDATE.fire(Collections.<TeamMember>singletonList(member));
        }
      }
      return true;
    }
  }

  /** Takes the account out of the team (its owner removed it, or it left); false when there is no such team. */
  public static boolean removeMember(String teamId, String account) {
    synchronized (server) {
      TeamImpl team = server.teams.get(teamId);
      if (team == null) {
        return false;
      }
      MemberImpl removed = team.members.remove(account);
      if (removed != null && account.equals(Client.account)) {
        Client.TEAM_REMOVE.fire(team.view(account));
      } else if (removed != null && team.members.containsKey(Client.account)) {
        Client.MEMBER_REMOVE.fire(Collections.<TeamMember>singletonList(removed));
      }
      return true;
    }
  }

  /** False when there is no such team. */
  public static boolean dismiss(String teamId) {
    synchronized (server) {
      TeamImpl team = server.teams.remove(teamId);
      if (team == null) {
        return false;
      }
      boolean mine = team.members.containsKey(Client.account);
      team.members.clear();
      if (mine) {
        Client.TEAM_REMOVE.fire(team.view(Client.account));
      }
      return true;
    }
  }

  /**
   * A custom message (its attachment as the JSON the app's parser reads) from an account to a team
   * it is in; every member gets it, the sender's own devices too. False when there is no such team
   * or the sender is not in it.
   */
  public static boolean sendToTeam(String from, String teamId, String attachmentJson) {
    synchronized (server) {
      TeamImpl team = server.teams.get(teamId);
      if (team == null || !team.members.containsKey(from)) {
        return false;
      }
      MessageImpl message = new MessageImpl(teamId, SessionTypeEnum.Team, MsgTypeEnum.custom);
      message.fromAccount = from;
      message.setStatus(MsgStatusEnum.success);
      message.setAttachment(send -> attachmentJson);
      for (String member : team.members.keySet()) {
        server.store(server.account(member), message.toStore(true), !member.equals(from), true);
      }
      return true;
    }
  }
}
