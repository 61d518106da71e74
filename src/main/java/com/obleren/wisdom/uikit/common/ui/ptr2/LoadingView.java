package com.obleren.wisdom.uikit.common.ui.ptr2;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The spinning mark of a pull-to-refresh header.
 */
public class LoadingView extends View {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
