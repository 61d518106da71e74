// Stand-in for the IM SDK's system-message store (NetEase IM), per logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import java.util.List;

public interface SystemMessageService {
  /** Newest first. */
  List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

  int querySystemMessageUnreadCountBlock();

  void resetSystemMessageUnreadCount();

  void setSystemMessageStatus(long messageId, SystemMessageStatus status);

  void deleteSystemMessage(long messageId);

  void clearSystemMessages();
}
