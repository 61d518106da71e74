/*
 * Tests of registration, reached from the login screen's switch button. register() returns both
 * screens because a successful registration logs in and finishes both of them. The tests cover the
 * full sign-up, opening the agreement in the web page, and the ordered validation checks followed
 * by server refusals. Results are checked against backend user records and the SPUtil and IM
 * client state.
 */
package com.obleren.wisdom.login

import android.webkit.WebView
import com.netease.nimlib.impl.Client
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.login.RegisterActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Registering with a phone and an SMS code, then being logged in. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : ScreenTest() {

    // The seeded id makes the new account's IM id (im + id) one no other test uses.
    override fun seed() = """{"users": [{"id": 62000, "cellPhone": "13900062000", "password": "pass62000",
        "neteaseAccid": "login-a5", "neteaseToken": "t-a5"}]}"""

    /**
     * Returns the login screen along with the register screen so callers can wait for both to
     * finish.
     */
    private fun register(): Pair<LoginActivity, RegisterActivity> {
        val login = open(LoginActivity::class.java)
        login.tap(R.id.btnSwitchRegister)
        return login to open(RegisterActivity::class.java, startedNext())
    }

    @Test
    fun registerWithAnSmsCodeAndLogIn() {
        val (login, page) = register()
        fillWithSmsCode(page, "13900062001", "pass62001")
        page.tap(R.id.cbAgree)
        page.tap(R.id.btnSubmit)
        // Success logs the new user in, which closes the register screen and the login screen
        // under it.
        waitFor { page.isFinishing && login.isFinishing }

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val user = records("users").map { it.asJsonObject }.single { it["cellPhone"].asString == "13900062001" }
        // The backend record holds the typed password and phone.
        assertEquals("pass62001", user["password"].asString)
        assertEquals("13900062001", SPUtil.getUser()!!.cellPhone)
        assertEquals(user["neteaseAccid"].asString, Client.account())
    }

    @Test
    fun theAgreementOpensInTheWebPage() {
        register().second.tap(R.id.btnGuide)
        val web = open(WebViewActivity::class.java, startedNext())
        assertEquals("注册协议", web.text(R.id.tvTitle))
        // The agreement page loads the backend's apiUrl with the registration agreement path
        // appended.
        assertEquals(backend.apiUrl() + "article/showRegAgreement",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun registrationChecksTheFieldsTheAgreementAndTheCode() {
        val (_, page) = register()
        // A phone starting with 2 fails the format check. The final case has all fields valid and
        // is refused only because the agreement box is not ticked.
        page.expectToasts(R.id.btnSubmit, listOf(R.id.etPhone, R.id.etCheckCode, R.id.etPWD),
            listOf("", "", "") to "请输入手机号",
            listOf("2390006200", "", "") to "手机号格式不正确",
            listOf("13900062002", "", "") to "请输入验证码",
            listOf("13900062002", "123456", "") to "请设置密码",
            listOf("13900062002", "123456", "p!") to "密码格式错误",
            listOf("13900062002", "123456", "pass62002") to "请阅读并勾选《注册协议》与《隐私政策》")
        // With the box ticked, submit reaches the server, which rejects the code 123456.
        page.tap(R.id.cbAgree)
        page.tap(R.id.btnSubmit)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        // The seeded user's number is already registered, so sending a code to it is refused.
        page.type(R.id.etPhone, "13900062000")
        page.tap(R.id.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        assertFalse(page.isFinishing)
        // Only the seeded user exists, so none of the failed attempts created an account.
        assertEquals(1, records("users").size())
        assertFalse(SPUtil.isLogin())
    }
}
