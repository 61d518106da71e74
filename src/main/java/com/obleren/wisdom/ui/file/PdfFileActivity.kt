package com.obleren.wisdom.ui.file

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityPdfFileBinding
import java.io.File

class PdfFileActivity : BaseActivity<ActivityPdfFileBinding>() {
    private val filePath: String? by lazy { intent.getStringExtra("filePath") }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // The loading indicator stays up until the PDF view reports the document loaded or
        // failed to load, because hideLoading runs only from onLoad and onError.
        showLoading()
        mBinding.pdfView.fromFile(File(filePath))
                .enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad { hideLoading() }
                .onError { hideLoading() }
                .load()
    }
}
