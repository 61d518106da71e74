package com.obleren.wisdom.uikit.api.model.user;

import com.obleren.wisdom.uikit.impl.ObserverList;

import java.util.List;

/**
 * Tells the screens which profiles came back changed from the IM.
 */
public class UserInfoObservable {

    private final ObserverList<UserInfoObserver> observers = new ObserverList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        observers.register(observer, register);
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        observers.notifyAll(observer -> observer.onUserInfoChanged(accounts));
    }
}
