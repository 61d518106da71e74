// Part of the IM SDK stand-in (NetEase IM): reads back the attachments of the SDK's own message
// kinds; custom messages go to the app's parser instead.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class BuiltInAttachments {
  private BuiltInAttachments() {}

  /** Null for a kind without attachment, or JSON that is no object. */
  public static MsgAttachment parse(MsgTypeEnum type, String json) {
    JSONObject object;
    try {
      object = JSON.parseObject(json);
    } catch (RuntimeException notJson) {
      return null;
    }
    if (object == null) {
      return null;
    }
    switch (type) {
      case image:
        return ImageAttachment.fromJson(object);
      case video:
        return VideoAttachment.fromJson(object);
      case location:
        return LocationAttachment.fromJson(object);
      default:
        return null;
    }
  }
}
