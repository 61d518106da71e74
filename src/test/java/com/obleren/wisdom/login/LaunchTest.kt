/*
 * Tests of the launch path that starts at WelcomeActivity: splash advert, countdown, skip, advert
 * link, token refresh and first-run guide. advert is a mutable string spliced into seed(), so one
 * test can swap it and rebuild the backend with backend.reset. Tests store or omit a login,
 * launch, wait on the countdown label or a token change, and then read the started intents to see
 * where navigation went.
 */
package com.obleren.wisdom.login

import android.view.View
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.ui.welcome.GuideActivity
import com.obleren.wisdom.ui.welcome.WelcomeActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The launch — splash advert with countdown, skip and link, silent token refresh, first-run guide, main screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : ScreenTest() {

    /**
     * Changing this only affects the backend after backend.reset is called with a fresh seed(), as
     * the no-advert test does.
     */
    private var advert = """{"id": 65001, "title": "环保月", "imgUrl": "adverts/splash.png", "location": "1",
        "linkAddress": "http://portal.example/#/company2?id=88", "publishTime": "2026-03-01 08:00:00"}"""

    /**
     * The files entry serves the image at the advert's imgUrl path. The seeded user's access and
     * refresh tokens match what the first test stores, so its refresh can succeed.
     */
    override fun seed() = """{"adverts": [$advert],
        "files": [{"path": "adverts/splash.png", "base64": "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg=="}],
        "users": [{"id": 65002, "cellPhone": "13900065002", "password": "pass65002", "neteaseAccid": "login-a1",
        "neteaseToken": "t-a1", "accessToken": "acc-a1", "refreshToken": "ref-a1"}]}"""

    private fun launch() = open(WelcomeActivity::class.java)

    @Test
    fun advertCountsDownAndIsSkippedWhileTheLoginIsRefreshed() {
        // The stored tokens match the seeded user's, giving the silent refresh a valid refresh
        // token to use.
        storeLogin("acc-a1", "ref-a1", "13900065002")
        val splash = launch()
        // Waits for two separate things: the countdown label showing its skip text, and the stored
        // token no longer being the seeded acc-a1, which shows the refresh ran.
        waitFor { splash.text(R.id.tvCountdown).startsWith("跳过(") && SPUtil.getToken() != "acc-a1" }
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.ll_welcome_jumpLink).visibility)
        assertTrue(SPUtil.isLogin())
        assertNotEquals("", SPUtil.getToken())

        // Tapping the countdown skips the rest of the advert and goes straight to the main screen.
        splash.tap(R.id.tvCountdown)
        assertEquals(MainActivity::class.java.name, waitForStart().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun advertLinkOpensTheCompanyPageOverTheMainScreen() {
        val splash = launch()
        waitFor { splash.text(R.id.tvCountdown).startsWith("跳过(") }
        splash.tap(R.id.ll_welcome_jumpLink)

        // Started activities come back latest first: the page, then the main screen under it.
        val page = waitForStart()
        assertEquals(MainActivity::class.java.name, startedNext()!!.component!!.className)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("企业详情", page.getStringExtra("title"))
        assertEquals("http://portal.example/#/company2?id=88", page.getStringExtra("url"))
        // The expected 88 is the same number as the id parameter at the end of the seeded link.
        assertEquals(88, page.getIntExtra("id", 0))
    }

    @Test
    fun withoutAnAdvertAndWithAnExpiredLoginTheMainScreenOpensLoggedOut() {
        // The replacement advert has enable "0" and no link, and it only takes effect through the
        // reset that follows.
        advert = """{"id": 65003, "imgUrl": "adverts/splash.png", "enable": "0"}"""
        backend.reset(java.io.StringReader(seed()))
        // These tokens match no seeded user, so the refresh fails and the session ends.
        storeLogin("acc-gone", "ref-gone", "13900065002")
        launch()
        assertEquals(MainActivity::class.java.name, waitForStart().component!!.className)
        assertEquals("身份已过期，请重新登录", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtil.isLogin())
    }

    @Test
    fun firstRunShowsTheGuideThenTheMainScreen() {
        // With the first-run flag set, the splash hides the countdown and starts the guide instead
        // of the advert.
        SPUtil.setFirst(true)
        val splash = launch()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tvCountdown).visibility)
        open(GuideActivity::class.java, waitForStart()).tap(R.id.btnSkip)
        assertEquals(MainActivity::class.java.name, waitForStart().component!!.className)
        // Skipping the guide clears the first-run flag.
        assertFalse(SPUtil.isFirst())
    }
}
