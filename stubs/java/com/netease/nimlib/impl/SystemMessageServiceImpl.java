// Part of the in-memory stand-in for the NetEase IM SDK: the logged-in account's system messages.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the logged-in account's system messages under the shared server lock; when
 * logged out, the list is empty. Pages walk backward from the list's end, skip offset entries, and
 * copy at most limit.
 */
final class SystemMessageServiceImpl implements SystemMessageService {
  private final Server server = Server.get();

  private List<SystemMessageImpl> mine() {
    Server.Account me = server.me();
    return me == null ? Collections.emptyList() : me.systemMessages;
  }

  private void fireUnread() {
    Server.Account me = server.me();
    if (me != null) {
      server.fireSystemUnread(me);
    }
  }

  @Override public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
    List<SystemMessage> page = new ArrayList<>();
    synchronized (server) {
      List<SystemMessageImpl> messages = mine();
      for (int i = messages.size() - 1 - Math.max(offset, 0); i >= 0 && page.size() < limit; i--) {
        page.add(messages.get(i).copy());
      }
    }
    return page;
  }

  @Override public int querySystemMessageUnreadCountBlock() {
    synchronized (server) {
      int unread = 0;
      for (SystemMessageImpl message : mine()) {
        unread += message.unread ? 1 : 0;
      }
      return unread;
    }
  }

  @Override public void resetSystemMessageUnreadCount() {
    synchronized (server) {
      for (SystemMessageImpl message : mine()) {
        message.unread = false;
      }
      fireUnread();
    }
  }

  @Override public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
    synchronized (server) {
      for (SystemMessageImpl message : mine()) {
        if (message.getMessageId() == messageId) {
          message.setStatus(status);
        }
      }
    }
  }

  @Override public void deleteSystemMessage(long messageId) {
    synchronized (server) {
      mine().removeIf(message -> message.getMessageId() == messageId);
      fireUnread();
    }
  }

  @Override public void clearSystemMessages() {
    synchronized (server) {
      mine().clear();
      fireUnread();
    }
  }
}
