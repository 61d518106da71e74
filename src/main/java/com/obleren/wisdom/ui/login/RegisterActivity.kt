/*
 * Runs the phone registration screen. It validates the phone number, verification code, password
 * and the agreement tick, then registers through RegistryViewModel and immediately logs in with
 * the same phone and password. A successful login stores the user and IM credentials, updates the
 * shared AppViewModel, starts the IM login and closes the screen. The agree and showPassword flags
 * only change on clicks, while isOver is written by cancel() and read by the countdown's
 * background thread.
 */
package com.obleren.wisdom.ui.login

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
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.databinding.ActivityRegisterBinding
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.event.LoginUpdateEvent
import com.obleren.wisdom.ui.login.viewmodel.RegistryViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.common.util.log.LogUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.checkPassword
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Mirrors which transformation etPWD uses: false means masked. It is flipped only after the
     * icon and transformation have been swapped.
     */
    private var showPassword = false
    /**
     * The agreement checkbox is an image, so its checked state lives only in this flag and the
     * image is swapped to match it.
     */
    private var agree = false
    /**
     * Once true, it stops the countdown loop within about one sleep and keeps the button from
     * being re-enabled.
     */
    private var isOver = false

    private val viewModel: RegistryViewModel by lazy {
        ViewModelProvider(this)[RegistryViewModel::class.java]
    }

    /**
     * Comes from the application object's mProvider, not from this activity. login() writes
     * isLogin and user into it.
     */
    private val appViewModel: AppViewModel by lazy {
        (Utils.getApp() as MainApplication).mProvider[AppViewModel::class.java]
    }


    private fun initObserver() {
        // Shows or hides the loading indicator whenever the view model's showLoading value
        // changes.
        viewModel.showLoading.observe(this) {
            if (it)
                showLoading()
            else
                hideLoading()
        }

    }

    override fun init() {
        initObserver()
        mBinding.btnBack.setOnClickListener { finish() }
        // Switching to login does the same as back: it only closes this screen.
        mBinding.btnSwitchLogin.setOnClickListener { finish() }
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
        mBinding.root.post {
            mBinding.btnSend.width = mBinding.btnSend.width
        }
        mBinding.cbAgree.setOnClickListener {
            agree = !agree
            if (agree) {
                mBinding.cbAgree.setImageResource(R.mipmap.icon_checkbox_green_checked)
            } else {
                mBinding.cbAgree.setImageResource(R.mipmap.icon_checkbox_green_normal)
            }
        }
        // Sending a code needs only a non-empty, well-formed phone number. The countdown starts
        // only on success, so a failed request leaves the button usable.
        mBinding.btnSend.setOnClickListener {
            if (mBinding.etPhone.isBlank()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!mBinding.etPhone.checkPhone()) {
                toast("手机号格式不正确")
                return@setOnClickListener
            }
            viewModel.sendCode(mBinding.etPhone.text.toString(), {
                toast("验证码已发送")
                counter()
            }) { _, s ->
                toast(s)
            }
        }
        // The checks run in order and the first failing one shows its message and returns. For
        // example, an empty code with the box unticked shows only the code message.
        mBinding.btnSubmit.setOnClickListener {
            if (mBinding.etPhone.isBlank()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!mBinding.etPhone.checkPhone()) {
                toast("手机号格式不正确")
                return@setOnClickListener
            }
            if (mBinding.etCheckCode.isBlank()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            if (mBinding.etPWD.isBlank()) {
                toast("请设置密码")
                return@setOnClickListener
            }
            if (!mBinding.etPWD.checkPassword()) {
                toast("密码格式错误")
                return@setOnClickListener
            }
            if (!agree) {
                toast("请阅读并勾选《注册协议》与《隐私政策》")
                return@setOnClickListener
            }
            viewModel.registry(
                mBinding.etPhone.text.toString(),
                mBinding.etCheckCode.text.toString(),
                mBinding.etPWD.text.toString(),
                {
                    toast("注册成功")
                    // The phone and password are read again from the fields at callback time
                    // rather than reused from the request.
                    login(mBinding.etPhone.text.toString(), mBinding.etPWD.text.toString())
                },
                { _, s -> toast(s) })
        }
        mBinding.ivShowPassword.setOnClickListener {
            if (!showPassword) {
                mBinding.ivShowPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.icon_show_password
                    )
                )
                mBinding.etPWD.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Swapping the transformation method would leave the cursor elsewhere, so it is
                // moved back to the end of the text.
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
            showPassword = !showPassword
        }
    }

    // Counts down from 60 to 0 on the send button, one step per second, until cancelled.
    fun counter() {
        // Disabling the button first prevents a second click from starting another countdown
        // thread.
        mBinding.btnSend.isEnabled = false
        thread {
            // The loop runs for 61 steps (60 down to 0), so the button is disabled for about 61
            // seconds.
            var count = 60
            while (count >= 0 && !isOver) {
                // The loop variable is copied because count is decremented before the posted UI
                // runnable executes.
                val current = count
                runOnUiThread {
                    mBinding.btnSend.text = "${current}秒"
                }
                Thread.sleep(1000)
                count--
            }
            // If cancelled, the button is left disabled and its text unchanged.
            if (!isOver) {
                runOnUiThread {
                    mBinding.btnSend.isEnabled = true
                    mBinding.btnSend.text = "获取验证码"
                }
            }
        }
    }

    override fun cancel() {
        isOver = true
    }

    fun login(phone: String, pwd: String) {
        // The success toast and finish() happen even when the returned user is null. In that case
        // nothing is stored.
        viewModel.login(phone, pwd, {
            toast("登录成功")
            if (it != null) {
                SPUtil.setUser(it)
                SPUtil.setLogin(true)
                // The IM login runs asynchronously, so the account and token are saved again below
                // without waiting for its result.
                loginIM(it.neteaseAccid, it.neteaseToken)
                NimCache.setAccount(it.neteaseAccid)
                SPUtil.setIMAccount(it.neteaseAccid)
                SPUtil.setIMToken(it.neteaseToken)
                appViewModel.isLogin = true
                appViewModel.user = it
                // Other subscribers learn about the login through this event after the stored and
                // shared state are already updated.
                EventBus.getDefault().post(LoginUpdateEvent())
            }
            finish()
        }, { _, s -> toast(s) })
    }

    private fun loginIM(account: String?, token: String?) {
        NimUIKit.login(
            LoginInfo(account, token),
            object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) {
                    LogUtil.i("WANT", "login success")
                    // On success, the account and token confirmed by the IM SDK replace the ones
                    // stored earlier.
                    NimCache.setAccount(param.account)
                    NimUIKit.loginSuccess(param.account)
                    SPUtil.setIMAccount(param.account)
                    SPUtil.setIMToken(param.token)
                }

                override fun onFailed(code: Int) {
                    // Only codes 302 and 404 show a toast. Any other failure code is silent.
                    if (code == 302 || code == 404) {
                        this@RegisterActivity.toast(R.string.login_failed)
                    }
                }

                override fun onException(exception: Throwable) {
                    this@RegisterActivity.toast(R.string.login_exception)
                }
            })
    }
}
