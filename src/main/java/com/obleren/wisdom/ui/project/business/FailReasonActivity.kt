/*
 * Shows the failure reason passed in the launching intent's "reason" extra, below a toolbar moved
 * down under the status bar.
 */
package com.obleren.wisdom.ui.project.business

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityFailReasonBinding

class FailReasonActivity : BaseActivity<ActivityFailReasonBinding>() {

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.tvReason.text = intent.getStringExtra("reason")
    }
}
