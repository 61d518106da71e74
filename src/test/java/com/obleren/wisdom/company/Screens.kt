package com.obleren.wisdom.company

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.idle
import com.obleren.wisdom.launched
import com.obleren.wisdom.row
import com.obleren.wisdom.util.SPUtil
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Base of the company, consult and published-project tests: opens screens as the host does and lets Glide go after the test. */
abstract class ScreenTest : AppTest() {

    @After
    override fun closeScreens() {
        super.closeScreens()
        Glide.tearDown()
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T =
        open(type, Intent(RuntimeEnvironment.getApplication(), type).apply {
            extras.forEach { (k, v) ->
                when (v) {
                    is String -> putExtra(k, v)
                    is Int -> putExtra(k, v)
                    is Boolean -> putExtra(k, v)
                    else -> error("extra $k")
                }
            }
        })

    /** The screen the app started last (latest first), or null. */
    fun startedNext(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens the screen the app started last, checking it is a [T]. */
    fun <T : Activity> openNext(type: Class<T>): T {
        val intent = startedNext()!!
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return open(type, intent)
    }

    /** Logs in, as the login screen leaves it, as the seeded user whose record carries this access token. */
    fun signIn(id: Int, token: String, imAccount: String) {
        SPUtil.setUser(Gson().fromJson("""{"id": $id, "accessToken": "$token", "refreshToken": "r-$token",
            "neteaseAccid": "$imAccount"}""", User::class.java))
        SPUtil.setLogin(true)
        SPUtil.setIMAccount(imAccount)
    }
}

/** Every row of [list], each scrolled to in turn. */
fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it) }

/** The text of view [id] in every row of [list]. */
fun texts(list: RecyclerView, id: Int): List<String> = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).text(id) }

/** The popup shown last over [screen] (popups are layers on the window's decor view). */
fun popup(screen: Activity): View {
    idle()
    val decor = screen.window.decorView as android.view.ViewGroup
    return decor.getChildAt(decor.childCount - 1)
}

/** Taps view [id] of the popup shown last over [screen]. */
fun tapInPopup(screen: Activity, id: Int) {
    popup(screen).findViewById<View>(id).performClick()
    idle()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
