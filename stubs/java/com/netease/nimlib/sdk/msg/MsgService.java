// Stand-in for the IM SDK's message service (NetEase IM): messages, local history and sessions of
// the logged-in account, kept by the in-memory server.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.List;

public interface MsgService {
  /** Chatting with everyone: no session counts unread messages. */
  String MSG_CHATTING_ACCOUNT_ALL = "all";
  /** Chatting with nobody. */
  String MSG_CHATTING_ACCOUNT_NONE = "";

  InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

  InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

  void registerCustomAttachmentParser(MsgAttachmentParser parser);

  /** The open session: its unread count is cleared, and it counts no new unread messages. */
  void setChattingAccount(String account, SessionTypeEnum sessionType);

  void clearChattingHistory(String account, SessionTypeEnum sessionType);

  /** Marks the session read: its unread count drops to 0. */
  void clearUnreadCount(String account, SessionTypeEnum sessionType);

  void deleteRecentContact(RecentContact recent);

  void deleteRecentContact2(String account, SessionTypeEnum sessionType);

  List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

  InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

  /** Up to limit messages of the anchor's session beyond the anchor, nearest first unless asc. */
  List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

  InvocationFuture<List<RecentContact>> queryRecentContacts();

  /** Newest first. */
  List<RecentContact> queryRecentContactsBlock();

  /** notify: the receive-message observers are told as for an incoming message. */
  InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

  void updateIMMessageStatus(IMMessage message);

  void updateRecent(RecentContact recent);
}
