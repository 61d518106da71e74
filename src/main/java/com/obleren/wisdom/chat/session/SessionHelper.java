package com.obleren.wisdom.chat.session;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obleren.wisdom.chat.attachment.CustomAttachParser;

/**
 * Opens chat sessions, and sets up at start what the chat screens need of the IM.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    /** The IM reads custom messages back through the app's attachment parser. */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }
}
