package com.obleren.wisdom.util

import android.view.View
import android.view.Window

object BarUtils {

    /** Dark status bar icons on a light bar when [isLight], light icons otherwise. */
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(window: Window, isLight: Boolean) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
