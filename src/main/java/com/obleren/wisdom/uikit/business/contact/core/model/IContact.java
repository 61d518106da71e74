package com.obleren.wisdom.uikit.business.contact.core.model;

/**
 * Someone or some team a contact list shows: its IM id and the name shown.
 */
public interface IContact {

    String getContactId();

    String getDisplayName();
}
