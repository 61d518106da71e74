// Stand-in for the IM SDK's message factory (NetEase IM): new messages from the logged-in account,
// in state sending until MsgService sends or saves them.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.MessageImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageBuilder {
  private MessageBuilder() {}

  public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
    MessageImpl message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.text);
    message.setContent(text);
    return message;
  }

  public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
    MessageImpl message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.custom);
    message.setAttachment(attachment);
    return message;
  }

  public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
    return new MessageImpl(sessionId, sessionType, MsgTypeEnum.tip);
  }
}
