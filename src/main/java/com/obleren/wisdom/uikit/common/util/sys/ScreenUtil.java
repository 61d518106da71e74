package com.obleren.wisdom.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen sizes: dp to pixels by the screen's density.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
