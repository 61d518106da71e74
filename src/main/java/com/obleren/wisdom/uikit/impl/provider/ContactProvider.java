package com.obleren.wisdom.uikit.impl.provider;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;

/**
 * The logged-in account's friends, from the IM.
 */
public class ContactProvider {

    /** The alias set for a friend, null when there is none. */
    public String getAlias(String account) {
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        return friend == null || TextUtils.isEmpty(friend.getAlias()) ? null : friend.getAlias();
    }
}
