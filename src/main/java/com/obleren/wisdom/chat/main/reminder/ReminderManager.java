package com.obleren.wisdom.chat.main.reminder;

import com.obleren.wisdom.uikit.impl.ObserverList;

/**
 * Passes the messages tab's unread total on to whoever shows it (the tab bar); a new callback hears
 * the current total at once.
 */
public final class ReminderManager {

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    private static final ReminderManager INSTANCE = new ReminderManager();

    private final ReminderItem sessionItem = new ReminderItem();
    private final ObserverList<UnreadNumChangedCallback> callbacks = new ObserverList<>();

    private ReminderManager() {
    }

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        sessionItem.setUnread(unreadNum);
        callbacks.notifyAll(callback -> callback.onUnreadNumChanged(sessionItem));
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.register(callback, true);
        callback.onUnreadNumChanged(sessionItem);
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.register(callback, false);
    }
}
