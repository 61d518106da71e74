/*
 * Divides the height left after padding and the navigation bar evenly among the index items.
 * onDraw centres each item in its slot, and onTouchEvent maps a finger's y to a slot using the
 * same slot height. touchedPosition links the two: a touch stores it, the redraw paints that item
 * black, and lifting or cancelling resets it to -1 and hides the overlay. The overlay and listener
 * are told only when the slot changes, not on every move.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of index letters beside an A–Z list: touching or sliding over a letter reports it (and
 * its position in the column) to the listener and shows it in the overlay text view until the
 * finger lifts. The city picker's column starts with its location and hot-city sections.
 */
public class SideIndexBar extends View {

    /**
     * Twenty-nine entries: the two sections' marks, the 26 letters and a final sign. The positions
     * reported to the listener index into this order.
     */
    private static final String[] CITY_INDEX = {"定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final String[] indexItems;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint touchedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * -1 means no finger is on the bar and matches no drawn item.
     */
    private int touchedPosition = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, CITY_INDEX);
    }

    protected SideIndexBar(Context context, AttributeSet attrs, String[] indexItems) {
        super(context, attrs);
        this.indexItems = indexItems;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        touchedPaint.set(paint);
        touchedPaint.setColor(Color.BLACK);
    }

    /** The height the system navigation bar takes from the bottom of the column. */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Gives 0 rather than a negative height when the view is smaller than its padding and
     * navigation bar. For example, an 870px bar with no padding or navigation bar gives each of
     * the 29 city items 30px.
     */
    private float itemHeight() {
        return Math.max(getHeight() - navigationBarHeight - getPaddingTop() - getPaddingBottom(), 0)
                / (float) indexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Moves the baseline below the slot centre by half the text height minus its descent, so
        // the glyphs sit centred in the slot instead of resting on the centre line.
        float centreShift = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        for (int i = 0; i < indexItems.length; i++) {
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 + centreShift;
            canvas.drawText(indexItems[i], getWidth() / 2f, y, i == touchedPosition ? touchedPaint : paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With no room laid out there is no slot to pick; the touch is still consumed.
                if (itemHeight <= 0) {
                    return true;
                }
                // With 30px slots and no top padding, a y of 95 gives slot 3. Touches above the
                // top or below the last slot clamp to the first or last item.
                int position = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                position = Math.max(0, Math.min(indexItems.length - 1, position));
                if (position != touchedPosition) {
                    touchedPosition = position;
                    if (overlay != null) {
                        overlay.setText(indexItems[position]);
                        overlay.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(indexItems[position], position);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedPosition = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
