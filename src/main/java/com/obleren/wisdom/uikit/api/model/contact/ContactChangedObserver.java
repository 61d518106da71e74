/*
 * Four callbacks, each given the affected accounts: friends added or updated, friends deleted, and
 * accounts blacklisted or unblacklisted.
 */
package com.obleren.wisdom.uikit.api.model.contact;

import java.util.List;

/**
 * Told when the logged-in account's friends change.
 */
public interface ContactChangedObserver {

    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> accounts);

    void onRemoveUserFromBlackList(List<String> accounts);
}
