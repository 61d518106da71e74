/*
 * Tests of the login screen with phone and password, and with WeChat through a fake WeChat that
 * captures auth requests and answers them with a code. The seeded user's wxOpenId is what code-a3
 * resolves to, so that code logs in directly. code-a4 resolves to an open id no user has, which
 * sends the flow to phone binding. Success is detected by the login screen finishing, and is then
 * checked through SPUtil and the IM client's account.
 */
package com.obleren.wisdom.login

import com.netease.nimlib.impl.Client
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.login.BindPhoneActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging in with phone and password, with WeChat, and binding a phone on the first WeChat login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : ScreenTest() {

    override fun seed() = """{"users": [{"id": 61001, "cellPhone": "13900061001", "password": "pass61001",
        "nickName": "老周", "neteaseAccid": "login-a2", "neteaseToken": "t-a2", "wxOpenId": "wx-open-a3"}],
        "wxCodes": {"code-a3": "wx-open-a3", "code-a4": "wx-open-a4"}}"""

    @Test
    fun logInWithPhoneAndPassword() {
        val screen = open(LoginActivity::class.java)
        screen.type(R.id.etPhone, "13900061001")
        screen.type(R.id.etPWD, "pass61001")
        screen.tap(R.id.btnLogin)
        // Success closes the login screen, and the test waits for that before checking the toast
        // and stored user.
        waitFor { screen.isFinishing }

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(SPUtil.isLogin())
        assertEquals("老周", SPUtil.getUser()!!.nickName)
        // The IM client is logged in with the seeded user's neteaseAccid.
        assertEquals("login-a2", Client.account())
    }

    @Test
    fun phoneLoginChecksTheFieldsAndTheServersAnswer() {
        val screen = open(LoginActivity::class.java)
        // Each pair supplies values for the listed fields in order, and the case is ordered so
        // that it passes the earlier checks. Blank phone, then missing password, then a 7-digit
        // phone, then a password that is too short and has a symbol.
        screen.expectToasts(R.id.btnLogin, listOf(R.id.etPhone, R.id.etPWD),
            listOf("", "") to "请输入手机号",
            listOf("13900061001", "") to "请输入密码",
            listOf("1390006", "pass61001") to "手机号格式错误",
            listOf("13900061001", "p!") to "密码格式错误")
        screen.type(R.id.etPhone, "13900061001")
        // A well-formed but wrong password passes local checks and is rejected by the server.
        screen.type(R.id.etPWD, "wrong61001")
        screen.tap(R.id.btnLogin)
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertFalse(screen.isFinishing)
        assertFalse(SPUtil.isLogin())
    }

    /** Taps the WeChat login and answers as WeChat with [code]. */
    private fun answerWeChatLogin(code: String): LoginActivity {
        WeChat.install()
        val screen = open(LoginActivity::class.java)
        screen.tap(R.id.btnLoginWx)
        val request = WeChat.authRequest()!!
        assertEquals("snsapi_userinfo", request.scope)
        WeChat.answer(request, code)
        return screen
    }

    @Test
    fun logInWithWeChat() {
        val screen = answerWeChatLogin("code-a3")
        waitFor { screen.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13900061001", SPUtil.getUser()!!.cellPhone)
        assertEquals("login-a2", Client.account())
    }

    @Test
    fun weChatLoginWithoutWeChatOrWhenCancelled() {
        // Clears the fake, so WeChat looks uninstalled and the tap stops at the not-installed
        // toast.
        WeChat.reset()
        val screen = open(LoginActivity::class.java)
        screen.tap(R.id.btnLoginWx)
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())

        WeChat.install()
        screen.tap(R.id.btnLoginWx)
        // Answering with a null code stands for the user cancelling in WeChat.
        WeChat.answer(WeChat.authRequest()!!, null)
        assertEquals("用户已取消", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtil.isLogin())
    }

    @Test
    fun firstWeChatLoginBindsAPhone() {
        val screen = answerWeChatLogin("code-a4")
        // code-a4 matches no user, so the app asks for a phone and starts BindPhoneActivity.
        waitFor { ShadowToast.getTextOfLatestToast() == "请绑定手机号" }
        val intent = startedNext()!!
        assertEquals(BindPhoneActivity::class.java.name, intent.component!!.className)

        val page = open(BindPhoneActivity::class.java, intent)
        fillWithSmsCode(page, "13900061002", "pass61002")
        page.tap(R.id.btnSubmit)
        // The first submit is refused until the agreement box is ticked.
        assertEquals("请阅读并勾选《注册协议》与《隐私政策》", ShadowToast.getTextOfLatestToast())
        page.tap(R.id.cbAgree)
        page.tap(R.id.btnSubmit)
        // Both the bind page and the login screen behind it finish once binding logs the user in.
        waitFor { page.isFinishing && screen.isFinishing }

        val user = records("users").map { it.asJsonObject }.single { it["cellPhone"].asString == "13900061002" }
        assertEquals("wx-open-a4", user["wxOpenId"].asString)
        assertEquals("13900061002", SPUtil.getUser()!!.cellPhone)
        // The IM login uses the newly created account's accid rather than the seeded one.
        assertEquals(user["neteaseAccid"].asString, Client.account())
    }
}
