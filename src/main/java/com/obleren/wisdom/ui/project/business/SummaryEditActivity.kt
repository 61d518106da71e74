/*
 * Edits a summary passed in the intent's "summary" extra and returns the edited text under the
 * same key as an OK result.
 */
package com.obleren.wisdom.ui.project.business

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivitySummaryEditBinding

class SummaryEditActivity : BaseActivity<ActivitySummaryEditBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.etSummary.setText(intent.getStringExtra("summary"))
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnSave.setOnClickListener {
            // The incoming intent is reused as the result, so any other extras it carried go back
            // too.
            intent.putExtra("summary", mBinding.etSummary.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
