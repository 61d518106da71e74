// Stand-in for the IM SDK's system message (NetEase IM): friend requests and team invitations and
// applications. setStatus changes this copy; SystemMessageService.setSystemMessageStatus stores it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import java.io.Serializable;

public interface SystemMessage extends Serializable {
  long getMessageId();

  String getFromAccount();

  /** The team id for team messages, the receiving account for friend messages. */
  String getTargetId();

  SystemMessageType getType();

  /** What the sender wrote with it: the request's message, a postscript or a reason. */
  String getContent();

  SystemMessageStatus getStatus();

  void setStatus(SystemMessageStatus status);

  /** An AddFriendNotify for AddFriend messages, null otherwise. */
  Object getAttachObject();
}
