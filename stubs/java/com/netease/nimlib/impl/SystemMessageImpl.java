// Part of the in-memory stand-in for the NetEase IM SDK: a system message in an account's store;
// readers get copies.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * Holds one system message in an account's store; copy() gives readers a snapshot, so setStatus on
 * a returned message changes only that copy, not the stored one.
 */
final class SystemMessageImpl implements SystemMessage {
  private final long messageId;
  private final SystemMessageType type;
  private final String fromAccount;
  private final String targetId;
  private final String content;
  private final Object attachObject;
  private SystemMessageStatus status = SystemMessageStatus.init;
  boolean unread = true;

  SystemMessageImpl(long messageId, SystemMessageType type, String fromAccount, String targetId, String content, Object attachObject) {
    this.messageId = messageId;
    this.type = type;
    this.fromAccount = fromAccount;
    this.targetId = targetId;
    this.content = content;
    this.attachObject = attachObject;
  }

  SystemMessageImpl copy() {
    SystemMessageImpl copy = new SystemMessageImpl(messageId, type, fromAccount, targetId, content, attachObject);
    copy.status = status;
    copy.unread = unread;
    return copy;
  }

  @Override public long getMessageId() {
    return messageId;
  }

  @Override public String getFromAccount() {
    return fromAccount;
  }

  @Override public String getTargetId() {
    return targetId;
  }

  @Override public SystemMessageType getType() {
    return type;
  }

  @Override public String getContent() {
    return content;
  }

  @Override public SystemMessageStatus getStatus() {
    return status;
  }

  @Override public void setStatus(SystemMessageStatus status) {
    this.status = status;
  }

  @Override public Object getAttachObject() {
    return attachObject;
  }
}
