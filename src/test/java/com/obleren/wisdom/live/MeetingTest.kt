/*
 * Tests host and attendee meeting screens against backend records and the IM layer, with both
 * accounts in one process. The @Before step releases the RTC engine and registers accounts
 * "meet-h1" (host) and "meet-a2". It then creates a team with both and reseeds the backend with
 * that team id and a room whose status is "2". Finally it grants permissions and reports a Wi-Fi
 * network. Tests that start a meeting reseed with status "0" and expect "2" after the start.
 * Backend effects are read back through records(). Messages from the other party's device come
 * from ImPeer.notify, or from post() for backend calls.
 */
package com.obleren.wisdom.live

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.impl.ImPeer
import com.netease.nimlib.impl.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.layOut
import com.obleren.wisdom.pull
import com.obleren.wisdom.recreated
import com.obleren.wisdom.row
import com.obleren.wisdom.shownList
import com.obleren.wisdom.stamp.logIn
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.texts
import com.obleren.wisdom.ui.live.AudienceActivity
import com.obleren.wisdom.ui.live.LiveActivity
import com.obleren.wisdom.ui.live.MeetingRecordActivity
import com.obleren.wisdom.ui.live.VideoRecordPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

/** Team video meetings: the host's screen, the attendee's screen, chat inside them, and the recordings. */
@RunWith(RobolectricTestRunner::class)
class MeetingTest : AppTest() {

    private var team = ""

    /**
     * Builds backend data for one team. Room 1701 has meet-h1 as its only member and roomStatus as
     * its status. Recordings 1601 (user 1) and 1602 (user 2) belong to the team. Recording 1603
     * belongs to another team, so tests can check team filtering.
     */
    private fun seedFor(team: String, roomStatus: String) = """{
      "users": [
        {"id": 1, "cellPhone": "13800000001", "nickName": "张三", "realName": "张三", "neteaseAccid": "meet-h1",
         "accessToken": "tok1", "mods": []},
        {"id": 2, "cellPhone": "13800000002", "nickName": "李四", "realName": "李四", "neteaseAccid": "meet-a2",
         "accessToken": "tok2", "mods": []}],
      "liveRooms": [{"id": 1701, "teamId": "$team", "status": "$roomStatus", "accId": "meet-h1", "userId": 1,
        "roomName": "张三的会议", "orientation": "0", "taskId": "task1", "startTime": "2026-01-09 09:30:00", "recordStatus": "0",
        "channelInfo": {"cid": "ch1701", "rtmpPullUrl": "rtmp://127.0.0.1/live/ch1701"},
        "memberList": [{"id": 1, "accId": "meet-h1", "userId": 1, "userRole": "1", "speakStatus": "0", "chatType": "0"}]}],
      "videoRecords": [
        {"id": 1601, "teamId": "$team", "cid": "ch1701", "owner": "张三", "userId": 1, "createUser": 1, "recordName": "周例会",
         "originalUrl": "http://127.0.0.1/v/1601.mp4", "startTime": "2026-01-08 10:00:00", "endTime": "2026-01-08 10:30:00",
         "duration": 1800, "enable": "1"},
        {"id": 1602, "teamId": "$team", "cid": "ch1701", "owner": "李四", "userId": 2, "createUser": 2, "recordName": "项目评审",
         "originalUrl": "http://127.0.0.1/v/1602.mp4", "startTime": "2026-01-09 10:00:00", "endTime": "2026-01-09 10:20:00",
         "duration": 1200, "enable": "1"},
        {"id": 1603, "teamId": "other-team", "cid": "ch9", "owner": "李四", "userId": 2, "createUser": 2, "recordName": "别的群",
         "originalUrl": "http://127.0.0.1/v/1603.mp4", "startTime": "2026-01-09 11:00:00", "endTime": "2026-01-09 11:20:00",
         "duration": 1200, "enable": "1"}]
    }"""

    @Before
    fun teamAndDevice() {
        // A meeting screen of an earlier test may still hold the engine's channel.
        NERtcEx.getInstance().release()
        ImServer.account("meet-h1", "张三")
        ImServer.account("meet-a2", "李四")
        team = ImServer.team("例会群", "meet-h1", listOf("meet-a2"), "")
        // The default seed uses status "2", the running meeting that the attendee tests join.
        backend.reset(StringReader(seedFor(team, "2")))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.BLUETOOTH,
            Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network. The last test swaps it for LTE to reach the host's
        // mobile-data prompt.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun imLogIn(account: String) {
        NIMClient.getService(AuthService::class.java).login(LoginInfo(account, ""))
        NimCache.setAccount(account)
    }

    /**
     * Read from the backend on every call, so each assertion sees the current room state.
     */
    private fun room() = records("liveRooms")[0].asJsonObject

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The rows of the meeting's message list. */
    private fun Activity.messages(): List<String> {
        val list = findViewById<RecyclerView>(R.id.messageListView)
        // Each row becomes its texts joined by spaces, so a check can look for the message and the
        // sender together.
        return (0 until list.adapter!!.itemCount).map { texts(list.row(it)).joinToString(" ") }
    }

    /** Types [text] into the meeting's message popup and sends it. */
    private fun Activity.say(text: String) {
        findViewById<View>(R.id.live_input_btn).performClick()
        var input: EditText? = null
        // The input sits in a popup, so it is searched in the window's decor view until it exists.
        waitFor { input = window.decorView.findViewById(R.id.editTextMessage); input != null }
        input!!.setText(text)
        window.decorView.findViewById<View>(R.id.buttonSendMessage).performClick()
    }

    /** The host opens the meeting screen of the team and starts the meeting. */
    private fun hostStarts(): LiveActivity {
        logIn(1, "张三")
        imLogIn("meet-h1")
        val host = launch(LiveActivity::class.java, Intent().putExtra("teamId", team))
        host.findViewById<View>(R.id.btnStartLive).performClick()
        // The start layout hides once the meeting has started.
        waitFor { host.findViewById<View>(R.id.startLayout).visibility == View.GONE }
        return host
    }

    /** The attendee opens the team's running meeting. */
    private fun attendeeJoins(): AudienceActivity {
        logIn(2, "李四")
        imLogIn("meet-a2")
        val attendee = launch(AudienceActivity::class.java, Intent().putExtra("teamId", team).putExtra("orientation", "0"))
        // The attendee screen is ready once it shows the host's name from the room record.
        waitFor { attendee.text(R.id.master_name) == "张三" }
        return attendee
    }

    /** A button of the host's leave dialog (leave, minimise). */
    private fun LiveActivity.leaveDialog(button: Int): View {
        findViewById<View>(R.id.btnBack).performClick()
        var view: View? = null
        // The leave dialog is a fragment. Its button is looked up in the most recently added
        // fragment's view.
        waitFor { view = supportFragmentManager.fragments.lastOrNull()?.view?.findViewById(button); view != null }
        return view!!
    }

    /** Another device's user (the attendee's phone) calls the backend. */
    private fun post(path: String, body: String) {
        val connection = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Only a 200 is accepted. The body is read to the end and discarded.
        assertEquals(200, connection.responseCode)
        connection.inputStream.use { it.readBytes() }
    }

    @Test
    fun hostStartsRecordsAndEndsAMeeting() {
        // Status "0" makes the room not running, so the host's start can be checked.
        backend.reset(StringReader(seedFor(team, "0")))
        val host = hostStarts()
        assertEquals("张三", host.text(R.id.master_name))
        // Only the host is counted.
        assertEquals("1人", host.text(R.id.online_count_text))
        assertEquals("2", room()["status"].asString)
        assertEquals("meet-h1", room()["accId"].asString)

        host.findViewById<View>(R.id.video_record_layout).performClick()
        waitFor { lastToast() == "开始录制！" }
        // Recording adds a record for this team and user 1 with no endTime yet.
        assertTrue(records("videoRecords").map { it.asJsonObject }.any { it["teamId"].asString == team && it["userId"].asInt == 1 && !it.has("endTime") })

        host.leaveDialog(R.id.btnLiveRoomConfirm).performClick()
        waitFor { host.isFinishing }
        // Confirming the leave dialog ends the meeting and sets the status back to "0".
        assertEquals("0", room()["status"].asString)
    }

    @Test
    fun theHostsMeetingGoesOnWhenTheHostLeavesAnotherTeam() {
        backend.reset(StringReader(seedFor(team, "0")))
        val host = hostStarts()
        // The host is removed from a second team, not from the meeting's team.
        ImServer.removeMember(ImServer.team("别的群", "meet-a2", listOf("meet-h1"), ""), "meet-h1")
        val until = System.currentTimeMillis() + 1_000
        // Polls for up to one second, because the screen is expected not to finish.
        waitFor { host.isFinishing || System.currentTimeMillis() > until }
        assertFalse(host.isFinishing)
        assertEquals("2", room()["status"].asString)
    }

    @Test
    fun theSecondTapOnRecordStopsTheRecording() {
        backend.reset(StringReader(seedFor(team, "0")))
        val host = hostStarts()
        host.findViewById<View>(R.id.video_record_layout).performClick()
        waitFor { lastToast() == "开始录制！" }
        host.findViewById<View>(R.id.video_record_layout).performClick()
        waitFor { lastToast() == "结束录制！" }
        // The seeded recordings already have an endTime, so this check turns on the one just
        // stopped.
        assertTrue(records("videoRecords").map { it.asJsonObject }.filter { it["teamId"].asString == team }.all { it.has("endTime") })
    }

    @Test
    fun hostGrantsMutesAndTakesBackTheMic() {
        backend.reset(StringReader(seedFor(team, "0")))
        val host = hostStarts()
        // The attendee joins the room on the backend with user 2's token.
        post("liveChatRoom/joinRoom", """{"teamId": "$team", "accessToken": "tok2"}""")
        ImPeer.notify("meet-a2", """{"roomid": "$team", "command": 1, "style": 2, "info": {"nick": "李四", "avatar": "", "userId": 2}}""")
        // The host's queue button shows one pending request.
        waitFor { host.text(R.id.live_team_btn) == "1" }
        host.findViewById<View>(R.id.live_team_btn).performClick()
        val queue = host.findViewById<GridView>(R.id.apply_grid_view)
        // Selects the first request before its link button is tapped.
        queue.performItemClick(queue.adapter.getView(0, null, queue), 0, 0)
        queue.adapter.getView(0, null, queue).findViewById<View>(R.id.vedio_link_btn).performClick()
        val member = { room()["memberList"].asJsonArray.map { it.asJsonObject }.first { it["userId"].asInt == 2 } }
        // Linking updates user 2's chatType on the backend.
        waitFor { member()["chatType"].asString == "2" }
        val onMic = host.findViewById<RecyclerView>(R.id.memberList)
        waitFor { onMic.adapter!!.itemCount == 1 }
        assertTrue(texts(onMic.row(0)).contains("李四"))

        onMic.row(0).findViewById<View>(R.id.interaction_close_voice_btn).performClick()
        waitFor { lastToast() == "已禁言" }
        // Muting writes speakStatus "-1" for the member.
        assertEquals("-1", member()["speakStatus"].asString)

        onMic.row(0).findViewById<View>(R.id.close_confirm).performClick()
        // Closing the link leaves the queue button without a count.
        assertEquals("", host.text(R.id.live_team_btn))
    }

    @Test
    fun attendeeWatchesAsksToSpeakGetsTheMicAndRecords() {
        val attendee = attendeeJoins()
        // The host and the attendee.
        assertEquals("2人", attendee.text(R.id.online_count_text))
        assertEquals(View.VISIBLE, attendee.findViewById<View>(R.id.video_view).visibility)
        // Joining adds user 2 to the room's member list.
        assertTrue(room()["memberList"].asJsonArray.any { it.asJsonObject["userId"].asInt == 2 })

        attendee.findViewById<View>(R.id.interaction_btn).performClick()
        attendee.findViewById<View>(R.id.video_link_btn).performClick()
        waitFor { attendee.findViewById<View>(R.id.init_layout).visibility == View.GONE }
        // The host's phone connects the attendee (its answer may come before the request has gone out).
        waitFor {
            // The host's message is resent on every poll until the attendee's interaction button
            // hides.
            ImPeer.notify("meet-h1", """{"roomid": "$team", "command": 3, "style": 2, "userId": 2}""")
            attendee.findViewById<View>(R.id.interaction_btn).visibility == View.GONE
        }
        assertEquals(View.GONE, attendee.findViewById<View>(R.id.applying_layout).visibility)

        attendee.findViewById<View>(R.id.video_record_layout).performClick()
        // The attendee's recording is stored as an open record of user 2.
        waitFor { records("videoRecords").map { it.asJsonObject }.any { it["userId"].asInt == 2 && !it.has("endTime") } }
    }

    @Test
    fun theAttendeeStaysInTheMeetingWhenLeavingAnotherTeam() {
        val attendee = attendeeJoins()
        // Only the attendee's membership of the other team is removed.
        ImServer.removeMember(ImServer.team("别的群", "meet-h1", listOf("meet-a2"), ""), "meet-a2")
        val until = System.currentTimeMillis() + 1_000
        // Waits at most one second, because the screen must stay open.
        waitFor { attendee.isFinishing || System.currentTimeMillis() > until }
        assertFalse(attendee.isFinishing)
        assertTrue(room()["memberList"].asJsonArray.any { it.asJsonObject["userId"].asInt == 2 })
    }

    @Test
    fun chatsInsideAMeeting() {
        val attendee = attendeeJoins()
        attendee.say("大家好")
        waitFor { attendee.messages().any { it.contains("大家好") && it.contains("李四") } }

        // The host's message is sent under the host's IM login. The login then switches back so
        // the attendee's screen receives it.
        imLogIn("meet-h1")
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createTextMessage(team, SessionTypeEnum.Team, "欢迎参会"), false)
        imLogIn("meet-a2")
        waitFor { attendee.messages().any { it.contains("欢迎参会") && it.contains("张三") } }

        attendee.say("")
        // An empty message is refused with a toast.
        assertEquals("不要输入空消息！", lastToast())
    }

    @Test
    fun minimisesTheMeetingToABubbleAndComesBack() {
        backend.reset(StringReader(seedFor(team, "0")))
        val host = hostStarts()
        ShadowSettings.setCanDrawOverlays(true)
        // The cancel button of the leave dialog minimises the meeting instead of ending it.
        host.leaveDialog(R.id.btnLiveRoomCancel).performClick()
        val windows = host.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val bubble = Shadow.extract<ShadowWindowManagerImpl>(windows).views.last()
        bubble.findViewById<View>(android.R.id.icon).performClick()
        val back = host.started(LiveActivity::class.java)!!
        // The bubble brings the existing host screen to the front rather than creating a new one.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        // The meeting keeps running while minimised.
        assertEquals("2", room()["status"].asString)
    }

    @Test
    fun browsesAndPlaysTheTeamsRecordings() {
        logIn(1, "张三")
        val screen = launch(MeetingRecordActivity::class.java, Intent().putExtra("teamId", team))
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // Lays out the pager and takes the child whose left edge equals the scroll position. That
        // child is the page on screen, since the pager also keeps its neighbours attached.
        val shown = {
            layOut(pager.rootView)
            (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
                .findViewById<RecyclerView>(R.id.recyclerView)
        }
        // The first page lists both team recordings. Recording 1603 of the other team is excluded.
        waitFor { shown().adapter!!.itemCount == 2 }
        assertTrue(texts(shown().row(0)).contains("项目评审"))
        pager.setCurrentItem(1, false)
        // The second page lists only 1601, the recording of the logged-in user 1.
        waitFor { shown().adapter!!.itemCount == 1 }
        shown().row(0).performClick()
        val play = screen.started(VideoRecordPlayActivity::class.java)!!
        assertEquals("http://127.0.0.1/v/1601.mp4", play.getStringExtra("videoPath"))
        assertEquals("周例会", play.getStringExtra("videoName"))
        val player = launch(VideoRecordPlayActivity::class.java, play)
        assertEquals("周例会", player.text(R.id.file_name))
    }

    /** The recordings list on the page of the pager that is shown. */
    private fun MeetingRecordActivity.shownList() = findViewById<ViewPager>(R.id.viewPager).shownList()

    @Test
    fun theRecordingsStayListedWhenTheScreenIsRecreated() {
        logIn(1, "张三")
        val screen = launch(MeetingRecordActivity::class.java, Intent().putExtra("teamId", team))
        // Waits for the two team recordings before the screen is recreated.
        waitFor { screen.shownList().adapter!!.itemCount == 2 }
        val again = recreated(screen)
        waitFor { again.shownList().adapter!!.itemCount == 2 }
        assertTrue(texts(again.shownList().row(0)).contains("项目评审"))
    }

    @Test
    fun aRecordingTappedWhileTheListIsPulledToRefreshDoesNotCrash() {
        logIn(1, "张三")
        val screen = launch(MeetingRecordActivity::class.java, Intent().putExtra("teamId", team))
        val list = screen.shownList()
        waitFor { list.adapter!!.itemCount == 2 }
        // This row is kept before the refresh and tapped while the list reloads.
        val shown = list.row(0)
        (list.parent as SwipeRefreshLayout).pull()
        shown.performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        // After the refresh, the list again holds both recordings, 1602 first.
        assertTrue(texts(list.row(0)).contains("项目评审"))
    }

    @Test
    fun aMeetingThatIsNotThereOrA4gHostThatDeclines() {
        logIn(2, "李四")
        imLogIn("meet-a2")
        val nowhere = launch(AudienceActivity::class.java, Intent().putExtra("teamId", "no-such-team").putExtra("orientation", "0"))
        // No meeting exists for that team, so the attendee screen closes.
        waitFor { nowhere.isFinishing }

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Switches to an LTE mobile network so that starting the meeting asks first.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        logIn(1, "张三")
        imLogIn("meet-h1")
        val host = launch(LiveActivity::class.java, Intent().putExtra("teamId", team))
        host.findViewById<View>(R.id.btnStartLive).performClick()
        host.tap("取消")
        // Cancelling the prompt closes the host screen.
        waitFor { host.isFinishing }
        assertEquals("2", room()["status"].asString)
        // The backend room keeps its seeded status and its single member, so declining the prompt
        // does not change them.
        assertEquals(1, room()["memberList"].asJsonArray.size())
    }
}
