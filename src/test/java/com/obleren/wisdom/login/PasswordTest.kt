/*
 * Tests of ForgetPasswordActivity, which serves both the forgotten-password flow from the login
 * screen and the change-password flow from account security, told apart by its title.
 * passwordPage() taps a button and opens the screen with the intent that tap started.
 * setPassword() fills in the SMS code, submits, waits for the screen to finish and then compares
 * the backend's stored password. The validation test walks the local checks in order before
 * reaching server-side rejections.
 */
package com.obleren.wisdom.login

import android.app.Activity
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.login.ForgetPasswordActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.AccountSecurityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Resetting a forgotten password from the login screen, changing it from account security. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest : ScreenTest() {

    override fun seed() = """{"users": [{"id": 63001, "cellPhone": "13900063001", "password": "pass63001",
        "neteaseAccid": "login-a6", "neteaseToken": "t-a6"}]}"""

    /**
     * The seed holds a single user, so index 0 is that user.
     */
    private fun password() = records("users")[0].asJsonObject["password"].asString

    private fun setPassword(page: ForgetPasswordActivity, password: String) {
        // Password resets expect their own toast when the SMS code is sent, passed in through
        // sent.
        fillWithSmsCode(page, "13900063001", password, sent = "验证码发送成功")
        page.tap(R.id.btnSubmit)
        waitFor { page.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(password, password())
    }

    /** The password screen that [button] of [from] opens. */
    private fun passwordPage(from: Activity, button: Int): ForgetPasswordActivity {
        from.tap(button)
        return open(ForgetPasswordActivity::class.java, startedNext())
    }

    @Test
    fun resetAForgottenPassword() {
        val page = passwordPage(open(LoginActivity::class.java), R.id.btnForgetPwd)
        assertEquals("忘记密码", page.text(R.id.tvTitle))
        setPassword(page, "new63001")
    }

    @Test
    fun changeThePasswordFromAccountSecurity() {
        signIn("13900063001", "pass63001")
        val page = passwordPage(open(AccountSecurityActivity::class.java), R.id.btnPassword)
        assertEquals("修改密码", page.text(R.id.tvTitle))
        setPassword(page, "chg63001")
    }

    @Test
    fun resetChecksTheFieldsAndTheServersAnswers() {
        val page = passwordPage(open(LoginActivity::class.java), R.id.btnForgetPwd)
        // Cases are ordered so each passes the earlier checks; a 10-digit phone fails the format
        // check.
        page.expectToasts(R.id.btnSubmit, listOf(R.id.etPhone, R.id.etCheckCode, R.id.etPWD),
            listOf("", "", "") to "请输入手机号",
            listOf("1390006300", "", "") to "手机号格式不正确",
            listOf("13900063001", "", "") to "请输入验证码",
            listOf("13900063001", "123456", "") to "请设置新密码",
            listOf("13900063001", "123456", "p!") to "密码格式错误")
        // The phone and code 123456 left by the last case stay in place, so adding a valid
        // password lets the submit reach the server, which rejects the code.
        page.type(R.id.etPWD, "new63001")
        page.tap(R.id.btnSubmit)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        // The number is well-formed but not seeded, so sending a code is refused as unregistered.
        page.type(R.id.etPhone, "13900063009")
        page.tap(R.id.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号未注册" }
        assertFalse(page.isFinishing)
        // After all the failures the stored password is still the seeded one.
        assertEquals("pass63001", password())
    }
}
