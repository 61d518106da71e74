// Part of the in-memory stand-in for the NetEase IM SDK: sending messages and custom notifications,
// and the logged-in account's local history and sessions.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class MsgServiceImpl implements MsgService {
  private final Server server = Server.get();

  /**
   * The accounts a message or notification to this session reaches, other than the sender. A team
   * session needs the sender among its members.
   */
  private int receivers(Server.Account me, String sessionId, SessionTypeEnum sessionType, List<Server.Account> out) {
    if (sessionId == null || sessionId.isEmpty()) {
      return ResponseCode.RES_ENONEXIST;
    }
    if (sessionType == SessionTypeEnum.P2P) {
      if (!sessionId.equals(me.id)) {
        out.add(server.account(sessionId));
      }
      return ResponseCode.RES_SUCCESS;
    }
    if (sessionType != SessionTypeEnum.Team) {
      return ResponseCode.RES_FORBIDDEN;
    }
    TeamImpl team = server.teams.get(sessionId);
    if (team == null) {
      return ResponseCode.RES_TEAM_ENOTEXIST;
    }
    if (!team.members.containsKey(me.id)) {
      return ResponseCode.RES_TEAM_ENACCESS;
    }
    for (String member : team.members.keySet()) {
      if (!member.equals(me.id)) {
        out.add(server.account(member));
      }
    }
    return ResponseCode.RES_SUCCESS;
  }

  /** The sender keeps a failed message too, as one to send again. */
  @Override public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
    MessageImpl sent = (MessageImpl) message;
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        sent.setStatus(MsgStatusEnum.fail);
        Client.MSG_STATUS.fire(sent);
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      sent.fromAccount = me.id;
      sent.time = server.now();
      List<Server.Account> receivers = new ArrayList<>();
      int code = receivers(me, sent.getSessionId(), sent.getSessionType(), receivers);
      sent.setStatus(code == ResponseCode.RES_SUCCESS ? MsgStatusEnum.success : MsgStatusEnum.fail);
      server.store(me, sent.toStore(false), false, false);
      for (Server.Account receiver : receivers) {
        MessageImpl received = sent.toStore(true);
        if (sent.getSessionType() == SessionTypeEnum.P2P) {
          received.sessionId = me.id;
        }
        server.store(receiver, received, true, true);
      }
      Client.MSG_STATUS.fire(sent);
      return code == ResponseCode.RES_SUCCESS ? Future.success(null) : Future.failed(code);
    }
  }

  /** Not stored: only receivers logged in at the time get it. */
  @Override public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      List<Server.Account> receivers = new ArrayList<>();
      int code = receivers(me, notification.getSessionId(), notification.getSessionType(), receivers);
      for (Server.Account receiver : receivers) {
        // Unlike the SDK, which keeps a custom notification for receivers who are logged out when
        // its sendToOnlineUserOnly flag is false, this stub never reads that flag and drops the
        // notification for every offline receiver.
        if (Client.isOnline(receiver.id)) {
          CustomNotification received = new CustomNotification();
          received.setSessionId(notification.getSessionType() == SessionTypeEnum.P2P ? me.id : notification.getSessionId());
          received.setSessionType(notification.getSessionType());
          received.setContent(notification.getContent());
          received.setFromAccount(me.id);
          Client.CUSTOM_NOTIFICATION.fire(received);
        }
      }
      return code == ResponseCode.RES_SUCCESS ? Future.success(null) : Future.failed(code);
    }
  }

  @Override public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    Client.parser = parser;
  }

  @Override public void setChattingAccount(String account, SessionTypeEnum sessionType) {
    synchronized (server) {
      Client.chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
      Client.chattingType = sessionType;
      clearUnreadCount(account, sessionType);
    }
  }

  @Override public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
    synchronized (server) {
      Server.Account me = server.me();
      RecentImpl recent = me == null ? null : me.recents.get(RecentImpl.key(account, sessionType));
      if (recent != null && recent.unreadCount > 0) {
        recent.unreadCount = 0;
        Client.RECENT_CONTACT.fire(Collections.singletonList(recent.copy()));
      }
    }
  }

  @Override public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me != null) {
        me.messages.values().removeIf(message -> inSession(message, account, sessionType));
      }
    }
  }

  private static boolean inSession(MessageImpl message, String sessionId, SessionTypeEnum sessionType) {
    return message.getSessionType() == sessionType && message.getSessionId().equals(sessionId);
  }

  @Override public void deleteRecentContact(RecentContact recent) {
    deleteRecentContact2(recent.getContactId(), recent.getSessionType());
  }

  @Override public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
    synchronized (server) {
      Server.Account me = server.me();
      RecentImpl removed = me == null ? null : me.recents.remove(RecentImpl.key(account, sessionType));
      if (removed != null) {
        Client.RECENT_CONTACT_DELETED.fire(removed.copy());
      }
    }
  }

  @Override public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
    List<IMMessage> found = new ArrayList<>();
    synchronized (server) {
      Server.Account me = server.me();
      for (String uuid : me == null ? Collections.<String>emptyList() : uuids) {
        MessageImpl message = me.messages.get(uuid);
        if (message != null) {
          found.add(message.copy());
        }
      }
    }
    return found;
  }

  @Override public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
    return Future.success(queryMessageListExBlock(anchor, direction, limit, asc));
  }

  @Override public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
    List<IMMessage> found = new ArrayList<>();
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null || anchor == null || limit <= 0) {
        return found;
      }
      MessageImpl stored = me.messages.get(anchor.getUuid());
      long anchorTime = stored != null ? stored.time : ((MessageImpl) anchor).time;
      List<MessageImpl> session = new ArrayList<>();
      for (MessageImpl message : me.messages.values()) {
        if (inSession(message, anchor.getSessionId(), anchor.getSessionType())) {
          session.add(message);
        }
      }
      session.sort(Comparator.comparingLong(message -> message.time));
      boolean old = direction == QueryDirectionEnum.QUERY_OLD;
      if (old) {
        Collections.reverse(session);
      }
      for (MessageImpl message : session) {
        if (found.size() < limit && (old ? message.time < anchorTime : message.time > anchorTime)) {
          found.add(message.copy());
        }
      }
      if (asc == old) {
        Collections.reverse(found);
      }
    }
    return found;
  }

  @Override public InvocationFuture<List<RecentContact>> queryRecentContacts() {
    synchronized (server) {
      return server.me() == null ? Future.failed(ResponseCode.RES_ETIMEOUT) : Future.success(queryRecentContactsBlock());
    }
  }

  @Override public List<RecentContact> queryRecentContactsBlock() {
    List<RecentContact> recents = new ArrayList<>();
    synchronized (server) {
      Server.Account me = server.me();
      if (me != null) {
        for (RecentImpl recent : me.recents.values()) {
          recents.add(recent.copy());
        }
      }
    }
    recents.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
    return recents;
  }

  @Override public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
    MessageImpl saved = (MessageImpl) message;
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      if (saved.fromAccount == null) {
        saved.fromAccount = me.id;
      }
      server.store(me, saved.toStore(false), !me.id.equals(saved.fromAccount), notify);
      return Future.success(null);
    }
  }

  @Override public void updateIMMessageStatus(IMMessage message) {
    synchronized (server) {
      Server.Account me = server.me();
      MessageImpl stored = me == null ? null : me.messages.get(message.getUuid());
      if (stored == null) {
        return;
      }
      stored.setStatus(message.getStatus());
      RecentImpl recent = me.recents.get(RecentImpl.key(stored.getSessionId(), stored.getSessionType()));
      if (recent != null && stored.getUuid().equals(recent.recentMessageId)) {
        recent.setMsgStatus(message.getStatus());
      }
    }
  }

  @Override public void updateRecent(RecentContact recent) {
    synchronized (server) {
      Server.Account me = server.me();
      RecentImpl stored = me == null ? null : me.recents.get(RecentImpl.key(recent.getContactId(), recent.getSessionType()));
      if (stored != null) {
        stored.takeChanges(recent);
      }
    }
  }
}
