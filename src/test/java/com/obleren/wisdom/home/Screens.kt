package com.obleren.wisdom.home

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.home.index.IndexFragment
import com.obleren.wisdom.launched
import com.obleren.wisdom.util.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab on its own screen, as MainActivity shows it first. */
fun home(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { launched += it }.get().also {
    it.supportFragmentManager.beginTransaction().add(android.R.id.content, IndexFragment()).commitNow()
}

/** Taps [view] after checking that it reads [text]. */
fun tapReading(view: TextView, text: String) {
    assertEquals(text, view.text.toString())
    view.performClick()
}

/** Stores the login of the seeded user 1 (phone 13800000001, session token "tok-1"), as the login screen does. */
fun logIn() {
    SPUtil.setUser(Gson().fromJson("""{"id": 1, "cellPhone": "13800000001", "accessToken": "tok-1", "refreshToken": "r-1"}""", User::class.java))
    SPUtil.setLogin(true)
}

/** Builds the screen that [from] started last, checking it is a [T]. */
inline fun <reified T : Activity> next(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The area's tests: Glide keeps the application of the test that first used it, so it is let go after each. */
abstract class HomeAreaTest : AppTest() {

    @After
    fun releaseGlide() = Glide.tearDown()
}
