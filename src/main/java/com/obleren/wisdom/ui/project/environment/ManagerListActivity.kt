package com.obleren.wisdom.ui.project.environment

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityManagerListBinding

/**
 * 管理名录: the environmental module's directory page (its layout holds only the title bar).
 */
class ManagerListActivity : BaseActivity<ActivityManagerListBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
    }
}
