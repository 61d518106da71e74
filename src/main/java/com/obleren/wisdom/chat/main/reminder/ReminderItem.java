package com.obleren.wisdom.chat.main.reminder;

/**
 * One unread count shown on a tab: the messages tab's total of unread chat messages.
 */
public class ReminderItem {

    private int unread;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
