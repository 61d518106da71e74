package com.obleren.wisdom.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

/**
 * Names to show for accounts and sessions: a friend's alias first, then the profile's nickname, then
 * the account itself.
 */
public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    /** The profile's nickname; the account when it has none. */
    public static String getUserName(String account) {
        NimUserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    public static String getUserDisplayName(String account) {
        String alias = NimUIKitImpl.getContactProvider().getAlias(account);
        return TextUtils.isEmpty(alias) ? getUserName(account) : alias;
    }

    /** As getUserDisplayName, but selfName for the logged-in account. */
    public static String getUserDisplayNameEx(String account, String selfName) {
        return account != null && account.equals(NimUIKitImpl.getAccount()) ? selfName : getUserDisplayName(account);
    }

    /** The title of a session: the other person's display name, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            return getUserDisplayNameEx(id, "我");
        }
        Team team = NimUIKitImpl.getTeamProvider().getTeamById(id);
        return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
    }
}
