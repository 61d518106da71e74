package com.obleren.wisdom.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The place a video of the picker plays in.
 */
public class GLVideoPlaceholder extends FrameLayout {

    public GLVideoPlaceholder(Context context) {
        super(context);
    }

    public GLVideoPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
