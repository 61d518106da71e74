// Part of the in-memory stand-in for the NetEase IM SDK: a message. The server keeps its own copy,
// with a custom attachment only as the JSON the attachment wrote; copies handed out parse that JSON
// back with the registered parser when asked.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.BuiltInAttachments;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class MessageImpl implements IMMessage {
  private final String uuid;
  private final MsgTypeEnum msgType;
  String sessionId;
  private final SessionTypeEnum sessionType;
  String fromAccount;
  long time;
  private String content;
  private MsgStatusEnum status = MsgStatusEnum.sending;
  private transient MsgAttachment attachment;
  private String attachmentJson;
  private CustomMessageConfig config;
  private String pushContent;
  private Map<String, Object> pushPayload;
  private Map<String, Object> remoteExtension;

  /** A new message from the logged-in account. */
  public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
    this.uuid = UUID.randomUUID().toString().replace("-", "");
    this.sessionId = sessionId;
    this.sessionType = sessionType;
    this.msgType = msgType;
    this.fromAccount = Client.account();
    this.time = Server.get().now();
  }

  private MessageImpl(MessageImpl other) {
    uuid = other.uuid;
    msgType = other.msgType;
    sessionId = other.sessionId;
    sessionType = other.sessionType;
    fromAccount = other.fromAccount;
    time = other.time;
    content = other.content;
    status = other.status;
    attachmentJson = other.attachmentJson;
    config = other.config;
    pushContent = other.pushContent;
    pushPayload = other.pushPayload == null ? null : new HashMap<>(other.pushPayload);
    remoteExtension = other.remoteExtension == null ? null : new HashMap<>(other.remoteExtension);
  }

  /** A copy for reading: the attachment is parsed again from the stored JSON. */
  MessageImpl copy() {
    return new MessageImpl(this);
  }

  /** A copy for the store; send tells the attachment whether the copy goes to another account. */
  MessageImpl toStore(boolean send) {
    MessageImpl stored = new MessageImpl(this);
    if (attachment != null) {
      stored.attachmentJson = attachment.toJson(send);
    }
    return stored;
  }

  boolean countsUnread() {
    return config == null || config.enableUnreadCount;
  }

  public void setAttachment(MsgAttachment attachment) {
    this.attachment = attachment;
    this.attachmentJson = null;
  }

  @Override public String getUuid() {
    return uuid;
  }

  @Override public String getSessionId() {
    return sessionId;
  }

  @Override public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  @Override public String getFromAccount() {
    return fromAccount;
  }

  @Override public long getTime() {
    return time;
  }

  @Override public MsgTypeEnum getMsgType() {
    return msgType;
  }

  @Override public String getContent() {
    return content;
  }

  @Override public void setContent(String content) {
    this.content = content;
  }

  @Override public MsgStatusEnum getStatus() {
    return status;
  }

  @Override public void setStatus(MsgStatusEnum status) {
    this.status = status;
  }

  /** Null when the JSON cannot be parsed, or (custom messages) no parser is registered yet. */
  @Override public MsgAttachment getAttachment() {
    MsgAttachmentParser parser = Client.parser;
    if (attachment == null && attachmentJson != null && msgType != MsgTypeEnum.custom) {
      attachment = BuiltInAttachments.parse(msgType, attachmentJson);
    } else if (attachment == null && attachmentJson != null && parser != null) {
      attachment = parser.parse(attachmentJson);
    }
    return attachment;
  }

  @Override public CustomMessageConfig getConfig() {
    return config;
  }

  @Override public void setConfig(CustomMessageConfig config) {
    this.config = config;
  }

  @Override public String getPushContent() {
    return pushContent;
  }

  @Override public void setPushContent(String pushContent) {
    this.pushContent = pushContent;
  }

  @Override public Map<String, Object> getPushPayload() {
    return pushPayload;
  }

  @Override public void setPushPayload(Map<String, Object> pushPayload) {
    this.pushPayload = pushPayload;
  }

  @Override public Map<String, Object> getRemoteExtension() {
    return remoteExtension;
  }

  @Override public void setRemoteExtension(Map<String, Object> remoteExtension) {
    this.remoteExtension = remoteExtension;
  }
}
