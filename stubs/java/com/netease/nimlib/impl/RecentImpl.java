// Part of the in-memory stand-in for the NetEase IM SDK: one session of an account, as the server
// keeps it; readers get copies.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's RecentContact, which also gives the last message's sender, content, type and
 * attachment, this session keeps only that message's id, time and status besides its own unread
 * count, tag and extension.
 */
final class RecentImpl implements RecentContact {
  private final String contactId;
  private final SessionTypeEnum sessionType;
  String recentMessageId;
  int unreadCount;
  long time;
  private long tag;
  private MsgStatusEnum msgStatus;
  private Map<String, Object> extension;

  RecentImpl(String contactId, SessionTypeEnum sessionType) {
    this.contactId = contactId;
    this.sessionType = sessionType;
  }

  RecentImpl copy() {
    RecentImpl copy = new RecentImpl(contactId, sessionType);
    copy.recentMessageId = recentMessageId;
    copy.unreadCount = unreadCount;
    copy.time = time;
    copy.takeChanges(this);
    return copy;
  }

  /** The fields a reader may change and hand back through updateRecent. */
  void takeChanges(RecentContact other) {
    tag = other.getTag();
    msgStatus = other.getMsgStatus();
    extension = other.getExtension() == null ? null : new HashMap<>(other.getExtension());
  }

  static String key(String contactId, SessionTypeEnum sessionType) {
    return sessionType + "/" + contactId;
  }

  @Override public String getContactId() {
    return contactId;
  }

  @Override public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  @Override public String getRecentMessageId() {
    return recentMessageId;
  }

  @Override public int getUnreadCount() {
    return unreadCount;
  }

  @Override public long getTag() {
    return tag;
  }

  @Override public void setTag(long tag) {
    this.tag = tag;
  }

  @Override public long getTime() {
    return time;
  }

  @Override public MsgStatusEnum getMsgStatus() {
    return msgStatus;
  }

  @Override public void setMsgStatus(MsgStatusEnum msgStatus) {
    this.msgStatus = msgStatus;
  }

  @Override public Map<String, Object> getExtension() {
    return extension;
  }

  @Override public void setExtension(Map<String, Object> extension) {
    this.extension = extension;
  }
}
