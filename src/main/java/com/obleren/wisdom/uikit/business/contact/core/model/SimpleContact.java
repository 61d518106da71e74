/*
 * An immutable pair of IM id and display name, fixed at construction; the lists build one per
 * friend or team with the name already resolved.
 */
package com.obleren.wisdom.uikit.business.contact.core.model;

/**
 * A contact as a list shows it.
 */
public class SimpleContact implements IContact {

    private final String contactId;
    private final String displayName;

    public SimpleContact(String contactId, String displayName) {
        this.contactId = contactId;
        this.displayName = displayName;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
