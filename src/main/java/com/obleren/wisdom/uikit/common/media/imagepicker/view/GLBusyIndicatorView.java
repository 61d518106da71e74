/*
 * Behaves exactly as a ProgressBar; the two constructors only let it be built in code or inflated
 * from a layout with attributes.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The spinner shown while a picker preview loads.
 */
public class GLBusyIndicatorView extends ProgressBar {

    public GLBusyIndicatorView(Context context) {
        super(context);
    }

    public GLBusyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
