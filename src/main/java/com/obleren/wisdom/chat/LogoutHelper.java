package com.obleren.wisdom.chat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.obleren.wisdom.chat.config.NimCache;
import com.obleren.wisdom.uikit.api.NimUIKit;

/**
 * Ends the IM side of a login (an expired one, or the user leaving): logs the IM out and clears what
 * the app and the chat UI kept for the account. The callers clear the stored user themselves.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        NimCache.clear();
    }
}
