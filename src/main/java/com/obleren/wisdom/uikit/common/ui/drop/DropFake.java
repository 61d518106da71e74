/*
 * Moves with the finger by translation, measured from the raw screen point of the press, so the
 * offset stays right even though the view itself is moving. The listener is told at the press and
 * at the release; with no listener set, the view acts as a plain text view. On release the view
 * returns to its place, and only a lift (not a cancel) farther than four touch slops hides it.
 */
package com.obleren.wisdom.uikit.common.ui.drop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An unread bubble that can be dragged: it follows the finger, and let go of farther than a few
 * touch slops away it is done with (explosive); otherwise it springs back.
 */
public class DropFake extends AppCompatTextView {

    public interface ITouchListener {
        void onDown();

        void onUp(boolean explosive);
    }

    private ITouchListener touchListener;
    private float downX;
    private float downY;

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropFake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchListener(ITouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Keeps a scrolling parent from taking over the gesture in the middle of a drag;
                // this is handed back when the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with a slop of 8 px the limit is 32 px, so a lift 30 px right and 20 px
                // down (about 36 px away) is explosive.
                float distance = (float) Math.hypot(event.getRawX() - downX, event.getRawY() - downY);
                boolean explosive = event.getActionMasked() == MotionEvent.ACTION_UP
                        && distance > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // The view snaps back either way, and an explosive one is then hidden instead of
                // being left at the far spot.
                setTranslationX(0);
                setTranslationY(0);
                if (explosive) {
                    setVisibility(GONE);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                touchListener.onUp(explosive);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
