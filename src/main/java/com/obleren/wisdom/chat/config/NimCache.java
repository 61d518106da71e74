package com.obleren.wisdom.chat.config;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * The IM account of this device, and the team whose live meeting runs now. Java, so that callers
 * may take getUserInfo() as nullable or not.
 */
public final class NimCache {

    private static Context context;
    private static String account;
    private static String liveTeamId;

    private NimCache() {
    }

    public static void setContext(Context context) {
        NimCache.context = context.getApplicationContext();
    }

    /** Null while logged out. */
    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimCache.account = account;
    }

    /** The logged-in account's profile; null while logged out. */
    public static NimUserInfo getUserInfo() {
        return account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public static void setTeamId(String teamId) {
        liveTeamId = teamId;
    }

    public static void clearLiveTeamId() {
        liveTeamId = null;
    }

    public static void clear() {
        account = null;
        liveTeamId = null;
    }
}
