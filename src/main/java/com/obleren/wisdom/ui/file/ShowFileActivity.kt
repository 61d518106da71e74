/*
 * Previews a local document in an embedded TBS reader view, and offers a button that hands the
 * same file to QbSdk's external file reader. init builds mFile from the "path" extra and asks for
 * the storage permission group only when the file exists. Once permission is granted,
 * addTbsReaderView creates the reader, adds it to the container and picks a path by file type.
 * onDestroy stops the reader only if it was ever created.
 */
package com.obleren.wisdom.ui.file

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.ValueCallback
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityShowFileBinding
import com.obleren.wisdom.util.FileUtils
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity
import java.io.File

class ShowFileActivity : BaseActivity<ActivityShowFileBinding>() {

    companion object {
        @JvmStatic
        fun start(ctx: Context, path: String) {
            ctx.startActivity<ShowFileActivity>(
                    "path" to path,
            )
        }
    }
    /**
     * Stays null unless the file exists and storage permission is granted, which is why onDestroy
     * uses a safe call.
     */
    private var mTbsReaderView: TbsReaderView? = null
    /**
     * Every reader event is ignored.
     */
    private val readerCallback = TbsReaderView.ReaderCallback { integer, o, o2 -> }
    private lateinit var mFile: File
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setTitle("材料预览")
        val filePath = intent.getStringExtra("path")
        mFile = File(filePath)
        // For a missing file no permission is requested and no reader view is created, but the
        // open-with-other button is still wired below.
        if (mFile.exists()) {
            AndPermission.with(this).runtime().permission(Permission.Group.STORAGE)
                .onGranted {
                    addTbsReaderView()
                }.onDenied { data ->
                    toast(this,"请打开权限后使用")
                }.start()
        } else {
            toast(this,"文件不存在!!")
        }
        mBinding.btnOpenOther.setOnClickListener {
            openFileOther()
        }
    }

    private fun addTbsReaderView() {
        mTbsReaderView = TbsReaderView(this, readerCallback)
        mBinding.webView.addView(
            mTbsReaderView!!,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )

        // On API 29 and above this stops the system from force-darkening the reader, so documents
        // keep their own colours in dark mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mTbsReaderView!!.isForceDarkAllowed = false
        }

        // The match below is exact against these lowercase strings, so any other returned value,
        // including a different case, goes to the no-support layout.
        val type = FileUtils.getFileType(mFile.path)
        when (type) {
            "doc", "pdf", "ppt", "xls","docx","pptx","xlsx" -> {
                val bundle = Bundle()
                bundle.putString("filePath", mFile.path)
                bundle.putString("tempPath", FileUtils.createCachePath(this))
                // If preOpen returns false, nothing is opened and the no-support layout stays
                // hidden.
                if (mTbsReaderView!!.preOpen(type, false)) {
                    mTbsReaderView!!.openFile(bundle)
                }
            }
            else -> {
                mBinding.noSupportLayout.visibility = View.VISIBLE
                mBinding.tvFileName.text = mFile.name
            }
        }

    }

    private fun openFileOther() {
        // The result from the external reader is discarded.
        val callback = ValueCallback<String> { }
        QbSdk.openFileReader(this, mFile.path, null, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTbsReaderView?.onStop()
    }
}
