package com.obleren.wisdom.chat

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.launch
import com.obleren.wisdom.layOut
import com.obleren.wisdom.row
import com.obleren.wisdom.texts
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.util.SPUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Screen helpers for the chat, contact and team tests: who is logged in, what a user sees and taps. */

/**
 * Logs [account] in to the IM as the login screen does (the one logged in before is logged out),
 * with the profile name [name], and stores the app login of the seeded user [id] (token "tok<id>").
 */
fun logIn(id: Int, account: String, name: String) {
    SPUtil.setUser(Gson().fromJson("""{"id": $id, "accessToken": "tok$id", "refreshToken": "ref$id",
        "cellPhone": "1390000000$id", "nickName": "$name", "realName": "$name", "neteaseAccid": "$account",
        "userPermission": "2", "mods": []}""", User::class.java))
    SPUtil.setLogin(true)
    NIMClient.getService(AuthService::class.java).login(LoginInfo(account, "im-$account"))
    NimCache.setAccount(account)
    NimUIKit.loginSuccess(account)
    SPUtil.IMAccount = account
    SPUtil.IMToken = "im-$account"
    NIMClient.getService(UserService::class.java).updateUserInfo(mapOf(UserInfoFieldEnum.Name to name))
    ShadowLooper.idleMainLooper()
}

/** The logged-in account sends [text] to [account]. */
fun sendText(account: String, text: String, type: SessionTypeEnum = SessionTypeEnum.P2P) {
    NIMClient.getService(MsgService::class.java).sendMessage(MessageBuilder.createTextMessage(account, type, text), false)
    ShadowLooper.idleMainLooper()
}

/** Makes [a] and [b] friends (b asks, a agrees); a is logged in afterwards. */
fun befriend(a: Pair<Int, String>, aName: String, b: Pair<Int, String>, bName: String) {
    logIn(b.first, b.second, bName)
    NIMClient.getService(FriendService::class.java).addFriend(AddFriendData(a.second, VerifyType.VERIFY_REQUEST, ""))
    logIn(a.first, a.second, aName)
    NIMClient.getService(FriendService::class.java).ackAddFriendRequest(b.second, true)
    ShadowLooper.idleMainLooper()
}

/** The logged-in account makes an advanced team named [name], inviting [invited]; returns its id. */
fun AppTest.createTeam(name: String, vararg invited: String): String {
    var id = ""
    NIMClient.getService(TeamService::class.java)
        .createTeam(mapOf(TeamFieldEnum.Name to name), TeamTypeEnum.Advanced, "", invited.toList())
        .setCallback(object : RequestCallbackWrapper<CreateTeamResult>() {
            override fun onResult(code: Int, result: CreateTeamResult?, exception: Throwable?) {
                id = result!!.team.id
            }
        })
    waitFor { id.isNotEmpty() }
    return id
}

fun grantCameraAndStorage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** Opens the screen of [type] this one has started for a result; [answer] hands its result back. */
fun <T : Activity> Activity.followForResult(type: Class<T>): T {
    val request = generateSequence { shadowOf(this).nextStartedActivityForResult }
        .firstOrNull { it.intent.component?.className == type.name } ?: error("${type.name} was not started for a result")
    return launch(type, request.intent)
}

/** Hands the result that [from] (opened by followForResult) finished with back to this screen. */
fun Activity.answer(from: Activity) {
    shadowOf(this).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}

/** Everything the screen shows now, popups included. */
fun Activity.shown(): List<String> {
    val decor = window.decorView
    layOut(decor)
    return texts(decor)
}

/** The shown view of that id (the one whose screen part is not hidden). */
fun <T : View> Activity.visible(id: Int): T {
    fun find(v: View): View? = when {
        v.visibility != View.VISIBLE -> null
        v.id == id -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    @Suppress("UNCHECKED_CAST")
    return find(window.decorView) as T? ?: error("no shown view ${resources.getResourceEntryName(id)}")
}

/** Taps, or (long) presses for a second, row [position] of the list, as a finger does. */
fun RecyclerView.touchRow(position: Int, long: Boolean = false) {
    ShadowLooper.idleMainLooper()
    val row = (0 until childCount).map { getChildAt(it) }.first { getChildAdapterPosition(it) == position }
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val down = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    if (long) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
    dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    ShadowLooper.idleMainLooper()
}

fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
}

/** The texts of every row of a list, each row's texts joined by spaces. */
fun RecyclerView.rowTexts(): List<String> = (0 until adapter!!.itemCount).map { texts(row(it)).joinToString(" ") }
