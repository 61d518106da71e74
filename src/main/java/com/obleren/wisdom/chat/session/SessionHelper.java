package com.obleren.wisdom.chat.session;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obleren.wisdom.chat.attachment.CustomAttachParser;
import com.obleren.wisdom.uikit.api.model.session.SessionCustomization;
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity;

/**
 * Opens chat sessions, and sets up at start what the chat screens need of the IM.
 */
public final class SessionHelper {

    /**
     * The one-to-one chat screen, named rather than referenced (it needs the main screen and the
     * profile screen to build); it reads the extras that P2PMessageActivity.start writes.
     */
    private static final String P2P_ACTIVITY = "com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity";

    private SessionHelper() {
    }

    /** The IM reads custom messages back through the app's attachment parser. */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    public static void startP2PSession(Context context, String account) {
        startP2PSession(context, account, "");
    }

    /** A non-empty nickname is the chat's fixed title (service accounts). */
    public static void startP2PSession(Context context, String account, String nickname) {
        context.startActivity(new Intent().setClassName(context, P2P_ACTIVITY)
                .putExtra("account", account)
                .putExtra("customization", new SessionCustomization())
                .putExtra("name", nickname == null ? "" : nickname)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void startTeamSession(Context context, String teamId) {
        TeamMessageActivity.Companion.start(context, teamId, null, null);
    }
}
