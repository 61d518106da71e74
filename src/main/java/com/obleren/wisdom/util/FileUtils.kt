package com.obleren.wisdom.util

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

object FileUtils {

    /** The extension of [path] in lower case, "" when it has none. */
    fun getFileType(path: String): String {
        val name = path.substringAfterLast('/')
        return if (name.contains('.')) name.substringAfterLast('.').lowercase(Locale.ROOT) else ""
    }

    /** A folder in the app's cache for a reader's temporary files. */
    fun createCachePath(context: Context): String {
        val dir = File(context.cacheDir, "reader")
        dir.mkdirs()
        return dir.absolutePath
    }

    fun deleteDir(dir: File) {
        dir.deleteRecursively()
    }

    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
