package com.obleren.wisdom.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message in one line, for lists and notices: its text, or the kind of message it is.
 */
public final class MessageDigest {

    private MessageDigest() {
    }

    public static String of(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
            case tip:
                return message.getContent() == null ? "" : message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            default:
                return "";
        }
    }
}
