package com.obleren.wisdom.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps and long presses on a RecyclerView's rows, handed over with the list's adapter and the row's
 * position. Gesture detection can be paused (while a row's bubble is dragged).
 */
public abstract class SimpleClickListener<T extends RecyclerView.Adapter<?>> implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return dispatch(event, false);
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    dispatch(event, true);
                }
            });
        }
        if (shouldDetectGesture) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    /** Hands a tap or long press on a row to onItemClick or onItemLongClick; false off the rows. */
    @SuppressWarnings("unchecked")
    private boolean dispatch(MotionEvent event, boolean longPress) {
        View row = recyclerView.findChildViewUnder(event.getX(), event.getY());
        int position = row == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        T adapter = (T) recyclerView.getAdapter();
        if (longPress) {
            onItemLongClick(adapter, row, position);
        } else {
            onItemClick(adapter, row, position);
        }
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
