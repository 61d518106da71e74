/*
 * A ClickableSpan that draws its text in a fixed colour with no underline and forwards clicks to
 * an optional listener.
 */
package com.obleren.wisdom.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in its own colour and without the underline.
 */
public class ClickableSpanNoUnderline extends ClickableSpan {

    public interface OnClickListener {
        void onClick(View widget, boolean isFont);
    }

    private final int color;
    private final OnClickListener listener;

    public ClickableSpanNoUnderline(int color, OnClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call applies the link colour and underline first, so both are overridden after
        // it.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            // The second argument is always true here.
            listener.onClick(widget, true);
        }
    }
}
