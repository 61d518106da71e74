/*
 * Draws 27 labels, A to Z then #, in equal cells down its height, and maps the y of a touch to a
 * cell. Down and move events report a letter only when it differs from the last one reported, and
 * up or cancel ends the hit, so the listener gets each change once and then a cancel. attachTo
 * connects that listener to a list and a pair of hint views, replacing any listener set before.
 */
package com.obleren.wisdom.uikit.common.ui.liv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A column of index letters beside a list: touching or sliding over it names the letter under the
 * finger, and letting go ends the hit.
 */
public class LetterIndexView extends View {

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private String hit;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** The row of a list that an index letter scrolls to; -1 for none. */
    public interface LetterRows {
        int rowOf(String letter);
    }

    /**
     * Scrolls the list to the row of the letter under the finger, and shows that letter in
     * hitLetter (over hitImage) until the finger lifts.
     */
    public void attachTo(ListView list, TextView hitLetter, View hitImage, LetterRows rows) {
        // The hint stays hidden until the first hit.
        hitLetter.setVisibility(GONE);
        hitImage.setVisibility(GONE);
        setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                hitLetter.setText(letter);
                hitLetter.setVisibility(VISIBLE);
                hitImage.setVisibility(VISIBLE);
                int row = rows.rowOf(letter);
                // A letter with no row, given as -1, still shows its hint but leaves the list
                // where it is.
                if (row >= 0) {
                    list.setSelection(row);
                }
            }

            @Override
            public void onCancel() {
                hitLetter.setVisibility(GONE);
                hitImage.setVisibility(GONE);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal cell, and its text size is 80% of the smaller of the cell
        // height and the view width, so it fits both.
        float cell = getHeight() / (float) LETTERS.length;
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits 80% of the way down its cell: on a 540 px view each cell is 20 px,
            // so "A" lands at y 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: at y 300 on a 540 px view, 300 / 540 * 27 = 15, which is "P"; touches
                // above or below the view are clamped to "A" or "#".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                String letter = LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
                // Further moves inside the same cell are skipped, so the list is not scrolled
                // again on every pixel.
                if (!letter.equals(hit)) {
                    hit = letter;
                    if (listener != null) {
                        listener.onHit(letter);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next press reports its letter even when it is the same one as
                // before.
                hit = null;
                if (listener != null) {
                    listener.onCancel();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
