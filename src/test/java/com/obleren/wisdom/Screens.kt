package com.obleren.wisdom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Screen helpers the areas' tests share: opening screens, what a user sees and taps. */

/** The screens the test opened, by [launch] or an area's own opener; AppTest closes them after each test. */
val launched = mutableListOf<ActivityController<*>>()

/** Closes the opened screens, last first, as a user leaving them does. */
fun closeLaunched() {
    launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    launched.clear()
}

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent ?: Intent()).setup().also { launched += it }.get()

/** [screen] as the system recreates it after a rotation, from the state it saved. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> recreated(screen: T): T = launched.last { it.get() === screen }.recreate().get() as T

/** The intent that started the next screen of [type], or null; the started screens before it are passed over. */
fun Activity.started(type: Class<*>): Intent? = generateSequence { shadowOf(this).nextStartedActivity }
    .firstOrNull { it.component?.className == type.name }

/** Opens the screen of [type] this one has started, as the system would. */
fun <T : Activity> Activity.follow(type: Class<T>): T = launch(type, started(type) ?: error("${type.name} was not started"))

fun View.descendants(): Sequence<View> = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
}

/** The visible texts of a view and its children, in order. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Taps the shown view whose text is [text] (or the row or button holding it) on the topmost layer
 * that has one: a popup over the screen before the screen itself; list rows are scrolled to.
 */
fun Activity.tap(text: String) {
    fun find(v: View): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.lastOrNull()
        else -> null
    }
    val decor = window.decorView as ViewGroup
    layOut(decor)
    val found = (decor.childCount - 1 downTo 0).asSequence().map { decor.getChildAt(it) }.mapNotNull { layer ->
        find(layer) ?: lists(layer).asSequence().mapNotNull { list ->
            (0 until list.adapter!!.itemCount).asSequence().mapNotNull { find(list.row(it)) }.firstOrNull()
        }.firstOrNull()
    }.firstOrNull() ?: error("no \"$text\" on screen: ${texts(decor)}")
    val row = generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is AbsListView }
    if (row != null) {
        val list = row.parent as AbsListView
        list.performItemClick(row, list.getPositionForView(row), 0)
        return
    }
    (generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found).performClick()
}

/** The shown lists in a view tree. */
private fun lists(v: View): List<RecyclerView> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is RecyclerView -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
    else -> emptyList()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** Lays the view out on a 1080x1920 screen, as a frame would. */
fun layOut(v: View) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1080, 1920)
}

/** Scrolls the list to row [position] and lays it out as shown; returns the row's view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    layOut(this)
    return (0 until childCount).map { getChildAt(it) }.first { getChildAdapterPosition(it) == position }
}

/** The list on the pager's current page. */
fun ViewPager.shownList(): RecyclerView {
    layOut(rootView)
    return (0 until childCount).map { getChildAt(it) }.first { it.left == scrollX }.findViewById(R.id.recyclerView)
}

/** Pulls the list down to refresh: the layout's refresh listener runs at once, as after a swipe. */
fun SwipeRefreshLayout.pull() {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Runs what the main looper has queued (a shown popup, a posted click). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The row of [list] at [position], scrolled to and laid out on a phone-sized screen. */
@JvmName("rowOf")
fun row(list: RecyclerView, position: Int): View {
    idle()
    list.scrollToPosition(position)
    layOut(list)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
