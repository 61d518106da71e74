package com.obleren.wisdom.uikit.api.model.main;

import com.obleren.wisdom.uikit.impl.ObserverList;

/**
 * The screens that show online states; the IM reports none, so it only keeps them.
 */
public class OnlineStateChangeObservable {

    private final ObserverList<OnlineStateChangeObserver> observers = new ObserverList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        observers.register(observer, register);
    }
}
