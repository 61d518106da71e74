/*
 * Displays a remote image by URL with Glide and can download the same URL into Constant.localPath.
 * A loading indicator goes up before the Glide request and comes down in either listener callback.
 * The download button derives a file name from the URL, replaces any existing file, and downloads
 * it with RxHttp. It then asks the media scanner to index the saved file.
 */
package com.obleren.wisdom.ui.file

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivityShowImageBinding
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.param.RxHttp
import java.io.File

class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity<ShowImageActivity>("url" to url)
        }

        fun start(context: Context, url: String, hideDownloadBtn: Boolean) {
            context.startActivity<ShowImageActivity>(
                "url" to url,
                "hideDownloadBtn" to hideDownloadBtn
            )
        }
    }

    /**
     * The !! throws at first access in init if the "url" extra is absent.
     */
    val url by lazy { intent.getStringExtra("url")!! }
    /**
     * Defaults to false, so the one-argument start keeps the download button visible.
     */
    private val hideDownloadBtn by lazy { intent.getBooleanExtra("hideDownloadBtn", false) }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        showLoading()
        // Both callbacks return true, which tells Glide the event is handled and keeps it from
        // updating the target. That is why onResourceReady sets the drawable itself, and why a
        // failure leaves the view without a Glide error image.
        Glide.with(this).load(url).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                hideLoading()
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                hideLoading()
                mBinding.imageView.setImageDrawable(resource)
                return true
            }
        })
            .into(mBinding.imageView)

        mBinding.imageDownload.setOnClickListener {
            val fileDir = Constant.localPath
            val dirFile = File(fileDir)
            val filePath = Constant.localPath + "/" + url.substring(url.lastIndexOf("/") + 1)
            val file = File(filePath)
            if (!dirFile.exists()) {
                // mkdir creates only the last directory level, so the parent of Constant.localPath
                // must already exist.
                dirFile.mkdir()
            }
            if (file.exists()) {
                // The old file is deleted so the download writes a fresh copy under the same name.
                file.delete()
            }
            showLoading()
            RxHttp.get(url)
                .asDownload(file.absolutePath)
                .`as`(RxLife.asOnMain(this@ShowImageActivity))
                .subscribe({
                    hideLoading()
                    toast(this@ShowImageActivity, "文件已保存到" + file.absoluteFile)
                    val fileName = File(file.absolutePath)
                    // The scan broadcast makes the saved image visible to gallery apps.
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(fileName)
                        )
                    )
                }, {
                    hideLoading()
                    toast(this@ShowImageActivity, "下载失败")
                })

        }

        // Hiding the button makes its click listener unreachable.
        if (hideDownloadBtn) {
            mBinding.imageDownload.visibility = View.GONE
        }
    }
}
