/*
 * The two constructors only pass their arguments up to ViewPager, so paging, swiping and the
 * adapter are handled as in that class; layout inflation uses the second one.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the picker's full-size previews.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
