// Part of the in-memory stand-in for the NetEase IM SDK: the observers of one kind of event.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Registry<T> {
  private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

  public void register(Observer<T> observer, boolean register) {
    if (observer == null) {
      return;
    }
    observers.remove(observer);
    if (register) {
      observers.add(observer);
    }
  }

  /** Each observer registered now gets the event on the main thread. */
  void fire(final T event) {
    for (final Observer<T> observer : observers) {
      Client.post(() -> observer.onEvent(event));
    }
  }
}
