/*
 * Plays a remote video in a Jzvd player and offers the same save-to-Constant.localPath download as
 * the image screen. The downloaded file name is the URL's last path segment, and any existing file
 * is replaced. On pause, every Jzvd player is released. The back key goes to Jzvd first.
 */
package com.obleren.wisdom.ui.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivityShowVideoBinding
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.param.RxHttp
import java.io.File

class ShowVideoActivity : BaseActivity<ActivityShowVideoBinding>() {

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity<ShowVideoActivity>("url" to url)
        }
    }

    val url by lazy { intent.getStringExtra("url")!! }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // The player gets an empty title.
        mBinding.videoPlayer.setUp(url, "")
        mBinding.imageDownload.setOnClickListener {
            val fileDir = Constant.localPath
            val dirFile = File(fileDir)
            val filePath = Constant.localPath + "/" + url.substring(url.lastIndexOf("/") + 1)
            val file = File(filePath)
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }
            if (file.exists()) {
                file.delete()
            }
            showLoading()
            RxHttp.get(url)
                .asDownload(file.absolutePath)
                .`as`(RxLife.asOnMain(this@ShowVideoActivity))
                .subscribe({
                    hideLoading()
                    toast(this@ShowVideoActivity, "文件已保存到" + file.absoluteFile)
                    val fileName = File(file.absolutePath)
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(fileName)
                        )
                    )
                }, {
                    hideLoading()
                    toast(this@ShowVideoActivity, "下载失败")
                })
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing all players on pause stops background playback, and playback is not resumed on
        // return.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When Jzvd reports it consumed the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
