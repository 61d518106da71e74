/*
 * Robolectric tests for the account security, OA binding, account cancelling and settings screens,
 * run against a fake backend built from the JSON that seed() returns. Each test signs in or stores
 * a login, opens a screen and taps through it. It then waits for a label or toast and checks both
 * the backend records and the local SPUtil and IM client state. confirm() and
 * assertLoggedOutToMain() are shared steps. The second takes the next activity start, so it has to
 * run after the action that started the main screen.
 */
package com.obleren.wisdom.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.netease.nimlib.impl.Client
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.AccountSecurityActivity
import com.obleren.wisdom.ui.mine.CancelAccountActivity
import com.obleren.wisdom.ui.mine.OaBindActivity
import com.obleren.wisdom.ui.mine.SettingsActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Binding WeChat and an OA account, cancelling the account, logging out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ScreenTest() {

    /**
     * User 64002 already owns the open id that code-taken resolves to, which is what makes the
     * refusal test fail the bind. The seeded oaUrl is the prefix the OA result intent is expected
     * to carry.
     */
    override fun seed() = """{"users": [
        {"id": 64001, "cellPhone": "13900064001", "password": "pass64001", "neteaseAccid": "login-a8", "neteaseToken": "t-a8"},
        {"id": 64002, "cellPhone": "13900064002", "password": "pass64002", "neteaseAccid": "login-a8b", "neteaseToken": "t-a8b",
         "wxOpenId": "wx-open-taken"}],
        "wxCodes": {"code-a8": "wx-open-a8", "code-taken": "wx-open-taken"}, "settings": {"oaUrl": "https://oa.example/home"}}"""

    /**
     * Reads user 64001's current backend record; single() throws if that user is absent or
     * duplicated, so it cannot be used after a successful cancel.
     */
    private fun me() = records("users").map { it.asJsonObject }.single { it["id"].asInt == 64001 }

    /** Taps the confirm button of the popup the screen shows. */
    private fun Activity.confirm() {
        // Runs the pending main-looper work first, so the popup shown by the preceding tap is in
        // place before its confirm button is looked up.
        ShadowLooper.idleMainLooper()
        findViewById<View>(R.id.xpopup_confirm).performClick()
    }

    /** The user is back on the main screen, logged out of the app and of the IM. */
    private fun assertLoggedOutToMain() {
        // Takes the next started intent; the !! fails the test outright if no activity was
        // started.
        val main = startedNext()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Only the CLEAR_TOP bit is checked, so other flags on the intent do not matter.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertFalse(SPUtil.isLogin())
        assertNull(SPUtil.getUser())
        // A null IM account shows the logout also signed the IM client out, not just the local
        // session.
        assertNull(Client.account())
    }

    @Test
    fun bindWeChat() {
        // Makes WeChat appear installed, so tapping the bind button produces an auth request that
        // WeChat.authRequest() can capture.
        WeChat.install()
        signIn("13900064001", "pass64001")
        val page = open(AccountSecurityActivity::class.java)
        assertEquals("13900064001", page.text(R.id.tvPhoneNumber))
        assertEquals("未绑定", page.text(R.id.tvWxName))

        page.tap(R.id.btnBindWx)
        // The seed maps code-a8 to the open id wx-open-a8, which the later checks expect on both
        // the server and the cached user.
        WeChat.answer(WeChat.authRequest()!!, "code-a8")
        // Binding completes asynchronously, so the test polls until the label flips from unbound
        // to bound.
        waitFor { page.text(R.id.tvWxName) == "已绑定" }
        assertFalse(page.findViewById<View>(R.id.btnBindWx).isEnabled)
        assertEquals("wx-open-a8", me()["wxOpenId"].asString)
        assertEquals("wx-open-a8", SPUtil.getUser()!!.wxOpenId)
    }

    @Test
    fun weChatBoundToAnotherAccountIsRefused() {
        WeChat.install()
        signIn("13900064001", "pass64001")
        val page = open(AccountSecurityActivity::class.java)
        page.tap(R.id.btnBindWx)
        // code-taken resolves to wx-open-taken, which user 64002 holds.
        WeChat.answer(WeChat.authRequest()!!, "code-taken")
        waitFor { ShadowToast.getTextOfLatestToast() == "抱歉这个微信号已经绑定，请换个微信号重试！" }
        assertEquals("未绑定", page.text(R.id.tvWxName))
        // The refused bind must leave no wxOpenId key at all on user 64001, not even an empty one.
        assertFalse(me().has("wxOpenId"))
    }

    @Test
    fun bindAnOaAccount() {
        signIn("13900064001", "pass64001")
        // Checks that the OA label starts as unbound, then taps bind; the intent that tap started
        // is handed to OaBindActivity on the next line.
        open(AccountSecurityActivity::class.java).also { assertEquals("未绑定", it.text(R.id.tvOaName)) }.tap(R.id.btnBindOa)
        val page = open(OaBindActivity::class.java, startedNext())
        // Submitting with an empty account must stop at the prompt toast, which is asserted right
        // away without waiting.
        page.tap(R.id.btnSubmit)
        assertEquals("请输入OA账号", ShadowToast.getTextOfLatestToast())

        page.type(R.id.etAccount, "zhou.oa")
        page.tap(R.id.btnSubmit)
        waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The extra is the seeded oaUrl followed by "?account=" and the typed account.
        assertEquals("https://oa.example/home?account=zhou.oa", shadowOf(page).resultIntent.getStringExtra("oaAccount"))
        assertEquals("zhou.oa", me()["oaAccount"].asString)
        // The bind status is stored as the string "1", not as a number.
        assertEquals("1", me()["bindOAStatus"].asString)
    }

    @Test
    fun cancelTheAccount() {
        signIn("13900064001", "pass64001")
        open(AccountSecurityActivity::class.java).tap(R.id.btnCancel)
        val page = open(CancelAccountActivity::class.java, startedNext())
        // Without the agreement box ticked, the confirm tap only shows the warning and deletes
        // nothing.
        page.tap(R.id.btnConfirm)
        assertEquals("请认真阅读并勾选，账号一旦注销将无法找回", ShadowToast.getTextOfLatestToast())

        page.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        page.tap(R.id.btnConfirm)
        page.confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号注销成功" }
        // Only 64002 remains, proving the server removed the signed-in user and no one else.
        assertEquals(listOf(64002), records("users").map { it.asJsonObject["id"].asInt })
        assertLoggedOutToMain()
    }

    @Test
    fun anExpiredLoginEndsTheSessionInsteadOfCancelling() {
        // These tokens were never seeded for any user, so the cancel request is answered as an
        // expired login.
        storeLogin("old", "old", "13900064001")
        val page = open(CancelAccountActivity::class.java)
        page.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        page.tap(R.id.btnConfirm)
        page.confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已过期" }
        // Both users still exist: the expired session ended without deleting anything.
        assertEquals(2, records("users").size())
        assertLoggedOutToMain()
    }

    @Test
    fun logOut() {
        signIn("13900064001", "pass64001")
        val page = open(SettingsActivity::class.java)
        page.tap(R.id.btnLogout)
        page.confirm()
        // The toast and the finishing state are asserted right after confirming, without waitFor.
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertLoggedOutToMain()

        // A fresh settings screen opened after logout hides the logout button.
        assertEquals(View.GONE, open(SettingsActivity::class.java).findViewById<View>(R.id.btnLogout).visibility)
    }
}
