/*
 * Displays a PDF bundled in the app's assets in a viewer, after pushing the toolbar below the
 * status bar.
 */
package com.obleren.wisdom.ui.mine

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityPdfFileBinding

class PdfFileActivity : BaseActivity<ActivityPdfFileBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this@PdfFileActivity, mBinding.toolbar)
        mBinding.pdfView.fromAsset("instructions.pdf").load()
    }
}
