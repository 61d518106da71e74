package com.obleren.wisdom.util

import android.app.Application
import android.content.Context

/**
 * Holds the application for code that has no context at hand.
 */
object Utils {

    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    fun getApp(): Application = app

    /** The installed version name, or "" when the package manager does not know it. */
    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
