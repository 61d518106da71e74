package com.obleren.wisdom.uikit.common.ui.drop;

/**
 * The end of dragging an unread bubble: explosive when it was dragged far enough to be let go of,
 * which marks what it stood for (its data) read.
 */
public final class DropCover {

    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    private DropCover() {
    }
}
