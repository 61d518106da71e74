// Part of the in-memory stand-in for the NetEase IM SDK: friends. A request waits in the other
// account as an AddFriend system message; the answer goes back the same way.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FriendServiceImpl implements FriendService {
  private final Server server = Server.get();

  @Override public InvocationFuture<Void> addFriend(AddFriendData data) {
    synchronized (server) {
      Server.Account me = server.me();
      String account = data.getAccount();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      if (account == null || account.isEmpty() || account.equals(me.id)) {
        return Future.failed(ResponseCode.RES_ENONEXIST);
      }
      if (me.friend(account) != null) {
        return Future.failed(ResponseCode.RES_EEXIST);
      }
      Server.Account other = server.account(account);
      other.friendRequests.add(me.id);
      // Every request waits for the other side's answer, because the verify type in data is never
      // read. In the real SDK, a direct add makes the two accounts friends at once.
      server.addSystemMessage(other, SystemMessageType.AddFriend, me.id, other.id, data.getMsg(),
          new AddFriendNotify(AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST));
      return Future.success(null);
    }
  }

  @Override public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      if (!me.friendRequests.remove(account)) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      Server.Account other = server.account(account);
      if (agree) {
        server.fireFriendChanged(me, befriend(me, other.id), null);
        server.fireFriendChanged(other, befriend(other, me.id), null);
      }
      server.addSystemMessage(other, SystemMessageType.AddFriend, me.id, other.id, "", new AddFriendNotify(
          agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND));
      return Future.success(null);
    }
  }

  private static FriendImpl befriend(Server.Account account, String friendAccount) {
    FriendImpl friend = account.friends.get(friendAccount);
    if (friend == null) {
      friend = new FriendImpl(friendAccount);
      account.friends.put(friendAccount, friend);
    }
    friend.friend = true;
    return friend;
  }

  private interface FriendAction {
    InvocationFuture<Void> run(Server.Account me, FriendImpl friend);
  }

  /** Runs the action when the account is logged in and has that friend. */
  private InvocationFuture<Void> onFriend(String account, FriendAction action) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      FriendImpl friend = me.friend(account);
      return friend == null ? Future.failed(ResponseCode.RES_ENONEXIST) : action.run(me, friend);
    }
  }

  /** Both sides stop being friends; only this side's alias and extension can go with it. */
  @Override public InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
    return onFriend(account, (me, friend) -> {
      friend.friend = false;
      if (deleteAlias) {
        me.friends.remove(account);
      }
      Server.Account other = server.account(account);
      FriendImpl back = other.friend(me.id);
      if (back != null) {
        back.friend = false;
        server.fireFriendChanged(other, null, me.id);
      }
      server.fireFriendChanged(me, null, account);
      return Future.success(null);
    });
  }

  @Override public List<String> getFriendAccounts() {
    List<String> accounts = new ArrayList<>();
    for (Friend friend : getFriends()) {
      accounts.add(friend.getAccount());
    }
    return accounts;
  }

  @Override public List<Friend> getFriends() {
    List<Friend> friends = new ArrayList<>();
    synchronized (server) {
      Server.Account me = server.me();
      for (FriendImpl friend : me == null ? new ArrayList<FriendImpl>() : me.friends.values()) {
        if (friend.friend) {
          friends.add(friend.copy());
        }
      }
    }
    return friends;
  }

  @Override public Friend getFriendByAccount(String account) {
    synchronized (server) {
      Server.Account me = server.me();
      FriendImpl friend = me == null ? null : me.friend(account);
      return friend == null ? null : friend.copy();
    }
  }

  @Override public boolean isMyFriend(String account) {
    return getFriendByAccount(account) != null;
  }

  @Override @SuppressWarnings("unchecked")
  public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
    return onFriend(account, (me, friend) -> {
      Object extension = fields.get(FriendFieldEnum.EXTENSION);
      if (extension != null && !(extension instanceof Map)) {
        return Future.failed(ResponseCode.RES_INVALID);
      }
      if (fields.containsKey(FriendFieldEnum.ALIAS)) {
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        friend.alias = alias == null ? "" : alias.toString();
      }
      if (fields.containsKey(FriendFieldEnum.EXTENSION)) {
        friend.extension = extension == null ? new HashMap<>() : new HashMap<>((Map<String, Object>) extension);
      }
      server.fireFriendChanged(me, friend, null);
      return Future.success(null);
    });
  }
}
