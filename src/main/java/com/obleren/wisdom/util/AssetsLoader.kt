/*
 * Reads files bundled in the app's assets as text or as a decoded bitmap; any exception becomes an
 * empty string or null, so callers never see an error.
 */
package com.obleren.wisdom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object AssetsLoader {

    @JvmStatic
    fun getTextFromAssets(context: Context, file: String): String {
        return try {
            val inputStream = context.resources.assets.open(file)
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getImageFromAssets(context: Context, file: String): Bitmap? {
        return try {
            val inputStream = context.resources.assets.open(file)
            // decodeStream returns null for data it cannot decode, so null here means either a
            // failed open or an undecodable image.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
