// Stand-in for the IM SDK's session entry (NetEase IM). Changes to tag, extension or status are
// kept once the entry is passed to MsgService.updateRecent.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.Map;

public interface RecentContact {
  String getContactId();

  SessionTypeEnum getSessionType();

  String getRecentMessageId();

  int getUnreadCount();

  long getTag();

  void setTag(long tag);

  long getTime();

  MsgStatusEnum getMsgStatus();

  void setMsgStatus(MsgStatusEnum status);

  Map<String, Object> getExtension();

  void setExtension(Map<String, Object> extension);
}
