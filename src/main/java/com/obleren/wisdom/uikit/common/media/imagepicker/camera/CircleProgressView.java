package com.obleren.wisdom.uikit.common.media.imagepicker.camera;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The round record-progress ring of the picker's camera screen.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
