package com.obleren.wisdom.uikit.business.contact.core.item;

/**
 * A row of a contact list: its kind, and the index letter of the group it belongs to.
 */
public abstract class AbsContactItem {

    public abstract int getItemType();

    public abstract String belongsGroup();
}
