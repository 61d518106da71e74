/*
 * A plain FrameLayout with the two constructors needed to create it in code or inflate it from
 * XML, adding no behavior.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The picker's video player surface.
 */
public class GLVideoView extends FrameLayout {

    public GLVideoView(Context context) {
        super(context);
    }

    public GLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
