package com.obleren.wisdom.uikit.api.model.main;

/**
 * The text shown for a contact's online state: short in lists, long on the chat title.
 */
public interface OnlineStateContentProvider {

    String getSimpleDisplay(String account);

    String getDetailDisplay(String account);
}
