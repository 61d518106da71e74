// Stand-in for the IM SDK's message (NetEase IM). Messages read back from the store are copies; a
// custom message's attachment is parsed from its stored JSON by the registered parser.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
  String getUuid();

  /** The other side of the session: the peer account, or the team id. */
  String getSessionId();

  SessionTypeEnum getSessionType();

  String getFromAccount();

  /** When the message was sent (or made, until it is sent), in milliseconds. */
  long getTime();

  MsgTypeEnum getMsgType();

  String getContent();

  void setContent(String content);

  MsgStatusEnum getStatus();

  void setStatus(MsgStatusEnum status);

  MsgAttachment getAttachment();

  CustomMessageConfig getConfig();

  void setConfig(CustomMessageConfig config);

  String getPushContent();

  void setPushContent(String pushContent);

  Map<String, Object> getPushPayload();

  void setPushPayload(Map<String, Object> pushPayload);

  Map<String, Object> getRemoteExtension();

  void setRemoteExtension(Map<String, Object> remoteExtension);
}
