// Stand-in for the IM SDK's system-message observer (NetEase IM).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface SystemMessageObserver {
  void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);

  /** The unread count after each change: a new system message, or the count reset. */
  void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}
