/*
 * Keeps the registered ContactChangedObserver list and fans each friend change out to it with the
 * same account list. Only the added-or-updated and deleted callbacks are fired from here. The
 * contacts screen registers with true on start and false on teardown.
 */
package com.obleren.wisdom.uikit.api.model.contact;

import com.obleren.wisdom.uikit.impl.ObserverList;

import java.util.List;

/**
 * Passes the IM's friend changes on to the screens that show contacts.
 */
public class ContactChangedObservable {

    private final ObserverList<ContactChangedObserver> observers = new ObserverList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.register(observer, register);
    }

    public void notifyAddedOrUpdated(List<String> accounts) {
        observers.notifyAll(observer -> observer.onAddedOrUpdatedFriends(accounts));
    }

    public void notifyDelete(List<String> accounts) {
        observers.notifyAll(observer -> observer.onDeletedFriends(accounts));
    }
}
