package com.obleren.wisdom.chat.contact;

import android.content.Intent;

import com.obleren.wisdom.uikit.api.NimUIKit;

/**
 * Tells the chat UI kit what a tap on a contact opens: the person's profile (PersonInfoActivity,
 * named here rather than referenced, as that screen also needs the call screens to build).
 */
public final class ContactHelper {

    private static final String PROFILE_ACTIVITY = "com.obleren.wisdom.chat.contact.activity.PersonInfoActivity";

    private ContactHelper() {
    }

    public static void init() {
        NimUIKit.setContactEventListener((context, account) -> context.startActivity(
                new Intent().setClassName(context, PROFILE_ACTIVITY)
                        .putExtra("account", account)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)));
    }
}
