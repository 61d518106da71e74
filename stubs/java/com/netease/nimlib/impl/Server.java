// Part of the in-memory stand-in for the NetEase IM SDK: the server, shared by every login in this
// JVM. It keeps each account's token, profile, message store, sessions, system messages and friends,
// and the teams. What reaches an account while it is logged out is told to the observers at its
// next login. Service calls hold the server's lock.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Server {
  private static final Server INSTANCE = new Server();

  static final class Account {
    final String id;
    /** Null until the account's first login. */
    String token;
    UserImpl profile;
    final Map<String, MessageImpl> messages = new LinkedHashMap<>();
    final Map<String, RecentImpl> recents = new LinkedHashMap<>();
    final List<SystemMessageImpl> systemMessages = new ArrayList<>();
    final Map<String, FriendImpl> friends = new LinkedHashMap<>();
    /** Accounts whose friend request waits for an answer. */
    final Set<String> friendRequests = new LinkedHashSet<>();
    final List<MessageImpl> missedMessages = new ArrayList<>();
    final Set<String> missedRecents = new LinkedHashSet<>();
    final List<SystemMessageImpl> missedSystemMessages = new ArrayList<>();

    Account(String id) {
      this.id = id;
    }

    FriendImpl friend(String account) {
      FriendImpl friend = friends.get(account);
      return friend != null && friend.friend ? friend : null;
    }
  }

  private final Map<String, Account> accounts = new HashMap<>();
  final Map<String, TeamImpl> teams = new LinkedHashMap<>();
  private long lastTime;
  private long lastId;
  private long lastTeamId = 10000;

  private Server() {}

  static Server get() {
    return INSTANCE;
  }

  /** Milliseconds, strictly increasing, so stored order and time order agree. */
  synchronized long now() {
    lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
    return lastTime;
  }

  long nextId() {
    return ++lastId;
  }

  String nextTeamId() {
    return String.valueOf(++lastTeamId);
  }

  /** The account's store, made on first use: messages can reach an account before its first login. */
  Account account(String id) {
    Account account = accounts.get(id);
    if (account == null) {
      account = new Account(id);
      accounts.put(id, account);
    }
    return account;
  }

  /** Null for an account that never logged in. */
  UserImpl profile(String id) {
    Account account = id == null ? null : accounts.get(id);
    return account == null ? null : account.profile;
  }

  /** The logged-in account, null when logged out. */
  Account me() {
    String id = Client.account;
    return id == null ? null : account(id);
  }

  /**
   * Puts a message into an account's store and session. An incoming one raises the unread count
   * unless its config says not to or the session is open; notify tells the receive observers.
   */
  void store(Account account, MessageImpl stored, boolean incoming, boolean notify) {
    account.messages.put(stored.getUuid(), stored);
    String key = RecentImpl.key(stored.getSessionId(), stored.getSessionType());
    RecentImpl recent = account.recents.get(key);
    if (recent == null) {
      recent = new RecentImpl(stored.getSessionId(), stored.getSessionType());
      account.recents.put(key, recent);
    }
    recent.recentMessageId = stored.getUuid();
    recent.time = stored.time;
    recent.setMsgStatus(stored.getStatus());
    boolean online = Client.isOnline(account.id);
    if (incoming && stored.countsUnread() && !(online && Client.isChatting(stored.getSessionId(), stored.getSessionType()))) {
      recent.unreadCount++;
    }
    if (online) {
      if (notify) {
        Client.RECEIVE_MESSAGE.fire(Collections.singletonList(stored.copy()));
      }
      Client.RECENT_CONTACT.fire(Collections.singletonList(recent.copy()));
    } else {
      if (notify) {
        account.missedMessages.add(stored);
      }
      account.missedRecents.add(key);
    }
  }

  void addSystemMessage(Account to, SystemMessageType type, String from, String targetId, String content, Object attachObject) {
    SystemMessageImpl message = new SystemMessageImpl(nextId(), type, from, targetId, content, attachObject);
    to.systemMessages.add(message);
    if (Client.isOnline(to.id)) {
      Client.SYSTEM_MESSAGE.fire(message.copy());
      fireSystemUnread(to);
    } else {
      to.missedSystemMessages.add(message);
    }
  }

  /** Tells the unread-count observers the account's count of unread system messages. */
  void fireSystemUnread(Account account) {
    int unread = 0;
    for (SystemMessageImpl message : account.systemMessages) {
      unread += message.unread ? 1 : 0;
    }
    Client.SYSTEM_UNREAD.fire(unread);
  }

  /** Tells the friend observers of the logged-in account about changed and deleted friends. */
  void fireFriendChanged(Account account, FriendImpl changed, String deleted) {
    if (Client.isOnline(account.id)) {
      Client.FRIEND_CHANGED.fire(new FriendChangedNotify(
          changed == null ? Collections.<Friend>emptyList() : Collections.<Friend>singletonList(changed.copy()),
          deleted == null ? Collections.<String>emptyList() : Collections.singletonList(deleted)));
    }
  }

  /** Tells the observers what reached the account while it was logged out. */
  void catchUp(Account account) {
    if (!account.missedMessages.isEmpty()) {
      List<IMMessage> messages = new ArrayList<>();
      for (MessageImpl message : account.missedMessages) {
        messages.add(message.copy());
      }
      Client.RECEIVE_MESSAGE.fire(messages);
    }
    List<RecentContact> recents = new ArrayList<>();
    for (String key : account.missedRecents) {
      RecentImpl recent = account.recents.get(key);
      if (recent != null) {
        recents.add(recent.copy());
      }
    }
    if (!recents.isEmpty()) {
      Client.RECENT_CONTACT.fire(recents);
    }
    for (SystemMessageImpl message : account.missedSystemMessages) {
      Client.SYSTEM_MESSAGE.fire(message.copy());
    }
    if (!account.missedSystemMessages.isEmpty()) {
      fireSystemUnread(account);
    }
    account.missedMessages.clear();
    account.missedRecents.clear();
    account.missedSystemMessages.clear();
  }
}
