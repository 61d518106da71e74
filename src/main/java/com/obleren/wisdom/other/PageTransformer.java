/*
 * Fades and shrinks ViewPager pages as they leave the centre, and hides pages that are more than
 * one page width away.
 */
package com.obleren.wisdom.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class PageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.1f;

    @Override
    public void transformPage(@NonNull View page, float position) {

        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            // Scale and alpha fall linearly with distance from centre but stop at their minimums.
            // For example, position 0.5 gives scale 0.9 (since 0.5 is below the minimum) and alpha
            // 0.5.
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else {
            page.setAlpha(0);
        }
    }
}
