// Part of the in-memory stand-in for the NetEase IM SDK: the client side of this process, namely
// who is logged in, the open session, the observers and the custom attachment parser. Observers
// stay registered across logins, as they belong to the process, not to an account.
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.List;

public final class Client {
  static final Registry<StatusCode> ONLINE_STATUS = new Registry<>();
  static final Registry<List<IMMessage>> RECEIVE_MESSAGE = new Registry<>();
  static final Registry<CustomNotification> CUSTOM_NOTIFICATION = new Registry<>();
  static final Registry<List<MessageReceipt>> MESSAGE_RECEIPT = new Registry<>();
  static final Registry<IMMessage> MSG_STATUS = new Registry<>();
  static final Registry<List<RecentContact>> RECENT_CONTACT = new Registry<>();
  static final Registry<RecentContact> RECENT_CONTACT_DELETED = new Registry<>();
  static final Registry<SystemMessage> SYSTEM_MESSAGE = new Registry<>();
  static final Registry<Integer> SYSTEM_UNREAD = new Registry<>();
  static final Registry<FriendChangedNotify> FRIEND_CHANGED = new Registry<>();
  static final Registry<List<Team>> TEAM_UPDATE = new Registry<>();
  static final Registry<Team> TEAM_REMOVE = new Registry<>();
  static final Registry<List<TeamMember>> MEMBER_UPDATE = new Registry<>();
  static final Registry<List<TeamMember>> MEMBER_REMOVE = new Registry<>();

  private static Handler mainHandler;

  static volatile String account;
  static String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
  static SessionTypeEnum chattingType = SessionTypeEnum.None;
  static volatile MsgAttachmentParser parser;

  private Client() {}

  /** The logged-in account, null when logged out. */
  public static String account() {
    return account;
  }

  static boolean isOnline(String id) {
    return id != null && id.equals(account);
  }

  /** Whether a message of this session, arriving now, is read at once. */
  static boolean isChatting(String sessionId, SessionTypeEnum sessionType) {
    return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
        || (chattingAccount.equals(sessionId) && chattingType == sessionType);
  }

  static void setStatus(StatusCode code) {
    ONLINE_STATUS.fire(code);
  }

  static synchronized void post(Runnable runnable) {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    mainHandler.post(runnable);
  }
}
