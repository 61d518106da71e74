/*
 * Shows a login screen that takes a phone and password or a WxUtils authorization code, and passes
 * them to LoginViewModel. When a user comes back, it is saved to SPUtil and AppViewModel, the IM
 * login starts, and a LoginUpdateEvent is posted. The activity registers with the default EventBus
 * in onCreate and unregisters in onDestroy. Its own subscriber finishes the screen when that event
 * arrives, so a successful login closes it. Loading state from the view model toggles the progress
 * display.
 */
package com.obleren.wisdom.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obleren.wisdom.AppViewModel
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.databinding.ActivityLoginBinding
import com.obleren.wisdom.event.LoginUpdateEvent
import com.obleren.wisdom.pay.LoginCallback
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.login.viewmodel.LoginViewModel
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.checkPassword
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

/**
 * 登陆界面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Flipped after each tap of ivShowPassword; false means the next tap reveals the text.
     */
    private var showPassword = false

    companion object {

        /**
         * Intent extra key under which start stores the kickOut flag.
         */
        private const val KICK_OUT = "KICK_OUT"

        fun start(context: Context) {
            start(context, false)
        }

        fun start(context: Context, kickOut: Boolean) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings back an existing LoginActivity in the task and
                // closes the activities above it, rather than stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(KICK_OUT, kickOut)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider and created on first access.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Obtained from MainApplication.mProvider rather than from this activity; successful logins
     * write login and user to it.
     */
    internal val appViewModel: AppViewModel by lazy {
        (Utils.getApp() as MainApplication).mProvider.get(AppViewModel::class.java)
    }

    private fun initObserver() {
        viewModel.showLoading.observe(this){
            if(it)showLoading() else hideLoading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister call in onDestroy, and lets onUpdateApp finish the screen when
        // a LoginUpdateEvent is posted, including one posted by this activity.
        EventBus.getDefault().register(this)
    }

    override fun init() {
        initObserver()

        mBinding.btnBack.setOnClickListener { finish() }

        mBinding.btnSwitchRegister.setOnClickListener {
            startActivity<RegisterActivity>()
        }

        mBinding.btnForgetPwd.setOnClickListener {
            startActivity<ForgetPasswordActivity>(
                    "title" to "忘记密码"
            )
        }

        mBinding.btnLogin.setOnClickListener {
            // checkData toasts the first problem it finds and returns false, so no request goes
            // out with bad input.
            if (!checkData()) return@setOnClickListener
            viewModel.login(mBinding.etPhone.text.toString(), mBinding.etPWD.text.toString(), {
                toast(this, "登录成功")
                // A null user stores nothing and posts no event, so the screen stays open after
                // the toast.
                it?.let {
                    SPUtil.user = it
                    SPUtil.login = true
                    // loginIM reports through callbacks; the IM credentials are stored below
                    // without waiting for it, and its onSuccess writes them again.
                    loginIM(it.neteaseAccid, it.neteaseToken)
                    NimCache.setAccount(it.neteaseAccid)
                    SPUtil.IMAccount= it.neteaseAccid
                    SPUtil.IMToken = it.neteaseToken

                    appViewModel.login = true
                    appViewModel.user = it

                    // Posted after all state is saved, because onUpdateApp finishes this activity
                    // when the event arrives.
                    EventBus.getDefault().post(LoginUpdateEvent())
                }
            }, { _, s ->
                toast(this, s)
            })
        }

        mBinding.btnLoginWx.setOnClickListener {
            // Only a successful authorization continues, passing its code to wxLogin; failure and
            // cancel just show a toast.
            WxUtils.getInstance().login(object : LoginCallback{
                override fun success(code: String) {
                    wxLogin(code)
                }

                override fun failed(code: Int, message: String) {
                    toast(this@LoginActivity,"授权失败")
                }

                override fun cancel() {
                    toast(this@LoginActivity,"用户已取消")
                }
            })
        }

        mBinding.ivShowPassword.setOnClickListener {
            if(!showPassword){
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon_show_password))
                mBinding.etPWD.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the cursor after the last character once the display mode has changed.
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            }else{
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.icon_hide_password))
                mBinding.etPWD.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            }
            // Toggled after the branch, so the branch acts on the state from before this tap.
            showPassword = !showPassword
        }
    }

    /**
     * Saves state the same way as the password login, but shows the toast after saving. For
     * failure code 2011, the string s is passed to BindPhoneActivity as "wxOpenId"; any other code
     * shows s as a toast.
     */
    internal fun wxLogin(code: String){
        viewModel.wxLogin(code,{
            it?.let {
                SPUtil.user = it
                SPUtil.login = true
                loginIM(it.neteaseAccid, it.neteaseToken)
                NimCache.setAccount(it.neteaseAccid)
                SPUtil.IMAccount= it.neteaseAccid
                SPUtil.IMToken = it.neteaseToken

                appViewModel.login = true
                appViewModel.user = it

                toast(this, "登录成功")

                EventBus.getDefault().post(LoginUpdateEvent())
            }
        }, { i, s ->
            if(i == 2011){
                toast(this,"请绑定手机号")
                startActivity<BindPhoneActivity>(
                        "wxOpenId" to s
                )
            }else{
                toast(this, s)
            }
        })
    }

    /**
     * Checks run in this order: blank phone, blank password, phone format, password format. Only
     * the first failing check is toasted; for example, an empty phone with a malformed password
     * shows only 请输入手机号.
     */
    private fun checkData(): Boolean{
        when{
            mBinding.etPhone.isBlank() -> toast(this,"请输入手机号")
            mBinding.etPWD.isBlank() -> toast(this,"请输入密码")
            !mBinding.etPhone.checkPhone() -> toast(this,"手机号格式错误")
            !mBinding.etPWD.checkPassword() -> toast(this,"密码格式错误")
            else -> return true
        }
        return false
    }

    //登录网易云
    internal fun loginIM(account: String, token: String) {
        // On success, NimCache, NimUIKit and SPUtil all take the account and token from the
        // LoginInfo returned in the callback.
        var loginInfo = LoginInfo(account, token)
        NimUIKit.login(loginInfo, object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                NimCache.setAccount(param.account)
                NimUIKit.loginSuccess(param.account)
                SPUtil.IMAccount= param.account
                SPUtil.IMToken = param.token
            }

            override fun onFailed(code: Int) {
                // Only failure codes 302 and 404 show a toast; other codes give no feedback.
                if(code == 302 || code == 404){
                    toast(this@LoginActivity, R.string.login_failed)
                }
            }

            override fun onException(exception: Throwable) {
                toast(this@LoginActivity, R.string.login_exception)
            }
        })
    }

    /**
     * Finishes on any LoginUpdateEvent posted to the default bus, whether it comes from this
     * screen or elsewhere.
     */
    @Subscribe
    fun onUpdateApp(event: LoginUpdateEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call the bus stops delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
