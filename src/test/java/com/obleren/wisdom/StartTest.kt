/*
 * Seeds the backend with the example data file, starts the splash screen, and pumps the main
 * looper until the splash starts another screen. That intent is then opened as the main screen.
 * Once the main screen shows more than eight texts, the home tab is drawn to target/start. Each
 * navigation label is then clicked in turn, and the single visible fragment's class name is
 * checked against it.
 */
package com.obleren.wisdom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.welcome.WelcomeActivity
import com.obleren.wisdom.view.EasyNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The program's start (README: `mvn -B test -Dtest=StartTest`): with the example data, the splash leads to
 * the main screen, whose home tab is saved under target/start, and whose four tabs each show their page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
        // Counts shown, non-blank texts with this class's own texts, which checks isShown rather
        // than the view's own visibility.
        waitFor { texts(main.window.decorView).size > 8 }
        save(main.window.decorView)
        // single() fails the test if the bar holds a title more than once or not at all; the click
        // goes to the label's grandparent view.
        mapOf("首页" to "IndexFragment", "话题" to "TopicFragment", "消息" to "SessionListFragment", "我的" to "MineFragment").forEach { (title, page) ->
            val label = ArrayList<View>().also { bar.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.single()
            (label.parent.parent as View).performClick()
            // Runs the fragment transaction the click queued, so the visible fragment is the new
            // tab's when it is checked.
            ShadowLooper.idleMainLooper()
            assertEquals(page, main.supportFragmentManager.fragments.single { it.isVisible }.javaClass.simpleName)
        }
    }

    /** The start's record (README): the home tab's screenshot and visible text under target/start. */
    private fun save(root: View) {
        val out = File("target/start").apply { mkdirs() }
        // The bitmap takes the root's laid-out size, so the root must already be laid out, or
        // createBitmap fails on a zero size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(texts(root).joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
