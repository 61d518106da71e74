package com.obleren.wisdom.uikit.common.ui.drop;

import com.obleren.wisdom.uikit.impl.ObserverList;

/**
 * Tracks the one unread bubble being dragged: while a drag runs, nothing is touchable (lists hold
 * their updates back), and its end goes to the completed listeners.
 */
public final class DropManager {

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();

    private final ObserverList<DropCover.IDropCompletedListener> completedListeners = new ObserverList<>();
    private IDropListener dropListener;
    private Object dragged;
    private boolean touchable = true;

    private DropManager() {
    }

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener dropListener) {
        this.dropListener = dropListener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.register(listener, true);
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.register(listener, false);
    }

    /** A drag of the bubble that stands for data begins. */
    public void down(Object data) {
        dragged = data;
        touchable = false;
        if (dropListener != null) {
            dropListener.onDropBegin();
        }
    }

    public void up(boolean explosive) {
        Object data = dragged;
        dragged = null;
        touchable = true;
        completedListeners.notifyAll(listener -> listener.onCompleted(data, explosive));
        if (dropListener != null) {
            dropListener.onDropEnd();
        }
    }
}
