/*
 * Fills the company screen from the locally stored user, and closes when the left toolbar icon is
 * tapped.
 */
package com.obleren.wisdom.ui.project.customer

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityCompanyBinding
import com.obleren.wisdom.util.SPUtil

class CompanyActivity : BaseActivity<ActivityCompanyBinding>() {
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // When no user is logged in, the text views keep whatever the layout gives them.
        if (SPUtil.isLogin()) {
            // The !! relies on getUser returning a user whenever isLogin is true.
            val user = SPUtil.getUser()!!
            mBinding.tvCompanyName.text = user.company
            mBinding.tvCompany.text = user.company
            // A missing industry or region shows the fallback text instead of an empty field.
            mBinding.tvIndustry.text = if (user.industry != null) user.industry!!.label else "暂无"
            mBinding.tvArea.text = if (user.region != null) user.region!!.name else "暂无"
        }
        mBinding.btnLeftIcon.setOnClickListener {
            finish()
        }
    }
}
