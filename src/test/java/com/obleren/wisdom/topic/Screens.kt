package com.obleren.wisdom.topic

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.obleren.wisdom.descendants
import com.obleren.wisdom.launched
import org.robolectric.RuntimeEnvironment
import com.obleren.wisdom.AppTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.R
import com.obleren.wisdom.home.topic.TopicFragment
import com.obleren.wisdom.ui.topic.SelectTopicActivity
import com.obleren.wisdom.util.SPUtil
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.runBlocking
import java.io.File
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** What a user sees and taps on a screen: its views laid out on a phone-sized window. */

/** Measures and lays the view tree out, so lists bind the rows their data now holds. */
fun View.layOut(): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, measuredWidth, measuredHeight)
    return this
}

/** Shown and inside the window (not on a pager's page beside the current one). */
val View.onScreen: Boolean
    get() {
        val at = IntArray(2).also { getLocationInWindow(it) }
        return isShown && at[0] < rootView.width && at[0] + width > 0 && at[1] < rootView.height && at[1] + height > 0
    }

/** The texts of the shown text views. */
fun View.texts(): List<String> {
    rootView.layOut()
    return descendants().filter { it is TextView && it.onScreen }.map { (it as TextView).text.toString() }.toList()
}

/** The texts of every row of the list, scrolling through it as a user does. */
fun RecyclerView.rowTexts(): List<String> = (0 until (adapter?.itemCount ?: 0)).flatMap { row(it)?.texts().orEmpty() }

/** What the screen shows, lists scrolled through. */
fun View.allTexts(): List<String> {
    texts()
    val lists = descendants().filter { it is RecyclerView && it.onScreen }.toList()
    return texts() + lists.flatMap { (it as RecyclerView).rowTexts() }
}

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View? {
    scrollToPosition(position)
    rootView.layOut()
    return findViewHolderForAdapterPosition(position)?.itemView?.also {
        it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true)
    }
}

/** Taps the shown text (scrolling lists to it), or the nearest view around it that takes taps. */
fun View.tap(text: String) {
    fun find(root: View) = root.descendants().firstOrNull { it is TextView && it.onScreen && it.text.toString() == text }
    texts()
    var v: View = find(this) ?: descendants().filter { it is RecyclerView && it.onScreen }.map { it as RecyclerView }
        .flatMap { list -> (0 until (list.adapter?.itemCount ?: 0)).asSequence().mapNotNull { list.row(it)?.let(::find) } }
        .firstOrNull() ?: error("no \"$text\" among ${allTexts()}")
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("nothing takes a tap on \"$text\"")
    v.performClick()
    settle()
}

/** Lets the animations a tap started (a pager turning to the tapped tab) run to their end. */
fun View.settle() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    rootView.descendants().filterIsInstance<ViewPager>().forEach { repeat(2) { _ -> it.computeScroll() } }
}

fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Types into the field and presses the keyboard's search key. */
fun View.search(id: Int, text: String) {
    type(id, text)
    findViewById<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

/** Taps the row at [position] of the list [list]. */
fun View.tapRow(list: Int, position: Int) {
    findViewById<RecyclerView>(list).row(position)!!.performClick()
    settle()
}

/** Taps the view with this id (in the row at [row] of the list [list] when given). */
fun View.tapId(id: Int, list: Int = 0, row: Int = -1) {
    val where = if (row < 0) this else findViewById<RecyclerView>(list).row(row)!!
    where.findViewById<View>(id).performClick()
    settle()
}

val Activity.screen: View get() = window.decorView

/** The window of the dialog fragment shown under [tag]. */
fun FragmentActivity.dialog(tag: String): View =
    (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

/** An AppTest that opens the screens of the topic area and hands results back between them. */
abstract class ScreenTest : AppTest() {
    fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, Any>): T =
        launch(Intent(RuntimeEnvironment.getApplication(), type).apply { putExtras(bundleOf(*extras)) })

    /** Opens the screen an intent names, as the system starts it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()
    }

    /** The screen [from] asked the system to start last. */
    fun <T : Activity> next(from: Activity): T = launch(shadowOf(from).nextStartedActivity ?: error("nothing was started"))

    /** Waits for [done], telling what [screen] shows when it never holds. */
    fun waitFor(screen: View, done: () -> Boolean) =
        try {
            waitFor(done)
        } catch (e: IllegalStateException) {
            throw AssertionError("timed out; ${screen.context} shows ${screen.allTexts()}, last toast ${ShadowToast.getTextOfLatestToast()}", e)
        }

    /**
     * What [from] started for a result (plain starts are queued too, with request code -1), waited
     * for: a permission check may run first on another thread.
     */
    fun startedForResult(from: Activity): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitFor(from.window.decorView) {
            started = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 }
            started != null
        }
        return started!!
    }

    /** Runs the screen [from] started for a result, then hands its result back as the system does. */
    fun <T : Activity> forResult(from: Activity, use: (T) -> Unit) {
        val started = startedForResult(from)
        val screen = launch<T>(started.intent)
        use(screen)
        check(screen.isFinishing) { "${screen.javaClass.simpleName} stayed open" }
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        from.window.decorView.settle()
    }

    /**
     * The topic tab as the tab host shows it, on a screen of its own: the host makes its tabs by
     * class name and waits for the other three.
     */
    fun topicTab(): FragmentActivity = launch(FragmentActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, TopicFragment()).commitNow()
    }

    /** The user comes back to [screen] from the ones opened over it. */
    fun returnTo(screen: Activity) {
        launched.first { it.get() === screen }.pause().stop().restart().start().resume()
    }
}


/** The user allows the storage and camera permissions the pickers ask for. */
fun allowPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
)

/** The user picks these files in the Matisse picker the screen opened. */
fun ScreenTest.pick(from: Activity, vararg files: File) {
    val started = startedForResult(from)
    check(started.intent.component!!.className == MatisseActivity::class.java.name) { "${started.intent} is no picker" }
    shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(
        MatisseActivity.EXTRA_RESULT_SELECTION_PATH, ArrayList(files.map { it.path })))
}

/**
 * On the publish screen the user opens the topic picker, picks the [type] tab and, once its
 * topics (among them [listed]) show, the row on top that takes the type for a new topic.
 */
fun ScreenTest.chooseType(publish: Activity, type: String, listed: String) {
    publish.screen.tapId(R.id.btnTopic)
    forResult<SelectTopicActivity>(publish) { select ->
        waitFor(select.screen) { type in select.screen.allTexts() }
        select.screen.tap(type)
        waitFor(select.screen) { listed in select.screen.allTexts() }
        select.screen.tapRow(R.id.recyclerView, 0)
    }
}

/** A small file on the device. */
fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

/** Logs in through the app's repository and keeps the login as the login screen does. */
fun signIn(phone: String, password: String = "abc12345") {
    val login = runBlocking { UserRepository().login(phone, password) }
    check(login.code == 200) { login.msg }
    SPUtil.setUser(login.data)
    SPUtil.setLogin(true)
}
