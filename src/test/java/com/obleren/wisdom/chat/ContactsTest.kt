/*
 * Drives the contact screens under Robolectric, mostly through the helpers in ChatScreens. Each
 * test logs in every IM account it needs once, which sets that account's profile name, and logs
 * the acting account in last, because each logIn replaces the current login. Screens are launched
 * directly or opened from the intent the previous screen started. A screen opened with
 * followForResult is handed back to its caller with answer. Asynchronous outcomes are awaited with
 * waitFor. Assertions check what is shown, the last toast, and the state left in the IM services
 * or the stored records, often after logging in as the other party.
 */
package com.obleren.wisdom.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.contact.activity.AddFriendActivity
import com.obleren.wisdom.chat.contact.activity.JoinSeasonActivity
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.chat.contact.activity.PersonOperationActivity
import com.obleren.wisdom.chat.contact.activity.UserExtraActivity
import com.obleren.wisdom.chat.main.activity.OrganizationActivity
import com.obleren.wisdom.chat.main.activity.SystemMessageActivity
import com.obleren.wisdom.chat.team.activity.AdvancedTeamJoinActivity
import com.obleren.wisdom.follow
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.row
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.texts
import com.obleren.wisdom.ui.chat.ContactsActivity
import com.obleren.wisdom.ui.chat.ScanActivity
import com.obleren.wisdom.ui.chat.SearchFriendActivity
import com.obleren.wisdom.ui.mine.ReportPersonActivity
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My contacts and their function rows, searching them, adding a friend by phone or scanned code, a profile, its remark, removal and report. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : AppTest() {

    /**
     * Users 1 and 2 carry the phones and IM accounts that the phone search and the report tests
     * look up. sys_complain_type supplies the two report reasons: the report screen must list both
     * labels, and picking the second must store its val "2" as complainType.
     */
    override fun seed() = """{"users": [
        {"id": 1, "cellPhone": "13900000001", "nickName": "张三", "neteaseAccid": "k7-a", "accessToken": "tok1", "refreshToken": "ref1"},
        {"id": 2, "cellPhone": "13900000002", "nickName": "李四", "neteaseAccid": "k7-b", "accessToken": "tok2", "refreshToken": "ref2"}],
        "dicts": {"sys_complain_type": [{"label": "广告营销", "val": "1"}, {"label": "骚扰谩骂", "val": "2"}]}}"""

    @Test
    fun browsesAndSearchesMyFriends() {
        // The friends are logged in before the befriend calls so their profile names are set;
        // befriend leaves k5-a logged in as the one who browses.
        logIn(1, "k5-a", "张三")
        logIn(3, "k5-c", "王五")
        logIn(4, "k5-d", "赵六")
        befriend(1 to "k5-a", "张三", 3 to "k5-c", "王五")
        befriend(1 to "k5-a", "张三", 4 to "k5-d", "赵六")
        // Sets an alias and a phones extension on one friend only, so the list must show the alias
        // in place of the profile name, and the search must find that friend by phone.
        NIMClient.getService(FriendService::class.java).updateFriendFields("k5-d",
            mapOf(FriendFieldEnum.ALIAS to "老赵", FriendFieldEnum.EXTENSION to mapOf("phones" to "13811112222")))

        val contacts = launch(ContactsActivity::class.java)
        val shown = contacts.shown()
        // The two function rows sit in the same list as the friends, and the aliased friend
        // appears only under its alias.
        assertTrue(shown.toString(), shown.containsAll(listOf("系统消息", "组织架构", "王五", "老赵")))
        contacts.tap("系统消息")
        assertNotNull(contacts.started(SystemMessageActivity::class.java))
        contacts.tap("组织架构")
        // The organisation row must open the directory with type "hp".
        assertEquals("hp", contacts.started(OrganizationActivity::class.java)!!.getStringExtra("type"))
        val list = contacts.findViewById<ListView>(R.id.contact_list_view)
        // The index is found by rendering each adapter item, with no recycled view, and reading
        // its texts, so the test does not depend on where the function rows put the friend.
        val row = (0 until list.adapter.count).first { texts(list.adapter.getView(it, null, list)).contains("王五") }
        // performItemClick goes through the list's item click listener, which must open that
        // friend's profile by account.
        list.performItemClick(null, row, 0)
        assertEquals("k5-c", contacts.started(PersonInfoActivity::class.java)!!.getStringExtra("account"))

        contacts.findViewById<View>(R.id.btnToSearch).performClick()
        val search = contacts.follow(SearchFriendActivity::class.java)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        // Each pair is typed text and the expected joined row texts. The alias and a part of a
        // name match their friend. A phone prefix matches the friend whose extension holds that
        // phone. A name with no match, and empty input, must leave the list empty, and joining an
        // empty list gives "".
        for ((typed, found) in listOf("老赵" to "老赵", "王" to "王五", "1381111" to "老赵", "钱" to "", "" to "")) {
            search.type(R.id.etName, typed)
            assertEquals(typed, found, results.rowTexts().joinToString())
        }
        // Typing the aliased friend's profile name must still find that friend, and tapping the
        // row must open the profile of k5-d.
        search.type(R.id.etName, "赵六")
        results.row(0).performClick()
        assertEquals("k5-d", search.started(PersonInfoActivity::class.java)!!.getStringExtra("account"))
    }

    @Test
    fun addsAFriendFoundByPhone() {
        // k7-b is logged in first only so its profile carries a name; k7-a then searches for it by
        // user 2's phone.
        logIn(2, "k7-b", "李四")
        logIn(1, "k7-a", "张三")
        val add = launch(AddFriendActivity::class.java)
        add.findViewById<View>(R.id.btnSearch).performClick()
        // An empty phone field is refused at once, before any lookup.
        assertEquals("请输入要搜索好友的手机号", lastToast())
        add.type(R.id.etSearchFriend, "13900000009")
        add.findViewById<View>(R.id.btnSearch).performClick()
        // 13900000009 belongs to no seeded user, so the lookup must report an unknown user.
        waitFor { lastToast() == "用户不存在" }

        add.type(R.id.etSearchFriend, "13900000002")
        add.findViewById<View>(R.id.btnSearch).performClick()
        val personInfo = PersonInfoActivity::class.java
        var started: Intent? = null
        // The profile is started asynchronously after the lookup, so the started intent is
        // captured inside the wait and launched afterwards.
        waitFor { add.started(personInfo)?.also { started = it } != null }
        val profile = launch(personInfo, started)
        assertTrue(profile.shown().containsAll(listOf("李四", "区域：未知")))
        profile.findViewById<View>(R.id.add_buddy).performClick()
        // Adding a friend goes through a reason screen. The reason typed there must reach the
        // other side as the request's content.
        val reason = profile.follow(JoinSeasonActivity::class.java)
        reason.type(R.id.etReason, "我是张三")
        reason.findViewById<View>(R.id.btnSend).performClick()
        // The reason screen finishes once the request is sent, and only then is the success toast
        // checked.
        waitFor { reason.isFinishing }
        assertEquals("添加好友请求发送成功", lastToast())

        logIn(2, "k7-b", "李四")
        // Logged in as k7-b, exactly one AddFriend system message must exist. It comes from k7-a
        // and carries the typed reason.
        val request = NIMClient.getService(SystemMessageService::class.java).querySystemMessagesBlock(0, 10)
            .single { it.type == SystemMessageType.AddFriend }
        assertEquals("k7-a" to "我是张三", request.fromAccount to request.content)
    }

    @Test
    fun setsARemarkWithPhonesThenRemovesTheFriend() {
        logIn(5, "k11-a", "张三")
        logIn(6, "k11-b", "李四")
        befriend(5 to "k11-a", "张三", 6 to "k11-b", "李四")
        // The same intent opens the profile twice, before and after the remark is saved.
        val intent = Intent().putExtra("account", "k11-b")
        val profile = launch(PersonInfoActivity::class.java, intent)
        assertTrue(profile.shown().containsAll(listOf("李四", "区域：未知")))

        profile.findViewById<View>(R.id.btnDetail).performClick()
        // The operations screen and the remark screen are both started for a result. Each is
        // opened here as it would be from its caller.
        val operations = profile.followForResult(PersonOperationActivity::class.java)
        operations.findViewById<View>(R.id.btnSettingRemark).performClick()
        val extra = operations.followForResult(UserExtraActivity::class.java)
        extra.type(R.id.etName, "小李")
        // The remark screen offers phone fields as the children of phoneLayout; the first two get
        // a phone each.
        val phones = extra.findViewById<LinearLayout>(R.id.phoneLayout)
        (phones.getChildAt(0) as EditText).setText("13811112222")
        (phones.getChildAt(1) as EditText).setText("13833334444")
        extra.findViewById<View>(R.id.btnSave).performClick()
        waitFor { extra.isFinishing }
        val friend = NIMClient.getService(FriendService::class.java).getFriendByAccount("k11-b")
        // The remark becomes the friend's alias, and the phones are stored in the extension under
        // "phones", joined by commas.
        assertEquals("小李" to "13811112222,13833334444", friend.alias to friend.extension["phones"])

        operations.finish()
        // A new profile screen must show the alias, the profile name in parentheses, and both
        // saved phones.
        val again = launch(PersonInfoActivity::class.java, intent)
        assertTrue(again.shown().toString(), again.shown().containsAll(listOf("小李", "(昵称：李四)", "13811112222", "13833334444")))

        again.findViewById<View>(R.id.btnDetail).performClick()
        val remove = again.followForResult(PersonOperationActivity::class.java)
        remove.findViewById<View>(R.id.btnRemove).performClick()
        // Removal asks for confirmation; the confirm button must finish the operations screen.
        remove.tap("确定")
        waitFor { remove.isFinishing }
        // Handing the removal result back must make the profile finish itself, and k11-b must no
        // longer be a friend.
        again.answer(remove)
        assertTrue(again.isFinishing)
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend("k11-b"))
    }

    /** Scans [code] from the add-friend screen, as the camera would find it, and hands the result back. */
    private fun Activity.scan(code: String) {
        // Sets the text the scanner will report, then taps the scan entry.
        QRCodeView.setStandInScanResult(code)
        click(R.id.layoutScan)
        var scanner: Activity? = null
        // followForResult raises an error until the scanner has been started for a result.
        // runCatching turns that into null, so the wait keeps polling until the scanner screen
        // exists and is captured.
        waitFor { runCatching { followForResult(ScanActivity::class.java) }.getOrNull()?.also { scanner = it } != null }
        // The scanner finishes on its own after reading the code; only then does answer carry its
        // result to the add-friend screen.
        waitFor { scanner!!.isFinishing }
        answer(scanner!!)
    }

    @Test
    fun scansAUsersCodeToSeeTheProfile() {
        logIn(2, "k8-b", "李四")
        logIn(1, "k8-a", "张三")
        grantCameraAndStorage()
        val add = launch(AddFriendActivity::class.java)
        // A code of the form accId=<account> must open that user's profile.
        add.scan("accId=k8-b")
        assertTrue(add.follow(PersonInfoActivity::class.java).shown().contains("李四"))
    }

    @Test
    fun scannedTeamCodesOpenTheChatOrTheJoinScreenAndOtherCodesAreRefused() {
        logIn(2, "k8-b", "李四")
        // k8-b creates its team while logged in, so k8-a is not a member of it; k8-a then creates
        // a team of its own.
        val theirs = createTeam("李四的群")
        logIn(1, "k8-a", "张三")
        val mine = createTeam("张三的群")
        grantCameraAndStorage()
        val add = launch(AddFriendActivity::class.java)
        // For a team the scanner is a member of, the code must open the team chat with the team id
        // as "account".
        add.scan("teamId=$mine")
        waitFor { add.started(TeamMessageActivity::class.java)?.getStringExtra("account") == mine }

        // For a team the scanner is not in, the code must open the join screen instead.
        add.scan("teamId=$theirs")
        var started: Intent? = null
        waitFor { add.started(AdvancedTeamJoinActivity::class.java)?.also { started = it } != null }
        val join = launch(AdvancedTeamJoinActivity::class.java, started)
        // The join screen must show the team name and a member count of one, the creator alone.
        waitFor { join.shown().containsAll(listOf("李四的群", "共1人")) }
        join.click(R.id.apply_join)
        waitFor { lastToast() == "申请已发出，等待群主审核" }

        // A code that is neither accId= nor teamId= must be refused with a toast. It is checked
        // without waiting, so the refusal must already be shown once scan returns.
        add.scan("https://example.com")
        assertEquals("不能识别的二维码", lastToast())
        logIn(2, "k8-b", "李四")
        // Logged in as the owner of the other team, exactly one system message must exist: k8-a's
        // application to join that team.
        val apply = NIMClient.getService(SystemMessageService::class.java).querySystemMessagesBlock(0, 10).single()
        assertEquals(listOf(SystemMessageType.ApplyJoinTeam, "k8-a", theirs), listOf(apply.type, apply.fromAccount, apply.targetId))
    }

    @Test
    fun reportsAUserFromTheProfile() {
        logIn(2, "k13-b", "李四")
        logIn(1, "k13-a", "张三")
        val profile = launch(PersonInfoActivity::class.java, Intent().putExtra("account", "k13-b"))
        profile.click(R.id.btnDetail)
        val operations = profile.followForResult(PersonOperationActivity::class.java)
        operations.click(R.id.btnReport)
        val report = operations.follow(ReportPersonActivity::class.java)
        // The reasons come from the seeded dictionary and load asynchronously, so the test waits
        // for both labels.
        waitFor { report.shown().containsAll(listOf("广告营销", "骚扰谩骂")) }
        report.tap("骚扰谩骂")
        report.click(R.id.btnSubmit)
        waitFor { report.isFinishing }
        assertEquals("举报成功", lastToast())
        val stored = records("complaints").single().asJsonObject
        // The stored complaint holds the picked reason's val, the reported IM account, and the
        // reporter's app user id 1, not its IM account.
        assertEquals(listOf("2", "k13-b", "1"), listOf("complainType", "destAccId", "createUser").map { stored[it].asString })
    }

    @Test
    fun aReportNeedsATypeAndALiveLogin() {
        logIn(9, "k13-x", "赵六") // not on the server: its login has expired
        val report = launch(ReportPersonActivity::class.java, Intent().putExtra("account", "k13-b"))
        waitFor { report.shown().contains("骚扰谩骂") }
        // Submitting with no reason chosen must only show a toast.
        report.click(R.id.btnSubmit)
        assertEquals("请选择举报原因", lastToast())
        report.tap("骚扰谩骂")
        report.click(R.id.btnSubmit)
        // With a reason chosen, the server rejects user 9's login. The screen must report the
        // expiry and start the main screen, and no complaint may be stored.
        waitFor { lastToast() == "登录已过期" }
        assertNotNull(report.started(MainActivity::class.java))
        assertEquals(0, records("complaints").size())
    }
}
