// Stand-in for the IM SDK's message kinds (NetEase IM), those MessageBuilder makes.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
  text, tip, custom, image, video, location
}
