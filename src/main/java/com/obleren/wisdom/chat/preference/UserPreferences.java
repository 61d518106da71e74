package com.obleren.wisdom.chat.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.obleren.wisdom.util.Utils;

/**
 * The user's chat settings, kept in their own preferences file. Unset ones have their defaults:
 * notifications on, deleting a friend keeps the alias, voice plays on the speaker.
 */
public final class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_DELETE_FRIEND_AND_DELETE_ALIAS = "delete_friend_and_delete_alias";
    private static final String KEY_EARPHONE_MODE = "earphone_mode";

    private UserPreferences() {
    }

    public static boolean getNotificationToggle() {
        return preferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static boolean isDeleteFriendAndDeleteAlias() {
        return preferences().getBoolean(KEY_DELETE_FRIEND_AND_DELETE_ALIAS, false);
    }

    public static boolean isEarPhoneModeEnable() {
        return preferences().getBoolean(KEY_EARPHONE_MODE, false);
    }

    private static SharedPreferences preferences() {
        return Utils.INSTANCE.getApp().getSharedPreferences("chat_preferences", Context.MODE_PRIVATE);
    }
}
