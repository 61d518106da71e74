package com.obleren.wisdom.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * Starts the crop screen for one image: [of] names the picture to crop and the file to write the
 * result to; the caller gets RESULT_OK under [REQUEST_CROP] and reads that file itself.
 */
class Crop private constructor(source: Uri, destination: Uri) {

    private val intent = Intent().setData(source).putExtra(MediaStore.EXTRA_OUTPUT, destination)

    /** Keeps the crop frame square. */
    fun asSquare(): Crop {
        intent.putExtra(EXTRA_SQUARE, true)
        return this
    }

    fun start(activity: Activity) {
        activity.startActivityForResult(intent.setClass(activity, CropImageActivity::class.java), REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 6709
        const val EXTRA_SQUARE = "square"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = Crop(source, destination)
    }
}
