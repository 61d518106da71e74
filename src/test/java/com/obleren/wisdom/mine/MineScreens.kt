package com.obleren.wisdom.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.descendants
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Logs a seeded user (password "abc12345") in and stores the login as the login screen does. */
fun logIn(phone: String) {
    val login = runBlocking { UserRepository().login(phone, "abc12345") }
    check(login.code == 200) { login.msg }
    SPUtil.setUser(login.data)
    SPUtil.setLogin(true)
}

/** Starts [T] with [intent]'s data and extras (or none) through create, start, resume. */
inline fun <reified T : Activity> launch(intent: Intent? = null): T {
    val i = Intent(intent ?: Intent()).setClass(RuntimeEnvironment.getApplication(), T::class.java)
    return Robolectric.buildActivity(T::class.java, i).setup().get()
}

/** The screen the app asked the host to start last, taken off the host's queue. */
fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The screen the app asked the host to start last, left on the queue. */
fun peekStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

/** Starts the screen the app asked for last, as the host does. */
inline fun <reified T : Activity> follow(): T {
    val next = started() ?: error("nothing started")
    check(next.component?.className == T::class.java.name) { "started ${next.component?.className ?: next}" }
    return launch(next)
}

/** Idles the app until [actual] gives [expected]; fails showing the last value. */
fun <T> AppTest.waitForValue(expected: T, actual: () -> T) {
    try {
        waitFor { actual() == expected }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected <$expected> but was <${actual()}> (last toast: ${lastToast()})")
    }
}

/** Lays the views out on a phone-sized window, so lists bind their rows. */
fun View.layOut(): View {
    rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rootView.layout(0, 0, 1080, 1920)
    return this
}

/** The texts the list's rows show, scrolling through it. */
fun RecyclerView.rowTexts(): List<List<String>> = (0 until (adapter?.itemCount ?: 0)).map { p ->
    row(p)?.descendants()?.filter { it is TextView && it.isShown }?.map { (it as TextView).text.toString() }
        ?.filter { it.isNotBlank() }?.toList().orEmpty()
}

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View? {
    scrollToPosition(position)
    layOut()
    return findViewHolderForAdapterPosition(position)?.itemView
}

/** The texts of the views shown in the window of [activity] and in its popups and dialogs. */
fun shownTexts(root: View): List<String> =
    root.layOut().descendants().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

/** Taps the shown view with [text] (or the nearest one around it that takes taps). */
fun View.tapText(text: String) {
    var v: View = layOut().descendants().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" among ${shownTexts(this)}")
    while (!v.hasOnClickListeners()) v = v.parent as? View ?: error("nothing takes a tap on \"$text\"")
    v.performClick()
    ShadowLooper.idleMainLooper()
}
