/*
 * Both constructors only pass on to AppCompatCheckBox, so checking, tinting and clicks work as
 * that class has them; layout inflation uses the second one.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The picker preview's "selected" box.
 */
public class SuperCheckBox extends AppCompatCheckBox {

    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
