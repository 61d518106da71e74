package com.obleren.wisdom.uikit.business.contact.core.item;

import com.obleren.wisdom.uikit.business.contact.core.model.IContact;
import com.obleren.wisdom.uikit.business.contact.core.query.PinYin;

/**
 * A friend or a team in a contact list, grouped by the first letter of its name's pinyin (# for
 * names that start with no letter).
 */
public class ContactItem extends AbsContactItem {

    private final IContact contact;
    private final int itemType;

    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        this.itemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String belongsGroup() {
        String pinyin = PinYin.toPinyin(contact.getDisplayName());
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
