/*
 * Both constructors only pass their arguments on to AppCompatImageView, so the view scales and
 * draws its picture the way that class does; layout inflation uses the second one.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture being cropped in the picker's crop screen.
 */
public class GlideCropImageView extends AppCompatImageView {

    public GlideCropImageView(Context context) {
        super(context);
    }

    public GlideCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
