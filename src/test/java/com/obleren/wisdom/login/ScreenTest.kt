package com.obleren.wisdom.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.launched
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Base of the login-area tests: opens screens as the host does (AppTest closes them after the test). */
abstract class ScreenTest : AppTest() {

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

    /** The activity the app started last (Robolectric hands them back latest first). */
    fun startedNext(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun waitForStart(): Intent {
        var next: Intent? = null
        waitFor { next = startedNext(); next != null }
        return next!!
    }

    /** Types [phone], asks for the SMS code, then types the code the backend sent and [password]. */
    fun fillWithSmsCode(page: Activity, phone: String, password: String, sent: String = "验证码已发送") {
        page.type(R.id.etPhone, phone)
        page.tap(R.id.btnSend)
        waitFor { ShadowToast.getTextOfLatestToast() == sent }
        page.type(R.id.etCheckCode, backend.smsCode(phone))
        page.type(R.id.etPWD, password)
    }

    /** A login the app stored earlier, with these tokens (the backend may no longer know them). */
    fun storeLogin(accessToken: String, refreshToken: String, phone: String) {
        SPUtil.setUser(Gson().fromJson("""{"accessToken": "$accessToken", "refreshToken": "$refreshToken",
            "cellPhone": "$phone"}""", User::class.java))
        SPUtil.setLogin(true)
    }

    /** Logs in as the seeded user with this phone and password, as the login screen leaves it: stored user and IM login. */
    fun signIn(phone: String, password: String) {
        val user = runBlocking { UserRepository().login(phone, password) }.data
        SPUtil.setUser(user)
        SPUtil.setLogin(true)
        NIMClient.getService(AuthService::class.java).login(LoginInfo(user.neteaseAccid, user.neteaseToken))
    }
}

fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** For each case: types its values into [fields], taps [button] and checks the toast the screen shows. */
fun Activity.expectToasts(button: Int, fields: List<Int>, vararg cases: Pair<List<String>, String>) {
    for ((values, toast) in cases) {
        fields.zip(values).forEach { (id, value) -> type(id, value) }
        tap(button)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }
}
