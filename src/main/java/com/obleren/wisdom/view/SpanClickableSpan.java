package com.obleren.wisdom.view;

/**
 * The clickable span of the agreement texts.
 */
public class SpanClickableSpan extends ClickableSpanNoUnderline {

    public SpanClickableSpan(int color, OnClickListener listener) {
        super(color, listener);
    }
}
