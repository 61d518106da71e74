/*
 * Tests MainActivity's mine tab against three seeded users: 501 has permission "1" and OA account
 * "lin", 502 has an empty name and no permissions, and 503 has permission "1" but no OA account.
 * Each test logs a user in, or leaves the app logged out, launches MainActivity and taps the tab
 * by its label. It then checks which entries are shown, which intents are queued and which toasts
 * appear. The oaUrl setting uses a {base} placeholder, and the test expects it to end up as the
 * backend's root.
 */
package com.obleren.wisdom.mine

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.SettingsActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab: the profile card and the entries it offers. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : AppTest() {

    override fun seed() = """{"users": [
        {"id": 501, "cellPhone": "13900000501", "nickName": "林工", "userPermission": "1", "password": "abc12345", "oaAccount": "lin"},
        {"id": 502, "cellPhone": "13900000502", "nickName": "", "userPermission": "", "password": "abc12345"},
        {"id": 503, "cellPhone": "13900000503", "nickName": "周工", "userPermission": "1", "password": "abc12345"}],
        "settings": {"oaUrl": "{base}oa/home"}}"""

    /**
     * tapText climbs to the nearest clickable parent of the label and idles the main looper, so
     * the tab is showing when this returns.
     */
    private fun mineTab(): MainActivity {
        val main = launch<MainActivity>()
        main.window.decorView.tapText("我的")
        return main
    }

    /** The tab of the user with [phone], once it shows [name] on the card. */
    private fun loggedInTab(phone: String, name: String): MainActivity {
        logIn(phone)
        val main = mineTab()
        // The card fills in only after the profile call returns, so the test waits for the name
        // instead of reading it at once.
        waitForValue(name) { main.findViewById<TextView>(R.id.tvName).text.toString() }
        return main
    }

    @Test
    fun profileCardShowsMyNameAndOnlyTheEntriesIAmAllowed() {
        val main = loggedInTab("13900000501", "林工")
        assertTrue(main.findViewById<View>(R.id.btnOa).isShown)
        assertFalse(main.findViewById<View>(R.id.btnStamp).isShown)
    }

    @Test
    fun phoneUserWithoutPermissionsSeesNoControlEntries() {
        // 502's nickname is empty, so the card shows a phone-user label ending in the last four
        // digits of 13900000502, which are 0502.
        val main = loggedInTab("13900000502", "手机用户0502")
        assertFalse(main.findViewById<View>(R.id.controlLayout).isShown)
    }

    @Test
    fun loggedOutTabAsksToLogInAndGatesTheEntries() {
        val main = mineTab()
        assertEquals("请登录", main.findViewById<TextView>(R.id.tvName).text)
        assertFalse(main.findViewById<View>(R.id.controlLayout).isShown)
        // While logged out, each gated entry queues a LoginActivity start; started() takes that
        // intent off the queue, so the next entry is checked against its own intent.
        for (entry in listOf(R.id.ivHeader, R.id.btnToPublish, R.id.btnToFavorite, R.id.btnToComment)) {
            main.findViewById<View>(entry).performClick()
            assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        }
        // Settings is not gated and opens without a login.
        main.findViewById<View>(R.id.btnToSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun oaEntryShowsTheTipsThenOpensMyOaWorkspace() {
        logIn("13900000501")
        // With showOa false, the first tap shows the tips dialog, whose agree checkbox must be
        // ticked before confirming.
        SPUtil.setShowOa(false)
        val main = mineTab()
        waitFor { main.findViewById<TextView>(R.id.tvName).text == "林工" }
        main.findViewById<View>(R.id.btnOa).performClick()
        assertTrue(shownTexts(main.window.decorView).contains("自助OA"))
        main.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        main.window.decorView.tapText("确定")
        // The workspace opens only after a server round trip, and peeking leaves the intent queued
        // for follow().
        waitFor { peekStarted() != null }
        val web = follow<WebViewActivity>()
        // The expected URL is the configured oa/home page with the user's oaAccount "lin" added as
        // the account parameter.
        assertEquals("${backend.apiUrl().removeSuffix("api/")}oa/home?account=lin", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(listOf("OA"), shownTexts(web.findViewById(R.id.toolbar)).filter { it.isNotEmpty() })

        // agreed once: the next tap goes straight to the workspace
        main.findViewById<View>(R.id.btnOa).performClick()
        // The second start is found by its "OA" title extra, without the dialog in between.
        waitFor { started()?.getStringExtra("title") == "OA" }
    }

    @Test
    fun oaWithoutABoundAccountShowsTheServersAnswer() {
        logIn("13900000503")
        // With showOa true the tips are skipped, so the server's refusal shows as a toast and
        // nothing is started.
        SPUtil.setShowOa(true)
        val main = mineTab()
        main.findViewById<View>(R.id.btnOa).performClick()
        waitFor { lastToast() == "请先绑定OA账号" }
        assertEquals(null, started())
    }

    @Test
    fun mallEntryOpensTheWeChatMallPage() {
        val main = mineTab()
        main.findViewById<View>(R.id.btnMall).performClick()
        val web = follow<WebViewActivity>()
        assertEquals("https://shop.example/v2/showcase/homepage", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun anExpiredLoginLogsOut() {
        logIn("13900000501")
        // Reseeding the backend leaves the token logIn obtained unknown to it, so the tab's first
        // call is refused; the app then clears the login and restarts MainActivity.
        backend.reset(java.io.StringReader(seed()))
        val main = mineTab()
        waitFor { lastToast() == "登录已过期" }
        assertFalse(SPUtil.isLogin())
        assertEquals(MainActivity::class.java.name, started()?.component?.className)
    }
}
