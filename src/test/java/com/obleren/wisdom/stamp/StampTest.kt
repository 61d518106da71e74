/*
 * Runs the stamp application screens under Robolectric against a seeded backend with two users,
 * one seal, one file and three applications in different audit states. Every test logs in through
 * SPUtil, opens screens through the shared launch and follow helpers, waits for asynchronous loads
 * with waitFor, and then checks the visible texts together with the backend records. The helpers
 * chain in a fixed order: chooseSeal and addPhoto feed results back into a submit screen, and
 * hostGoesLive takes user 1 from the list through the prepare screen into a live room. Because
 * StampMachineActivity.needRefresh, ApplicationDetailActivity.needRefresh and the RTC engine are
 * static and outlive each test, grantAndWifi resets them before every test runs.
 */
package com.obleren.wisdom.stamp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.impl.ImPeer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.follow
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.launched
import com.obleren.wisdom.row
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.texts
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.stamp.activity.ApplicationDetailActivity
import com.obleren.wisdom.ui.stamp.activity.ApproveStampActivity
import com.obleren.wisdom.ui.stamp.activity.ChooseStampActivity
import com.obleren.wisdom.ui.stamp.activity.PrepareStampActivity
import com.obleren.wisdom.ui.stamp.activity.StampMachineActivity
import com.obleren.wisdom.ui.stamp.activity.StampStartActivity
import com.obleren.wisdom.ui.stamp.activity.SubmitApplicationActivity
import com.obleren.wisdom.util.SPUtil
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.util.concurrent.TimeUnit

/** The stamp application jobs, from the applicant's list to the live stamping session. */
@RunWith(RobolectricTestRunner::class)
class StampTest : AppTest() {

    /**
     * Rows show newest createTime first: 962 is pending, 961 approved with 1 of 3 uses left, and
     * 963 rejected with a remark and one file. 963's file entry points at the seeded files path
     * whose text "contract text" the detail test reads back. The seal's userId 2 becomes the
     * approver of every new application.
     */
    override fun seed() = """{
      "users": [
        {"id": 1, "cellPhone": "13800000001", "nickName": "张三", "realName": "张三", "neteaseAccid": "stamp-im1",
         "userPermission": "2", "accessToken": "tok1", "mods": []},
        {"id": 2, "cellPhone": "13800000002", "nickName": "李四", "realName": "李四", "neteaseAccid": "stamp-im2",
         "userPermission": "2", "accessToken": "tok2", "mods": []}],
      "seals": [{"id": 951, "saleId": "SEAL001", "saleName": "公司公章", "facilityId": "DEV001", "facilityName": "印章机一号",
        "facilityTypeNmu": "1", "deviceCode": "DEV001", "userId": 2, "userName": "李四"}],
      "files": [{"path": "files/stamp/contract.pdf", "text": "contract text"}],
      "stampApplications": [
        {"id": 961, "paojectName": "合同盖章", "deviceId": "SEAL001", "saleId": "SEAL001", "saleName": "公司公章",
         "facilityTypeNmu": "1", "fileType": "1", "useSaleNum": 3, "residueNum": 1, "auditState": "1",
         "saleStartTime": "2026-01-01", "saleEndTime": "2099-12-31", "applyer": "张三", "userid": "1", "createUser": 1,
         "auditer": "李四", "auditerId": 2, "teamId": "stamp-961", "createTime": "2026-01-09 09:00:00", "files": []},
        {"id": 962, "paojectName": "年检材料", "deviceId": "SEAL001", "saleId": "SEAL001", "saleName": "公司公章",
         "fileType": "1", "useSaleNum": 1, "residueNum": 1, "auditState": "3", "saleStartTime": "2026-01-01",
         "saleEndTime": "2099-12-31", "applyer": "张三", "userid": "1", "createUser": 1, "auditer": "李四", "auditerId": 2,
         "teamId": "stamp-962", "createTime": "2026-01-10 09:00:00", "files": []},
        {"id": 963, "paojectName": "环评合同", "deviceId": "SEAL001", "saleId": "SEAL001", "saleName": "公司公章",
         "fileType": "0", "useSaleNum": 2, "residueNum": 2, "auditState": "2", "saleStartTime": "2026-01-01",
         "saleEndTime": "2099-12-31", "applyer": "张三", "userid": "1", "createUser": 1, "auditer": "李四", "auditerId": 2,
         "teamId": "stamp-963", "createTime": "2026-01-08 09:00:00", "remark": "加急",
         "files": [{"id": 5001, "fileId": "1201", "fileName": "contract.pdf", "url": "{base}files/stamp/contract.pdf"}]}]
    }"""

    @Before
    fun grantAndWifi() {
        // A session screen of an earlier test may still hold the engine's channel.
        NERtcEx.getInstance().release()
        // submitsANewApplication expects this flag to become true, so it has to start false in
        // each test.
        StampMachineActivity.needRefresh = false
        ApplicationDetailActivity.needRefresh = false
        // The permissions are granted up front, so a screen's permission check finds them already
        // held and no test has to answer a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.BLUETOOTH,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE)
        // Reports a connected WiFi network to any code that asks ConnectivityManager for the
        // active network.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /**
     * Reads the backend's current copy, not the seed, so assertions see what the screens wrote.
     * first throws when no record has this id.
     */
    private fun application(id: Int) = records("stampApplications").map { it.asJsonObject }.first { it["id"].asInt == id }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The list loads asynchronously, so callers get the activity only once at least one row is
     * bound.
     */
    private fun openList(): Pair<StampMachineActivity, RecyclerView> {
        val activity = launch(StampMachineActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.items > 0 }
        return activity to list
    }

    @Test
    fun listsFiltersAndSearchesMyApplications() {
        logIn(1, "张三")
        val (activity, list) = openList()
        // Three rows: 962, then 961, then 963, each showing its state label, and the last two also
        // show their operation button text.
        val rows = list.rows()
        assertEquals(3, rows.size)
        assertTrue(rows[0], rows[0].contains("年检材料") && rows[0].contains("待审批"))
        assertTrue(rows[1], rows[1].contains("合同盖章") && rows[1].contains("审批通过") && rows[1].contains("盖章"))
        assertTrue(rows[2], rows[2].contains("环评合同") && rows[2].contains("审批失败") && rows[2].contains("重新申请"))

        // Filtering by the pending label leaves only 962, and tvChoose echoes the chosen
        // condition.
        activity.findViewById<View>(R.id.btnChoose).performClick()
        activity.tap("待审批")
        activity.tap("确定")
        waitFor { list.items == 1 }
        assertEquals("筛选条件：待审批", activity.text(R.id.tvChoose))
        assertTrue(list.rows()[0].contains("年检材料"))

        activity.findViewById<View>(R.id.btnReset).performClick()
        waitFor { list.items == 3 }
        val search = activity.findViewById<EditText>(R.id.etSearch)
        // The search runs on the IME search action, not on text change. "合同" matches 合同盖章 and 环评合同
        // but not 年检材料, so two rows remain in createTime order.
        search.setText("合同")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.items == 2 }
        val found = list.rows()
        assertTrue(found.toString(), found[0].contains("合同盖章") && found[1].contains("环评合同"))
    }

    /** Taps the operation button of the list's row [position]. */
    private fun RecyclerView.operate(position: Int) = row(position).findViewById<View>(R.id.btnOperate).performClick()

    /** Picks the only seal on the chooser the submit screen opened and hands the choice back. */
    private fun chooseSeal(submit: SubmitApplicationActivity) {
        // startedForResult drains the queue of started-for-result intents up to the chooser. The
        // chooser is launched with that same request so its result can be handed back to the
        // submit screen against the right request.
        submit.findViewById<View>(R.id.btnChooseStamp).performClick()
        val request = submit.startedForResult(ChooseStampActivity::class.java)!!
        val chooser = launch(ChooseStampActivity::class.java, request)
        val seals = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        // The seed has one seal, so the chooser must show exactly one row.
        waitFor { seals.items == 1 }
        seals.row(0).performClick()
        // The chooser sets its result when the row is clicked, so resultIntent can only be read
        // after that click.
        shadowOf(submit).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
    }

    /** Takes a photo through the image picker the submit screen opens. */
    private fun addPhoto(submit: SubmitApplicationActivity) {
        submit.findViewById<View>(R.id.btnAddFile).performClick()
        var request: Intent? = null
        // The picker request may be started after a delay, so the lookup is retried until it is
        // found.
        waitFor { request = submit.startedForResult(MatisseActivity::class.java); request != null }
        // Writes 2048 bytes so the path handed back points to an existing file that has content.
        val photo = File(submit.cacheDir, "seal-page.jpg").apply { writeBytes(ByteArray(2048) { 7 }) }
        shadowOf(submit).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
    }

    @Test
    fun submitsANewApplication() {
        logIn(1, "张三")
        val (list, _) = openList()
        // The add button opens an empty submit screen.
        list.findViewById<View>(R.id.btnAdd).performClick()
        val submit = list.follow(SubmitApplicationActivity::class.java)
        chooseSeal(submit)
        // The seal's saleName and the seal owner's name fill the form, and the stored auditerId 2
        // comes from the seal's userId.
        assertEquals("公司公章", submit.text(R.id.tvStamp))
        assertEquals("李四", submit.text(R.id.tvApprove))
        submit.findViewById<View>(R.id.btnFileType).performClick()
        // The file-type choice appears in a popup attached to the window, so its buttons are
        // looked up from the decor view.
        submit.window.decorView.findViewById<View>(R.id.btnImage).performClick()
        submit.findViewById<EditText>(R.id.etProjectName).setText("检测报告盖章")
        // The count starts at 0 (the validation test gets the zero-count toast), so two presses
        // store useSaleNum 2.
        repeat(2) { submit.findViewById<View>(R.id.btnIncrease).performClick() }
        for (button in listOf(R.id.btnStartTime, R.id.btnEndTime)) {
            submit.findViewById<View>(button).performClick()
            // Each time button opens a picker, and its commit button confirms the value it shows.
            submit.window.decorView.findViewById<View>(R.id.btnCommit).performClick()
        }
        addPhoto(submit)
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { submit.isFinishing }
        assertEquals("提交成功", lastToast())
        val added = records("stampApplications").map { it.asJsonObject }.first { it["paojectName"].asString == "检测报告盖章" }
        assertEquals(2, added["useSaleNum"].asInt)
        // A new application is stored in state "3", the state the list labels as pending.
        assertEquals("3", added["auditState"].asString)
        assertEquals(2, added["auditerId"].asInt)
        assertEquals(listOf("seal-page.jpg"), added["files"].asJsonArray.map { it.asJsonObject["fileName"].asString })
        // The flag tells the list screen to reload when it is shown again.
        assertTrue(StampMachineActivity.needRefresh)
    }

    @Test
    fun editsAndResubmitsARejectedApplication() {
        logIn(1, "张三")
        val (list, rows) = openList()
        // Row 2 is 963, the rejected one, so its operation button opens the submit screen for a
        // new application.
        rows.operate(2)
        val submit = list.follow(SubmitApplicationActivity::class.java)
        val name = submit.findViewById<EditText>(R.id.etProjectName)
        // The form fills asynchronously from the stored record: name, count 2 and its one file.
        waitFor { name.text.toString() == "环评合同" }
        assertEquals("2", submit.text(R.id.tvStampNum))
        assertEquals("contract.pdf", texts(submit.findViewById<RecyclerView>(R.id.recyclerView).row(0))[0])
        name.setText("环评合同（补充）")
        submit.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { submit.isFinishing }
        val edited = application(963)
        assertEquals("环评合同（补充）", edited["paojectName"].asString)
        // Resubmitting moves 963 from state "2" back to "3" and keeps its file.
        assertEquals("3", edited["auditState"].asString)
        assertEquals("contract.pdf", edited["files"].asJsonArray[0].asJsonObject["fileName"].asString)
    }

    @Test
    fun showsAnApplicationAndOpensItsFile() {
        logIn(1, "张三")
        val (list, rows) = openList()
        // Clicking the row, not its button, opens the read-only detail screen.
        rows.row(2).performClick()
        val detail = list.follow(ApplicationDetailActivity::class.java)
        waitFor { detail.text(R.id.tvProjectName) == "环评合同" }
        assertEquals("审批失败", detail.text(R.id.tvStatus))
        // Built from useSaleNum 2 and residueNum 2. fileType "0" shows as the attachment label,
        // and remark fills tvRecord.
        assertEquals("2次（剩余2次）", detail.text(R.id.tvStampNum))
        assertEquals("附件", detail.text(R.id.tvFileType))
        assertEquals("加急", detail.text(R.id.tvRecord))
        detail.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        var viewer: Intent? = null
        // The viewer is started with a path extra pointing to a local copy of the file.
        waitFor { viewer = detail.started(ShowFileActivity::class.java); viewer != null }
        val path = viewer!!.getStringExtra("path")!!
        assertEquals("contract text", File(path).readText())
    }

    @Test
    fun withdrawsAPendingApplication() {
        logIn(1, "张三")
        // Opens 962 directly by id, without going through the list.
        val detail = launch(ApplicationDetailActivity::class.java, Intent().putExtra("id", "962"))
        waitFor { detail.text(R.id.tvStatus) == "待审批" }
        detail.findViewById<View>(R.id.btnDelete).performClick()
        detail.tap("确定")
        waitFor { detail.isFinishing }
        assertEquals("撤销成功", lastToast())
        // Withdrawing moves 962 from state "3" to "4", and the screen finishes.
        assertEquals("4", application(962)["auditState"].asString)
    }

    /**
     * Logs every given account into the NIM AuthService, then marks the last one as the current
     * account in NimCache, so the order of the arguments matters.
     */
    private fun imLogIn(vararg accounts: String) {
        for (account in accounts) NIMClient.getService(AuthService::class.java).login(LoginInfo(account, "t"))
        NimCache.setAccount(accounts.last())
    }

    /** The applicant opens the stamping session of application 961 from the list and goes live. */
    private fun hostGoesLive(): StampStartActivity {
        logIn(1, "张三")
        imLogIn("stamp-im1")
        val (list, rows) = openList()
        // Row 1 is 961, the approved application, whose operation button leads to the prepare
        // screen.
        rows.operate(1)
        val prepare = list.follow(PrepareStampActivity::class.java)
        // The device name comes from the seal's facilityName, and the stamp button is clicked only
        // after it has loaded.
        waitFor { prepare.text(R.id.tvDeviceName) == "设备名称:印章机一号" }
        prepare.findViewById<View>(R.id.btnStamp).performClick()
        var room: Intent? = null
        waitFor { room = prepare.started(StampStartActivity::class.java); room != null }
        // The room screen is launched with the intent the prepare screen built, so it gets the
        // application's extras.
        val host = launch(StampStartActivity::class.java, room)
        host.findViewById<View>(R.id.btnStartLive).performClick()
        // The online count is filled only once the live start completes, so an empty count means
        // the host is not live yet.
        waitFor { host.getMBinding().onlineCountText.text.isNotEmpty() }
        return host
    }

    @Test
    fun applicantOpensTheStampingSession() {
        val host = hostGoesLive()
        // Only the host is present. Going live hides the start layout and stores a live room under
        // 961's teamId with the host's IM account.
        assertEquals("1人", host.getMBinding().onlineCountText.text.toString())
        assertEquals(View.GONE, host.getMBinding().startLayout.visibility)
        val live = records("liveRooms")[0].asJsonObject
        assertEquals("stamp-961", live["teamId"].asString)
        assertEquals("2", live["status"].asString)
        assertEquals("stamp-im1", live["accId"].asString)
    }

    @Test
    fun anInvitationLeftPendingDoesNotTimeOutAfterTheSessionCloses() {
        val host = hostGoesLive()
        // A peer message from stamp-im2 for room stamp-961. The test waits until the queue button
        // counts one entry.
        ImPeer.notify("stamp-im2", """{"roomid": "stamp-961", "command": 1, "style": 2, "info": {"nick": "李四", "avatar": "", "userId": 2}}""")
        waitFor { host.text(R.id.live_team_btn) == "1" }
        host.findViewById<View>(R.id.live_team_btn).performClick()
        val queue = host.findViewById<GridView>(R.id.apply_grid_view)
        // Selects the first queued entry and presses its link button, which leaves the invitation
        // pending.
        queue.performItemClick(queue.adapter.getView(0, null, queue), 0, 0)
        queue.adapter.getView(0, null, queue).findViewById<View>(R.id.vedio_link_btn).performClick()
        // Destroys the host screen through the same controller that launched it, which closes the
        // session.
        launched.single { it.get() === host }.pause().stop().destroy()
        // Advances the main looper clock by 15 seconds, so any delayed task posted before the
        // destroy gets to run.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertNotEquals("连麦超时", lastToast())
    }

    @Test
    fun approverWatchesAndStampsUntilNoUseIsLeft() {
        // Reloads the backend with a live room for stamp-961 already opened by stamp-im1.
        // replaceFirst matches the literal "stampApplications" key, and the replacement writes it
        // again after the new entry, so the applications stay in the seed.
        backend.reset(java.io.StringReader(seed().replaceFirst("\"stampApplications\"", """"liveRooms": [{"id": 971,
            "teamId": "stamp-961", "status": "2", "accId": "stamp-im1", "userId": 1, "roomName": "张三的会议",
            "orientation": "0", "taskId": "task1", "startTime": "2026-01-09 09:30:00",
            "channelInfo": {"cid": "ch971", "rtmpPullUrl": "rtmp://127.0.0.1/live/ch971"},
            "memberList": [{"id": 1, "accId": "stamp-im1", "userId": 1, "userRole": "1", "speakStatus": "0", "chatType": "0"},
                           {"id": 2, "accId": "stamp-im2", "userId": 2, "userRole": "2", "speakStatus": "0", "chatType": "2"}]}],
            "stampApplications"""")))
        logIn(2, "李四")
        // Both accounts are logged in, and stamp-im2, the approver, ends up as the current one.
        imLogIn("stamp-im1", "stamp-im2")
        val (list, rows) = openList()
        rows.operate(1)
        val prepare = list.follow(PrepareStampActivity::class.java)
        // The stamp button appears only once the prepare screen has found the open live room.
        waitFor { prepare.findViewById<View>(R.id.btnStamp).visibility == View.VISIBLE }
        prepare.findViewById<View>(R.id.btnStamp).performClick()
        var room: Intent? = null
        waitFor { room = prepare.started(ApproveStampActivity::class.java); room != null }
        val approver = launch(ApproveStampActivity::class.java, room)
        val stamp = approver.findViewById<TextView>(R.id.btnStamp)
        waitFor { stamp.visibility == View.VISIBLE }
        // Shows residueNum over useSaleNum, 1 of 3 seeded for 961.
        assertEquals("盖章次数  1/3", approver.text(R.id.tvStampNum))
        stamp.performClick()
        approver.tap("确定")
        waitFor { application(961)["residueNum"].asInt == 0 }
        // Using the last stamp sets residueNum to 0 and state to "6".
        assertEquals("6", application(961)["auditState"].asString)
        // the count drops when the server's reply arrives
        waitFor { approver.text(R.id.tvStampNum) == "盖章次数  0/3" }
        // With no uses left, the screen refuses the next stamp with a toast and does not contact
        // the backend.
        stamp.performClick()
        approver.tap("确定")
        assertEquals("盖章次数已用完", lastToast())
    }

    @Test
    fun submitChecksItsFieldsAndTheApprover() {
        // User 2 is the seal's own approver.
        logIn(2, "李四")
        val submit = launch(SubmitApplicationActivity::class.java)
        val send = submit.findViewById<View>(R.id.btnSubmit)
        send.performClick()
        assertEquals("请选择印章", lastToast())
        chooseSeal(submit)
        // After this dialog is confirmed the seal is still not accepted, because the applicant is
        // the seal's approver.
        submit.tap("确定")
        send.performClick()
        assertEquals("请选择印章", lastToast())

        logIn(1, "张三")
        // From here the checks run in order (file type, project name, a nonzero count, start time,
        // files), each toast naming the first missing field.
        val mine = launch(SubmitApplicationActivity::class.java)
        chooseSeal(mine)
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请选择文件类型", lastToast())
        mine.findViewById<View>(R.id.btnFileType).performClick()
        mine.window.decorView.findViewById<View>(R.id.btnImage).performClick()
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请填写项目名称", lastToast())
        mine.findViewById<EditText>(R.id.etProjectName).setText("年报")
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("用印次数不能为0", lastToast())
        mine.findViewById<View>(R.id.btnIncrease).performClick()
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请选择开始时间", lastToast())
        for (button in listOf(R.id.btnStartTime, R.id.btnEndTime)) {
            mine.findViewById<View>(button).performClick()
            mine.window.decorView.findViewById<View>(R.id.btnCommit).performClick()
        }
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请上传文件", lastToast())
        addPhoto(mine)
        // Switching the type to attachment while a photo is listed is refused as well.
        mine.findViewById<View>(R.id.btnFileType).performClick()
        mine.window.decorView.findViewById<View>(R.id.btnFile).performClick()
        mine.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("您的文件类型是附件，请删除列表中的照片", lastToast())
        // No submission succeeded: the store still holds only the three seeded applications.
        assertEquals(3, records("stampApplications").size())
    }

    @Test
    fun refusedDeviceWaitingApproverAndExpiredLogin() {
        logIn(2, "李四")
        // "NOPE" matches no seeded seal, so the device lookup fails.
        val prepare = launch(PrepareStampActivity::class.java, Intent().putExtra("deviceId", "NOPE").putExtra("teamId", "stamp-961")
            .putExtra("userId", "1"))
        waitFor { lastToast() == "印章设备不存在" }
        // The seed has no live room, so the approver is told to wait for the applicant.
        prepare.findViewById<View>(R.id.btnStamp).performClick()
        waitFor { lastToast() == "等待申请人开启盖章会议" }

        // User 9 is not seeded, so its stored token "tok9" is refused by the backend.
        logIn(9, "过期")
        launch(StampMachineActivity::class.java)
        waitFor { lastToast() == "登录已过期" }
        // The expired login also clears the stored user.
        assertNull(SPUtil.getUser())
    }
}
