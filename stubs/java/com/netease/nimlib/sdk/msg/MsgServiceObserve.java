// Stand-in for the IM SDK's message observers (NetEase IM); events arrive on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.List;

public interface MsgServiceObserve {
  /** Incoming messages, including those that arrived while the account was logged out. */
  void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

  void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

  void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);

  void observeMsgStatus(Observer<IMMessage> observer, boolean register);

  void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

  void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
