package com.obleren.wisdom.common

import com.obleren.wisdom.util.Utils
import java.io.File

object Constant {

    /** Where downloaded files are kept and opened from. */
    val localPath: String
        get() = File(Utils.getApp().getExternalFilesDir(null), "download").absolutePath

    /** Where screenshots, crops and compressed images are written; the cache screen clears it. */
    val BASE_IMG_PATH: String
        get() = File(Utils.getApp().getExternalFilesDir(null), "img").absolutePath

    /** The file types that can be attached and opened in the app. */
    val SUPPORT_FILE_TYPE = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "jpg", "jpeg", "png", "zip", "mp3", "mp4")
}
