package com.obleren.wisdom.uikit.api.model.contact;

import android.content.Context;

/**
 * What a tap on a contact in the contact list does.
 */
public interface ContactEventListener {
    void onItemClick(Context context, String account);
}
