/*
 * Manages a caller-owned observer list: registerObservers adds or removes one entry, and
 * notifyObservers delivers a value to each.
 */
package com.obleren.wisdom.ui.live.receiver

object ObserverUtils {
    fun <T> notifyObservers(observers: List<Observer<T>>?, result: T) {
        if (observers != null && observers.isNotEmpty()) {
            // Loops over a copy, so onEvent may register or unregister without disturbing
            // iteration.
            val observersCopy: MutableList<Observer<T>> = ArrayList(
                observers.size
            )
            observersCopy.addAll(observers)
            for (observer in observersCopy) {
                observer.onEvent(result)
            }
        }
    }

    fun <T> registerObservers(
        observers: MutableList<Observer<T>>,
        observer: Observer<T>?,
        register: Boolean
    ) {
        if (observer == null) {
            return
        }
        if (register) {
            // There is no duplicate check, so registering twice means two notifications.
            observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

}
