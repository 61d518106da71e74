package com.obleren.wisdom.home.index.model

import android.content.Context

object ScreenUtil {

    /** Height of the system navigation bar, 0 when the device has none. */
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
