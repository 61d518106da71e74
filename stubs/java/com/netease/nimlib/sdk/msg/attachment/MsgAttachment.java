// Stand-in for the IM SDK's message attachment (NetEase IM): the app's custom attachments turn
// themselves into JSON; send is true for the copy that goes out, false for the local copy.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
  String toJson(boolean send);
}
