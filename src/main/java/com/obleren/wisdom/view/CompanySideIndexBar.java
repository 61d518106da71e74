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
 * The A–Z (and #) strip beside the company list: touching or sliding over a letter shows it in the
 * overlay text view and reports the letter and its position to the listener.
 */
public class CompanySideIndexBar extends View {

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    private int current = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public CompanySideIndexBar(Context context) {
        this(context, null);
    }

    public CompanySideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Leaves this much room at the bottom for the system navigation bar. */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        requestLayout();
    }

    public CompanySideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    /** As wrap_content: one line of text for each letter, two letters wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float line = paint.getFontSpacing();
        int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (line * INDEX.length) + getPaddingTop() + getPaddingBottom() + navigationBarHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float itemHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - navigationBarHeight) / (float) INDEX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float item = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? Color.BLACK : Color.GRAY);
            float centre = getPaddingTop() + item * i + item / 2;
            canvas.drawText(INDEX[i], getWidth() / 2f, centre - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float item = itemHeight();
                int index = item <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / item);
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(INDEX[index]);
                    }
                    if (listener != null) listener.onIndexChanged(INDEX[index], index);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                if (overlay != null) overlay.setVisibility(GONE);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
