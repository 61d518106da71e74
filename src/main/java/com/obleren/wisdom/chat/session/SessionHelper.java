package com.obleren.wisdom.chat.session;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obleren.wisdom.chat.attachment.CustomAttachParser;
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity;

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

    public static void startTeamSession(Context context, String teamId) {
        TeamMessageActivity.Companion.start(context, teamId, null, null);
    }
}
