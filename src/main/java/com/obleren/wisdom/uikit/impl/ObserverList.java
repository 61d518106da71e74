package com.obleren.wisdom.uikit.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The observers of one kind of UI kit event; an observer registered twice is told once.
 */
public final class ObserverList<T> {

    private final List<T> observers = new CopyOnWriteArrayList<>();

    public void register(T observer, boolean register) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notifyAll(Consumer<T> event) {
        for (T observer : observers) {
            event.accept(observer);
        }
    }
}
