/*
 * Both constructors only hand their arguments to AppCompatImageView, so touch, scaling and drawing
 * work the way that class has them, with no gesture handling added.
 */
package com.obleren.wisdom.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A full-size picture that is zoomed with two fingers.
 */
public class MultiTouchZoomableImageView extends AppCompatImageView {

    public MultiTouchZoomableImageView(Context context) {
        super(context);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
