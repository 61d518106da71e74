package com.obleren.wisdom.uikit.business.contact.core.item;

/**
 * The kinds of contact list rows.
 */
public final class ItemTypes {

    public static final int FUNC = 0;
    public static final int FRIEND = 1;
    public static final int TEAM = 2;

    private ItemTypes() {
    }
}
