/*
 * Registers an account from a phone number, verification code and password, tied to the wxOpenId
 * passed in the intent, through RegistryViewModel.wxRegistry. Input checks run on the UI thread
 * before each request. On success the returned user is stored in SPUtil, NimCache and the shared
 * AppViewModel, an IM login starts, LoginUpdateEvent is posted and the screen finishes. The send
 * button starts a countdown on a background thread, and cancel() stops it through the shared
 * isOver flag.
 */
package com.obleren.wisdom.ui.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obleren.wisdom.AppViewModel
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.databinding.ActivityBindPhoneBinding
import com.obleren.wisdom.event.LoginUpdateEvent
import com.obleren.wisdom.ui.login.viewmodel.RegistryViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.checkPassword
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(RegistryViewModel::class.java) }
    /**
     * Taken from the application's provider rather than this activity, so the login state set here
     * reaches other screens holding the same AppViewModel.
     */
    private val appViewModel by lazy { (Utils.getApp() as MainApplication).mProvider.get(AppViewModel::class.java) }

    /**
     * Null when the extra is absent; the submit handler dereferences it with !!, so the activity
     * must be started with "wxOpenId" before submit is pressed.
     */
    private val wxOpenId: String? by lazy { intent.getStringExtra("wxOpenId") }

    /**
     * Tracks the agreement box by hand because cbAgree is toggled through its image, not a checked
     * state.
     */
    private var agree = false
    /**
     * Written by cancel() and read by the countdown thread between ticks.
     */
    private var isOver = false
    private var showPassword = false

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.btnGuide.setOnClickListener {
            WebViewActivity.start(
                this,
                "注册协议",
                "${RetrofitFactory.serverUrl}api/article/showRegAgreement"
            )
        }
        mBinding.btnPrivacy.setOnClickListener {
            WebViewActivity.start(
                this,
                "隐私政策",
                "${RetrofitFactory.serverUrl}api/article/showPrivacyPolicy"
            )
        }
        mBinding.cbAgree.setOnClickListener {
            // Each click flips the flag, then the image is swapped to match the new value.
            agree = !agree
            if (agree) {
                mBinding.cbAgree.setImageResource(R.mipmap.icon_checkbox_green_checked)
            } else {
                mBinding.cbAgree.setImageResource(R.mipmap.icon_checkbox_green_normal)
            }
        }
        mBinding.btnSend.setOnClickListener {
            if (mBinding.etPhone.isBlank()) {
                toast(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!mBinding.etPhone.checkPhone()) {
                toast(this, "手机号格式不正确")
                return@setOnClickListener
            }
            // Runs only after both phone checks pass; success toasts and starts counter(), and
            // failure shows the message from the second callback.
            viewModel.bandPhone(mBinding.etPhone.text.toString(), {
                toast(this, "验证码已发送")
                counter()
            }, { _, s ->
                toast(this, s)
            })
        }
        // Checks run in a fixed order and the first failure toasts and returns, so agreement is
        // only checked once every field is valid.
        mBinding.btnSubmit.setOnClickListener {
            if (mBinding.etPhone.isBlank()) {
                toast(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!mBinding.etPhone.checkPhone()) {
                toast(this, "手机号格式不正确")
                return@setOnClickListener
            }
            if (mBinding.etCheckCode.isBlank()) {
                toast(this, "请输入验证码")
                return@setOnClickListener
            }
            if (mBinding.etPWD.isBlank()) {
                toast(this, "请设置密码")
                return@setOnClickListener
            }
            if (!mBinding.etPWD.checkPassword()) {
                toast(this, "密码格式错误")
                return@setOnClickListener
            }
            if (!agree) {
                toast(this, "请阅读并勾选《注册协议》与《隐私政策》")
                return@setOnClickListener
            }
            viewModel.wxRegistry(
                wxOpenId!!,
                mBinding.etPhone.text.toString(),
                mBinding.etPWD.text.toString(),
                mBinding.etCheckCode.text.toString(),
                {
                    // A null result falls through with no toast and the screen stays open.
                    if (it != null) {
                        // The IM login is asynchronous, so the local session is saved and the
                        // screen finishes without waiting for it; the IM account and token are
                        // saved here and again in onSuccess.
                        loginIM(it.neteaseAccid, it.neteaseToken)
                        SPUtil.setUser(it)
                        SPUtil.setLogin(true)
                        NimCache.setAccount(it.neteaseAccid)
                        SPUtil.setIMAccount(it.neteaseAccid)
                        SPUtil.setIMToken(it.neteaseToken)
                        appViewModel.setLogin(true)
                        appViewModel.setUser(it)
                        toast(this, "登录成功")
                        EventBus.getDefault().post(LoginUpdateEvent())
                        finish()
                    }
                },
                { _, s ->
                    toast(this, s)
                },
            )
        }
        mBinding.ivShowPassword.setOnClickListener {
            if (!showPassword) {
                mBinding.ivShowPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.icon_show_password
                    )
                )
                // Switching the transformation method can move the cursor, so setSelection puts it
                // back at the end of the text.
                mBinding.etPWD.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            } else {
                mBinding.ivShowPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.icon_hide_password
                    )
                )
                mBinding.etPWD.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            }
            // Flipped after the branch, so the branch always acts on the previous state: the first
            // click shows the password.
            showPassword = !showPassword
        }
    }

    private fun loginIM(account: String, token: String) {
        NimUIKit.login(
            LoginInfo(
                account,
                token,
            ),
            object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) {
                    // Saves the account and token the IM server confirmed, repeating what the
                    // submit handler wrote earlier.
                    NimCache.setAccount(param.account)
                    NimUIKit.loginSuccess(param.account)
                    SPUtil.setIMAccount(param.account)
                    SPUtil.setIMToken(param.token)
                }

                override fun onFailed(code: Int) {
                    // Only failure codes 302 and 404 give a toast; any other code fails silently.
                    if (code == 302 || code == 404) {
                        toast(this@BindPhoneActivity, R.string.login_failed)
                    }
                }

                override fun onException(exception: Throwable) {
                    toast(this@BindPhoneActivity, R.string.login_exception)
                }
            }
        )
    }

    private fun counter() {
        // Disabled first so a repeated tap cannot start a second countdown while this one runs.
        mBinding.btnSend.isEnabled = false
        thread {
            // Counts 60 down to 0 inclusive, 61 ticks one second apart, so the button stays
            // disabled for about 61 seconds.
            for (i in 60 downTo 0) {
                // Checked once per tick, so after cancel() the loop can run up to one more second
                // before it stops.
                if (isOver) {
                    break
                }
                // Text changes are posted to the UI thread because views cannot be touched from
                // this worker thread.
                runOnUiThread {
                    mBinding.btnSend.text = "${i}秒"
                }
                Thread.sleep(1000)
            }
            //倒计时结束，恢复按钮
            if (!isOver) {
                // Skipped after cancel(), leaving the button disabled with its last count shown.
                runOnUiThread {
                    mBinding.btnSend.isEnabled = true
                    mBinding.btnSend.text = "获取验证码"
                }
            }
        }
    }

    /**
     * Sets the flag that ends the countdown loop and stops the button from being restored.
     */
    override fun cancel() {
        isOver = true
    }
}
