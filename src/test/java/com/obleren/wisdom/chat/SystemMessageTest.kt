/*
 * Robolectric tests drive the system message screen through friend requests, team invitations and
 * join applications exchanged between IM accounts. Each test logs in the accounts involved, lets
 * one send requests, then logs in as the receiver and reads the rows through open(). New messages
 * appear at row 0, so each wait checks row 0 for the latest item before the whole list is
 * asserted. A row is answered by clicking its agree or reject view and waiting until its text ends
 * with the result label. Logging back in as the sender then shows the replies as that account's
 * own notices.
 */
package com.obleren.wisdom.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.activity.SystemMessageActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.row
import com.obleren.wisdom.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Friend requests, team invitations and applications, answered on the system message screen. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageTest : AppTest() {

    /**
     * Each call launches a new activity, so the list holds the messages of whichever account is
     * logged in at that moment.
     */
    private fun open(): RecyclerView {
        val screen = launch(SystemMessageActivity::class.java)
        return screen.findViewById(R.id.recyclerView)
    }

    @Test
    fun answersAFriendRequestAndATeamInvitation() {
        // The receiver logs in before the sender, so the friend request and the invitation below
        // name an account that has already logged in.
        logIn(2, "k14-b", "李四")
        logIn(1, "k14-a", "张三")
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData("k14-b", VerifyType.VERIFY_REQUEST, "我是张三"))
        createTeam("项目群", "k14-b")

        logIn(2, "k14-b", "李四")
        val list = open()
        // The invitation was sent after the friend request and is expected at row 0; once it
        // appears, both rows have loaded.
        waitFor { list.rowTexts()[0].contains("项目群") }
        assertEquals(listOf("张三 邀请你加入群 项目群 同意 拒绝", "张三 请求添加好友，附言：我是张三 同意 拒绝"), list.rowTexts())

        // Row 1 is the friend request and row 0 the invitation, so this test answers one of each
        // kind, once with agree and once with reject.
        list.row(1).findViewById<View>(R.id.agree).performClick()
        waitFor { list.rowTexts()[1].endsWith("已同意") }
        list.row(0).findViewById<View>(R.id.reject).performClick()
        waitFor { list.rowTexts()[0].endsWith("已拒绝") }
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend("k14-a"))
        // Answering both messages leaves no system message unread for the receiver.
        assertEquals(0, NIMClient.getService(SystemMessageService::class.java).querySystemMessageUnreadCountBlock())

        logIn(1, "k14-a", "张三")
        // The friendship is checked from the sender's side as well, after switching accounts.
        assertTrue(NIMClient.getService(FriendService::class.java).isMyFriend("k14-b"))
        val answers = open()
        waitFor { answers.rowTexts()[0].contains("项目群") }
        // The sender sees a notice for each answer, in the same order as the requests were
        // received.
        assertEquals(listOf("李四 拒绝了入群 项目群 的邀请", "李四 已同意你的好友请求"), answers.rowTexts())
    }

    @Test
    fun passesAnApplicationAndExpiresAWithdrawnInvitation() {
        logIn(3, "k14-c", "王五")
        logIn(1, "k14-owner", "张三")
        // This team invites no one, so the third account can only join it by applying; the other
        // team invites that account and is dismissed before it can answer.
        val open = createTeam("公开群")
        val gone = createTeam("旧群", "k14-c")
        logIn(3, "k14-c", "王五")
        NIMClient.getService(TeamService::class.java).applyJoinTeam(open, "想加入")
        logIn(1, "k14-owner", "张三")
        NIMClient.getService(TeamService::class.java).dismissTeam(gone)

        // The owner's list shows only the application. The dismissed team's invitation was sent by
        // the owner, so it does not appear here.
        var list = open()
        waitFor { list.rowTexts()[0].contains("公开群") }
        assertEquals(listOf("王五 申请加入群 公开群，附言：想加入 同意 拒绝"), list.rowTexts())
        list.row(0).findViewById<View>(R.id.agree).performClick()
        waitFor { list.rowTexts()[0].endsWith("已同意") }

        logIn(3, "k14-c", "王五")
        list = open()
        // The applicant has exactly one row: the invitation from the dismissed team. Agreeing to
        // it turns the row to the expired label and shows the same text as a toast.
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.agree).performClick()
        waitFor { list.rowTexts()[0].endsWith("已过期") }
        assertEquals("已过期", lastToast())
        // The approved application made the applicant a member of the open team, and the dismissed
        // team is not in its advanced team list.
        assertTrue(NIMClient.getService(TeamService::class.java).queryTeamListByTypeBlock(TeamTypeEnum.Advanced).any { it.id == open })
        assertFalse(NIMClient.getService(TeamService::class.java).queryTeamListByTypeBlock(TeamTypeEnum.Advanced).any { it.id == gone })
    }

    @Test
    fun aRepeatedTeamApplicationShowsOnce() {
        logIn(3, "k14-e", "王五")
        logIn(1, "k14-d", "张三")
        val team = createTeam("公开群")
        logIn(3, "k14-e", "王五")
        NIMClient.getService(TeamService::class.java).applyJoinTeam(team, "想加入")
        // A second application to the same team, with a different note.
        NIMClient.getService(TeamService::class.java).applyJoinTeam(team, "再问一次")
        logIn(1, "k14-d", "张三")

        val list = open()
        waitFor { list.rowTexts()[0].contains("公开群") }
        // Only one row is shown for the repeated application, and it carries the later note.
        assertEquals(listOf("王五 申请加入群 公开群，附言：再问一次 同意 拒绝"), list.rowTexts())
    }

    @Test
    fun deletesTheLongPressedMessageThoughANewOneArrivesMeanwhile() {
        logIn(2, "k14-g", "李四")
        logIn(3, "k14-h", "王五")
        logIn(1, "k14-f", "张三")
        val team = createTeam("公开群")
        logIn(2, "k14-g", "李四")
        NIMClient.getService(TeamService::class.java).applyJoinTeam(team, "想加入")
        logIn(1, "k14-f", "张三")
        val screen = launch(SystemMessageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.rowTexts()[0].contains("公开群") }

        // The long press opens a delete confirmation for row 0, the application. A friend request
        // then arrives before the dialog is confirmed.
        list.touchRow(0, long = true)
        logIn(3, "k14-h", "王五")
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData("k14-f", VerifyType.VERIFY_REQUEST, "我是王五"))
        logIn(1, "k14-f", "张三")
        // With two rows, the new friend request is now at row 0 and the long-pressed application
        // has moved to row 1.
        waitFor { list.adapter!!.itemCount == 2 }
        // Confirming must delete the message that was pressed, not whatever now sits at the
        // pressed position. The only row left is the friend request.
        screen.tap("确定")
        assertEquals(listOf("王五 请求添加好友，附言：我是王五 同意 拒绝"), list.rowTexts())
        // The stored system messages confirm that only the friend request from the third account
        // remains.
        assertEquals(listOf("k14-h"), NIMClient.getService(SystemMessageService::class.java).querySystemMessagesBlock(0, 10).map { it.fromAccount })
    }
}
