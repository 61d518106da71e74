/*
 * Runs a caller and a callee in one process by switching the single IM login between two
 * registered accounts. The caller must log in first and start the call from a plain activity. Only
 * then does the callee log in, and the invitation waiting for it makes the app start the call
 * screen, which answerScreen builds from that intent. Camera and microphone are granted before the
 * call in every test but the last. Without them, the caller's screen shows a dialog and closes.
 */
package com.obleren.wisdom.live

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.netease.nimlib.impl.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.main.activity.AvCallActivity
import com.obleren.wisdom.follow
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.launched
import com.obleren.wisdom.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** One-to-one audio and video calls: the caller's screen, and the screen an invitation opens for the callee. */
@RunWith(RobolectricTestRunner::class)
class CallTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Grants only camera and microphone. The last test skips this to reach the permission dialog.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Registers the account's display name, logs it in with an empty token and records it in
     * NimCache. A later call replaces the earlier login.
     */
    private fun imLogIn(account: String, name: String) {
        ImServer.account(account, name)
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, ""))
        NimCache.setAccount(account)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** [caller] (王五) calls [callee] (赵六) from a profile screen; returns the caller's call screen. */
    private fun call(caller: String, callee: String, type: ChannelType): AvCallActivity {
        // The callee's name is registered before the caller logs in. The caller's screen shows it
        // as the other party.
        ImServer.account(callee, "赵六")
        imLogIn(caller, "王五")
        val profile = launch(Activity::class.java)
        AvCallActivity.startCallOther(profile, type.value, callee)
        return profile.follow(AvCallActivity::class.java)
    }

    /** Logs [callee] in; the invitation waiting for it opens the call screen. */
    private fun answerScreen(callee: String): AvCallActivity {
        imLogIn(callee, "赵六")
        var screen: Intent? = null
        // Each poll consumes one started intent, so intents for other screens are dropped until
        // the call screen's intent appears.
        waitFor { screen = shadowOf(app).nextStartedActivity; screen?.component?.className == AvCallActivity::class.java.name }
        // This extra marks the screen as opened by a received invitation rather than by dialling
        // out.
        assertTrue(screen!!.getBooleanExtra("invent_call_received", false))
        return launch(AvCallActivity::class.java, screen)
    }

    /** With camera and microphone, [caller] calls [callee], whose call screen opens; returns both screens. */
    private fun ring(caller: String, callee: String, type: ChannelType): Pair<AvCallActivity, AvCallActivity> {
        grant()
        return call(caller, callee, type) to answerScreen(callee)
    }

    @Test
    fun callsAndCancelsBeforeTheCalleeAnswers() {
        val (caller, callee) = ring("call1-a", "call1-b", ChannelType.AUDIO)
        assertEquals("赵六", caller.text(R.id.tvOtherCallUser))
        // avStatus stays true while a call is running.
        assertTrue(MainApplication.avStatus)
        caller.findViewById<View>(R.id.btnCallCancel).performClick()
        waitFor { caller.isFinishing }
        // The call is already cancelled, so accepting on the callee's side only closes its screen.
        callee.findViewById<View>(R.id.btnBeCallAccept).performClick()
        waitFor { callee.isFinishing }
    }

    @Test
    fun answersAVideoCall() {
        val (caller, callee) = ring("call2-a", "call2-b", ChannelType.VIDEO)
        assertEquals("王五", callee.text(R.id.tvCallUser))
        assertEquals(View.VISIBLE, callee.findViewById<View>(R.id.beCalledLayout).visibility)
        callee.findViewById<View>(R.id.btnBeCallAccept).performClick()
        // Both screens relabel their cancel button to "挂断" once the call is connected.
        waitFor { callee.text(R.id.tvCancel) == "挂断" && caller.text(R.id.tvCancel) == "挂断" }
        assertEquals(View.GONE, callee.findViewById<View>(R.id.beCalledLayout).visibility)
    }

    @Test
    fun theCallerSeesTheCalleeDecline() {
        val (caller, declined) = ring("call4-a", "call4-b", ChannelType.AUDIO)
        assertEquals("王五", declined.text(R.id.tvOtherCallUser))
        declined.findViewById<View>(R.id.btnBeCallCancel).performClick()
        waitFor { declined.isFinishing && caller.isFinishing }
        // The caller is told by toast that the callee declined.
        assertEquals("对方已经拒绝", lastToast())
    }

    @Test
    fun theBubbleBringsTheRunningCallBack() {
        grant()
        val caller = call("call4-a", "call4-b", ChannelType.AUDIO)
        val screen = launched.last()
        // The user leaves the app mid-call: the call shrinks to the floating bubble.
        ShadowSettings.setCanDrawOverlays(true)
        // With no running processes and overlays allowed, stopping the screen shrinks the call to
        // a window added through the WindowManager.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        screen.pause().stop()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val bubble = windows.views.last()
        bubble.findViewById<View>(android.R.id.icon).performClick()
        val back = caller.started(AvCallActivity::class.java)!!
        // The system hands the intent to the running call screen instead of making a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.resolveActivity(back, 0)!!.activityInfo.launchMode)
        // The intent is handed to the existing screen through newIntent, and resuming it removes
        // the bubble window.
        screen.newIntent(back).restart().start().resume()
        assertFalse(bubble in windows.views)
        assertEquals("赵六", caller.text(R.id.tvOtherCallUser))
        assertTrue(MainApplication.avStatus)
    }

    @Test
    fun withoutCameraAndMicrophoneTheCallScreenAsksAndCloses() {
        val caller = call("call3-a", "call3-b", ChannelType.VIDEO)
        var cancel: View? = null
        // Without granted permissions, the screen shows a dialog whose cancel button closes it.
        waitFor { cancel = caller.window.decorView.findViewById(R.id.btn_cancel); cancel != null }
        cancel!!.performClick()
        assertTrue(caller.isFinishing)
    }
}
