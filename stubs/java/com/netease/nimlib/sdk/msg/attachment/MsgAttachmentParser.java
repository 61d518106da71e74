// Stand-in for the IM SDK's custom attachment parser (NetEase IM): turns the stored JSON of a
// custom message back into the app's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
  MsgAttachment parse(String json);
}
