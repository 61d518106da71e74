/*
 * Loads one expert's details by the id passed in the intent and fills the screen with them. A
 * loading indicator is shown before the request, and both callbacks hide it. If the request fails
 * with code 1001, the stored session is cleared and the user is sent out through MainActivity.
 */
package com.obleren.wisdom.ui.project.customer

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.databinding.ActivityProfessorDetailBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.vm.ExpertDetailViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class ProfessorDetailActivity : BaseActivity<ActivityProfessorDetailBinding>() {

    val viewModel: ExpertDetailViewModel by lazy {
        ViewModelProvider(this).get(ExpertDetailViewModel::class.java)
    }

    /**
     * Reading this throws if the intent has no "id" extra. ProfessorListActivity supplies it when
     * a row is tapped.
     */
    val id: String by lazy {
        intent.getStringExtra("id")!!
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // Both the success and the error callback must call hideLoading, or the indicator stays on
        // screen.
        showLoading()
        viewModel.getDetail(
            id,
            success = {
                hideLoading()
                if (it != null) {
                    // A null result only hides the indicator, and the fields keep their layout
                    // values.
                    mBinding.toolbar.setTitle(it.name)
                    mBinding.tvName.text = it.name
                    // avatarPath is joined straight onto the server address. For example,
                    // "img/a.png" becomes serverUrl followed by "img/a.png".
                    Glide.with(this).load(RetrofitFactory.serverUrl + it.avatarPath).into(mBinding.ivHead)
                    mBinding.tvAchieve.text = it.achieve
                    mBinding.tvIntroduce.text = it.introduce
                    mBinding.tvProject.text = it.involved
                    mBinding.tvLevel.text = it.level
                }
            },
            error = { code, msg ->
                hideLoading()
                if (code == 1001) {
                    // Code 1001 clears the saved user, logs out of chat and returns to
                    // MainActivity. Every other error only shows the server's message.
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            }
        )
    }
}
