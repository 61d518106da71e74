// Stand-in for the IM SDK's message factory (NetEase IM): new messages from the logged-in account,
// in state sending until MsgService sends or saves them.
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;
import com.netease.nimlib.impl.MessageImpl;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.io.File;

public final class MessageBuilder {
  private MessageBuilder() {}

  public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
    MessageImpl message = new MessageImpl(sessionId, sessionType, MsgTypeEnum.text);
    message.setContent(text);
    return message;
  }

  public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
    return withAttachment(sessionId, sessionType, MsgTypeEnum.custom, attachment);
  }

  /** The picture's size is read from the file. */
  public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
    // displayName is ignored in this stub, unlike the NetEase IM SDK, which keeps it as the
    // attachment's display name.
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getPath(), bounds);
    return withAttachment(sessionId, sessionType, MsgTypeEnum.image, new ImageAttachment(file.getPath(), bounds.outWidth, bounds.outHeight));
  }

  public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
    // Here too displayName is ignored, whereas the NetEase IM SDK keeps it as the attachment's
    // display name.
    return withAttachment(sessionId, sessionType, MsgTypeEnum.video, new VideoAttachment(file.getPath(), duration, width, height));
  }

  public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
    return withAttachment(sessionId, sessionType, MsgTypeEnum.location, new LocationAttachment(latitude, longitude, address));
  }

  private static IMMessage withAttachment(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, MsgAttachment attachment) {
    MessageImpl message = new MessageImpl(sessionId, sessionType, type);
    message.setAttachment(attachment);
    return message;
  }

  public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
    return new MessageImpl(sessionId, sessionType, MsgTypeEnum.tip);
  }
}
