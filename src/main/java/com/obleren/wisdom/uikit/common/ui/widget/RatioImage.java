package com.obleren.wisdom.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A cell picture of the image picker's grid.
 */
public class RatioImage extends AppCompatImageView {

    public RatioImage(Context context) {
        super(context);
    }

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
