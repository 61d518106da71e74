/*
 * Lets a reviewer approve or reject a guide price for one project and submits the decision through
 * PriceCheckViewModel.checkPrice. Each button checks the price and advice fields, shows a loading
 * indicator and sends the request. On success it marks the matching detail and main screens for
 * refresh and closes. On error code 1001 it clears the stored user and logs out. The project id
 * and project kind come from intent extras that start puts in place.
 */
package com.obleren.wisdom.ui.project.manager

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityPriceCheckBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.PriceCheckViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

/**
 * 价格审核（是/否）
 */
class PriceCheckActivity : BaseActivity<ActivityPriceCheckBinding>() {

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding!!.toolbar)
        mBinding!!.btnAgree.setOnClickListener {
            // Approving needs a price, so a blank field stops the click before any request is
            // made.
            if (mBinding!!.etPrice.isBlank()) {
                toast("请填写指导价格")
                return@setOnClickListener
            }
            if (mBinding!!.etPrice.text.toString().toDoubleOrNull() == null) {
                toast("价格格式不正确")
                return@setOnClickListener
            }
            showLoading()
            viewModel.checkPrice(
                id,
                mBinding!!.etPrice.text.toString().toDouble(),
                true,
                mBinding!!.etAdvice.text.toString(),
                isHpProject,
                {
                    hideLoading()
                    // isHpProject picks which screens are marked for refresh: the environment
                    // detail and main screens when true, the safety ones when false.
                    if (isHpProject) {
                        HpProjectDetailActivity.setNeedRefresh(true)
                        EnvironmentMainActivity.setNeedRefresh(true)
                    } else {
                        ApProjectDetailActivity.setNeedRefresh(true)
                        SafetyMainActivity.setNeedRefresh(true)
                    }
                    toast("审核提交成功")
                    finish()
                },
                { code: Int, msg: String ->
                    hideLoading()
                    // Code 1001 is handled as an expired login: the saved user is cleared, chat
                    // logout runs and MainActivity.logout is called. Any other code just shows the
                    // server message.
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this,false)
                    } else {
                        toast(msg)
                    }
                })
        }
        mBinding!!.btnDegree.setOnClickListener {
            // Rejecting needs advice, but the price is optional here, unlike approval.
            if (mBinding!!.etAdvice.isBlank()) {
                toast("请填写指导意见")
                return@setOnClickListener
            }
            // The price format is only checked when something was typed, so an empty price still
            // lets the rejection go through.
            if (!mBinding!!.etPrice.isBlank() && mBinding!!.etPrice.text.toString().toDoubleOrNull() == null) {
                toast("价格格式不正确")
                return@setOnClickListener
            }
            showLoading()
            viewModel.checkPrice(
                id,
                if (mBinding!!.etPrice.isBlank()) {
                    0.0
                } else {
                    mBinding!!.etPrice.text.toString().toDouble()
                },
                false,
                mBinding!!.etAdvice.text.toString(),
                isHpProject,
                {
                    hideLoading()
                    if (isHpProject) {
                        HpProjectDetailActivity.setNeedRefresh(true)
                        EnvironmentMainActivity.setNeedRefresh(true)
                    } else {
                        ApProjectDetailActivity.setNeedRefresh(true)
                        SafetyMainActivity.setNeedRefresh(true)
                    }
                    toast("审核提交成功")
                    finish()
                },
                { code: Int, msg: String ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this,false)
                    } else {
                        toast(msg)
                    }
                })
        }
    }

    /**
     * The view model is created on first use in a click handler, through a ViewModelProvider
     * scoped to this activity.
     */
    val viewModel: PriceCheckViewModel by lazy {
        ViewModelProvider(this).get(PriceCheckViewModel::class.java)
    }

    val id: String by lazy {
        // The !! throws if the "id" extra is missing; start always supplies it.
        intent.getStringExtra("id")!!
    }

    private val isHpProject: Boolean by lazy {
        // Defaults to true when the extra is absent, so a launch without it is treated as an Hp
        // project.
        intent.getBooleanExtra("isHpProject", true)
    }

    companion object {

        /**
         * Writes both extras under the same keys that id and isHpProject read.
         */
        fun start(context: Context, id: String, isHpProject: Boolean) {
            context.startActivity<PriceCheckActivity>("id" to id, "isHpProject" to isHpProject)
        }
    }
}
