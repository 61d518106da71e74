/*
 * Shows the signed-in user's phone number and whether WeChat and OA are bound, and sends each
 * button to its own flow. Each button first checks login and opens LoginActivity if the user is
 * logged out. Binding WeChat goes through three steps: WxUtils authorization returns a code,
 * bindWx sends that code to MineViewModel, and getUserInfo then reloads the user. The reloaded
 * user is saved with SPUtil so later screens read the new state.
 */
package com.obleren.wisdom.ui.mine

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityAccountSecurityBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.mine.vm.MineViewModel
import com.obleren.wisdom.pay.LoginCallback
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.login.ForgetPasswordActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

import org.jetbrains.anko.startActivity

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {
    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider.
     */
    val viewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // With no stored user the labels keep their layout defaults, and the WeChat button stays
        // enabled.
        SPUtil.getUser()?.let {
            mBinding.tvPhoneNumber.text = it.cellPhone
            // A non-empty wxOpenId disables the bind button, so an already bound account cannot
            // start a second binding.
            if (it.wxOpenId.isNotEmpty()) {
                mBinding.btnBindWx.isEnabled = false
                mBinding.tvWxName.text = "已绑定"
            } else {
                mBinding.tvWxName.text = "未绑定"
            }
            // Only the exact string "1" counts as bound; any other value shows unbound.
            if (it.bindOAStatus == "1") {
                mBinding.tvOaName.text = "已绑定"
            } else {
                mBinding.tvOaName.text = "未绑定"
            }
        }
        mBinding.btnPassword.setOnClickListener {
            //修改密码
            onPasswordClick(it)
        }
        mBinding.btnBindWx.setOnClickListener {
            //绑定微信
            onBindWxClick(it)
        }
        mBinding.btnBindOa.setOnClickListener {
            //绑定OA
            onBindOaClick(it)
        }
        mBinding.btnCancel.setOnClickListener {
            //注销账号
            onCancelClick(it)
        }
    }

    private fun onPasswordClick(view: View) {
        if (SPUtil.isLogin())
            // The `!!` relies on isLogin() being true only when a stored user exists.
            startActivity<ForgetPasswordActivity>("title" to "修改密码", "phone" to SPUtil.getUser()!!.cellPhone)
        else
            startActivity<LoginActivity>()
    }

    private fun onBindWxClick(view: View) {
        if (SPUtil.isLogin()) {
            // Only success continues, passing its code to bindWx; failure and cancel just show a
            // toast.
            WxUtils.getInstance().login(object : LoginCallback {
                override fun success(code: String) {
                    bindWx(code)
                }

                override fun failed(code: Int, message: String) {
                    toast("授权失败")
                }

                override fun cancel() {
                    toast("用户已取消绑定微信操作")
                }
            })
        } else {
            startActivity<LoginActivity>()
        }
    }

    private fun onBindOaClick(it: View) {
        if (SPUtil.isLogin())
            startActivity<OaBindActivity>()
        else
            startActivity<LoginActivity>()
    }

    private fun onCancelClick(it: View) {
        if (SPUtil.isLogin())
            startActivity<CancelAccountActivity>()
        else
            startActivity<LoginActivity>()
    }

    fun bindWx(code: String) {
        viewModel.bindWx(code, {
            toast("绑定成功")
            getUserInfo()
        }, { errorCode, message ->
            when (errorCode) {
                // session expired
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                }
                // Any code not handled here shows the server's message as it stands.
                2012 -> toast("抱歉这个微信号已经绑定，请换个微信号重试！")
                else -> toast(message)
            }
        })
    }

    private fun getUserInfo() {
        // Saves the fresh user so the next init reads the new wxOpenId, and updates the views
        // directly because init does not run again.
        viewModel.getUserInfo({
            SPUtil.setUser(it)
            mBinding.btnBindWx.isEnabled = false
            mBinding.tvWxName.text = "已绑定"
        }, { errorCode, message ->
            if (errorCode == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(message)
            }
        })
    }
}
