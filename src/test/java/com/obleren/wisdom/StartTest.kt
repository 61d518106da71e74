package com.obleren.wisdom

import android.view.View
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.welcome.WelcomeActivity
import com.obleren.wisdom.view.EasyNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The program's start: the splash leads to the main screen, whose four tabs each show their page. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    override fun seed() = File("stubs/server/seed.json").readText()

    @Test
    fun welcomeLeadsToTheFourTabs() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitFor { shadowOf(welcome).peekNextStartedActivity() != null }
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = main.findViewById<EasyNavigationBar>(R.id.navigationBar)
        mapOf("首页" to "IndexFragment", "话题" to "TopicFragment", "消息" to "SessionListFragment", "我的" to "MineFragment").forEach { (title, page) ->
            val label = ArrayList<View>().also { bar.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.single()
            (label.parent.parent as View).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(page, main.supportFragmentManager.fragments.single { it.isVisible }.javaClass.simpleName)
        }
    }
}
