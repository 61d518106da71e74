/*
 * Runs a password-reset screen: the user enters a phone number, asks for a verification code, then
 * submits the code with a new password. Each button checks its fields in a fixed order and stops
 * at the first failure with a toast. Only then does it show loading and call the view model with
 * success and failure callbacks, each of which hides loading first. A successful code send starts
 * a background countdown on the send button, which cancel() can stop through the shared isOver
 * flag.
 */
package com.obleren.wisdom.ui.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityForgetPasswordBinding
import com.obleren.wisdom.ui.login.viewmodel.ForgetPasswordViewModel
import com.obleren.wisdom.util.extensions.checkPassword
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import kotlin.concurrent.thread

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    val viewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(this).get(ForgetPasswordViewModel::class.java)
    }

    private var showPassword: Boolean = false

    val pageTitle: String by lazy {
        // Throws if the launching intent has no "title" string extra, on the first access in
        // init().
        intent.getStringExtra("title")!!
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setTitle(pageTitle)
        // Runs after layout, so the measured width is known; setting it back through setWidth
        // fixes the button at that pixel width.
        mBinding.root.post {
            mBinding.btnSend.width = mBinding.btnSend.width
        }

        mBinding.btnSend.setOnClickListener {
            if (mBinding.etPhone.isBlank()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!mBinding.etPhone.checkPhone()) {
                toast("手机号格式不正确")
                return@setOnClickListener
            }
            // Loading stays shown until one of the two callbacks runs.
            showLoading()
            viewModel.sendCode(mBinding.etPhone.text.toString(), {
                hideLoading()
                toast("验证码发送成功")
                // Starts the countdown only after the server reports the code as sent.
                counter()
            }, { code, msg ->
                hideLoading()
                toast(msg)
            })
        }

        // Checks phone, code, then password, so only the first problem found is reported.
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
                toast("请设置新密码")
                return@setOnClickListener
            }
            if (!mBinding.etPWD.checkPassword()) {
                toast("密码格式错误")
                return@setOnClickListener
            }
            showLoading()
            viewModel.changePassword(mBinding.etPhone.text.toString(),
                    mBinding.etCheckCode.text.toString(),
                    mBinding.etPWD.text.toString(), {
                hideLoading()
                toast("密码修改成功")
                // Closes the screen after a successful change.
                finish()
            }, { code, msg ->
                hideLoading()
                toast(msg)
            })
        }

        mBinding.ivShowPassword.setOnClickListener {
            // showPassword holds the current state: false shows the masked password and the hide
            // icon, and a tap switches to plain text and the show icon.
            if (!showPassword) {
                mBinding.ivShowPassword.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.mipmap.icon_show_password
                        )
                )
                mBinding.etPWD.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the cursor to the end of the text after the switch.
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            } else {
                mBinding.ivShowPassword.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.mipmap.icon_hide_password
                        )
                )
                mBinding.etPWD.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                mBinding.etPWD.setSelection(mBinding.etPWD.text.toString().length)
            }
            // Flipped after the branch, so the branch acts on the state before the tap.
            showPassword = !showPassword
        }
    }

    /**
     * Written by cancel() on the UI thread and read by the countdown thread.
     */
    private var isOver = false

    // Counts down from 60 to 0 on the send button, then enables it again
    private fun counter() {
        mBinding.btnSend.isEnabled = false
        // Sleeps on a background thread and posts each label change to the UI thread.
        thread(start = true) {
            var i = 60
            while (!isOver) {
                val second = i
                runOnUiThread {
                    mBinding.btnSend.text = "${second}秒"
                }
                Thread.sleep(1000L)
                // The label shows i before the decrement, so 60 through 0 appear, 61 labels about
                // a second apart; after 0 the value becomes -1 and the loop ends.
                if (--i < 0) break
            }
            // When cancelled, the button stays disabled and its text is left as it was.
            if (!isOver) {
                runOnUiThread {
                    mBinding.btnSend.isEnabled = true
                    mBinding.btnSend.text = "获取验证码"
                }
            }
        }
    }

    override fun cancel() {
        // Ends the countdown at its next check, within about a second.
        isOver = true
    }
}
