/*
 * Runs the crop screen for one picture. The source Uri comes from the intent data and the output
 * Uri from EXTRA_OUTPUT, and both are required. The whole picture is decoded into memory and
 * handed to CropImageView along with the square flag. On done, save() takes the view's cropped
 * bitmap, writes it as JPEG at quality 90, and returns the output Uri in the result.
 */
package com.obleren.wisdom.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.CropActivityCropBinding
import com.obleren.wisdom.util.extensions.toast

/**
 * The crop screen [Crop] starts: shows the picture with a movable frame; 完成 writes the framed part
 * as JPEG to the output Uri and returns RESULT_OK, 取消 returns RESULT_CANCELED.
 */
class CropImageActivity : BaseActivity<CropActivityCropBinding>() {

    /**
     * May be null; init checks it before wiring the buttons, and save's !! depends on that check.
     */
    private val output: Uri? by lazy { intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) }

    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // use closes the stream. An unreadable picture decodes to null and takes the failure
        // branch.
        val bitmap = intent.data?.let { source ->
            contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
        }
        if (bitmap == null || output == null) {
            toast("图片加载失败")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // Without the square extra the frame is free-form.
        mBinding.cropImage.setImage(bitmap, intent.getBooleanExtra(Crop.EXTRA_SQUARE, false))
        mBinding.doneCancelBar.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mBinding.doneCancelBar.btnDone.setOnClickListener { save() }
    }

    private fun save() {
        // A null stream or a failed compress both give false. The screen then stays open, so the
        // user can retry or cancel.
        val written = contentResolver.openOutputStream(output!!)?.use {
            mBinding.cropImage.crop().compress(Bitmap.CompressFormat.JPEG, 90, it)
        } ?: false
        if (!written) {
            toast("图片保存失败")
            return
        }
        // The output Uri is also put into the result intent.
        setResult(Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, output))
        finish()
    }
}
