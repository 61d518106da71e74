/*
 * Tests team chat and group creation on a tall w360dp-h1200dp screen. Teams are built either
 * directly with ImServer or through the screens, and messages are sent with the helpers in
 * ChatScreens. After each flow the login is switched to another member, so the tests can check
 * what that member's IM services hold: the last message and its unread count, the normal teams,
 * and the team invitations.
 */
package com.obleren.wisdom.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.impl.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.follow
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.ui.chat.ContactsActivity
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chatting in a team, and making an advanced group or a discussion group of picked friends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class GroupChatTest : AppTest() {

    /** The app logins of 张三, 李四 and 王五 (the main screen's tabs log out an unknown one). */
    override fun seed() = """{"users": [${(1..3).joinToString { """{"id": $it, "accessToken": "tok$it", "refreshToken": "ref$it"}""" }}]}"""

    /**
     * Opens the main screen with the extra that selects its chat tab.
     */
    private fun openChatTab() = launch(MainActivity::class.java, Intent().putExtra("chat", "session"))

    /**
     * Fetches the team service on each read, so it always belongs to the current login.
     */
    private val teams get() = NIMClient.getService(TeamService::class.java)

    /**
     * Ids of the normal teams the current login belongs to, which are the discussion groups.
     */
    private fun normalTeams() = teams.queryTeamListByTypeBlock(TeamTypeEnum.Normal).map { it.id }

    /** The teams the logged-in account is invited to. */
    private fun invitations() = NIMClient.getService(SystemMessageService::class.java).querySystemMessagesBlock(0, 10)
        .filter { it.type == SystemMessageType.TeamInvite }.map { it.targetId }

    @Test
    fun sendsATextToATeamFromTheChatTab() {
        logIn(1, "k3-a", "张三")
        logIn(2, "k3-b", "李四")
        // The team is built with ImServer rather than through the UI, with k3-b and k3-a in it,
        // while k3-b is logged in.
        val team = ImServer.team("项目群", "k3-b", listOf("k3-a"), "")
        // k3-b posts the first message, then k3-a logs back in to read it.
        sendText(team, "开会了", SessionTypeEnum.Team)
        logIn(1, "k3-a", "张三")

        val main = openChatTab()
        val list = main.visible<RecyclerView>(R.id.recycler_view)
        // The session row for the team appears asynchronously; exactly one session is expected.
        waitFor { list.adapter!!.itemCount == 1 }
        assertTrue(list.rowTexts().toString(), list.rowTexts().single().contains("项目群"))
        list.touchRow(0)
        val chat = main.follow(TeamMessageActivity::class.java)
        val messages = chat.findViewById<RecyclerView>(R.id.messageListView)
        waitFor { messages.rowTexts().any { it.contains("开会了") } }
        assertTrue(chat.shown().contains("项目群"))

        chat.type(R.id.editTextMessage, "收到")
        chat.click(R.id.buttonSendMessage)
        // A sent message must appear in the message list of the open chat.
        waitFor { messages.rowTexts().any { it.contains("收到") } }

        logIn(2, "k3-b", "李四")
        val msgs = NIMClient.getService(MsgService::class.java)
        val recent = msgs.queryRecentContactsBlock().single { it.contactId == team }
        // From k3-b's side, the team session's last message is k3-a's reply and only that reply is
        // unread, since k3-b sent the first message.
        assertEquals("收到" to 1, msgs.queryMessageListByUuidBlock(listOf(recent.recentMessageId)).single().content to recent.unreadCount)
    }

    @Test
    fun aMemberWhoLeftSeesANoticeInPlaceOfTheInput() {
        logIn(1, "k3n-a", "张三")
        logIn(2, "k3n-b", "李四")
        val team = ImServer.team("项目群", "k3n-b", listOf("k3n-a"), "")
        logIn(1, "k3n-a", "张三")
        val chat = launch(TeamMessageActivity::class.java, Intent().putExtra("account", team))
        assertTrue(chat.shown().contains("项目群") && !chat.shown().contains("你已不在此群中"))

        // k3-a leaves the team while its chat is open; the open screen must swap its input for the
        // notice.
        teams.quitTeam(team)
        waitFor { chat.shown().contains("你已不在此群中") }
        assertFalse(chat.findViewById<View>(R.id.editTextMessage).isShown)

        // A chat opened after leaving must show the notice and hide the input from the start.
        val again = launch(TeamMessageActivity::class.java, Intent().putExtra("account", team))
        waitFor { again.shown().contains("项目群") }
        assertTrue(again.shown().contains("你已不在此群中"))
        assertFalse(again.findViewById<View>(R.id.editTextMessage).isShown)
    }

    @Test
    fun createsAnAdvancedGroupFromTheChatTabAndADiscussionGroupFromContacts() {
        // Both befriend calls leave k4-a logged in, with two friends to pick from.
        befriend(1 to "k4-a", "张三", 2 to "k4-b", "李四")
        befriend(1 to "k4-a", "张三", 3 to "k4-c", "王五")

        val main = openChatTab()
        main.click(R.id.btnAdd)
        main.tap("发起群聊")
        main.tap("创建高级群")
        val selector = main.followForResult(ContactSelectActivity::class.java)
        selector.tap("李四")
        selector.tap("王五")
        selector.click(R.id.btnSelect)
        // Creation happens only when the selector's result is handed back to the chat tab.
        main.answer(selector)
        waitFor { lastToast() == "创建高级群成功，已邀请成员" }
        val advanced = teams.queryTeamListByTypeBlock(TeamTypeEnum.Advanced).single()
        // An advanced group made this way is named "高级群" regardless of the picked members.
        assertEquals("高级群", advanced.name)
        assertTrue(main.follow(TeamMessageActivity::class.java).shown().contains("高级群"))

        val contacts = launch(ContactsActivity::class.java)
        contacts.click(R.id.btnAdd)
        contacts.tap("发起群聊")
        contacts.tap("创建讨论组")
        val picker = contacts.followForResult(ContactSelectActivity::class.java)
        picker.tap("李四")
        picker.click(R.id.btnSelect)
        contacts.answer(picker)
        waitFor { lastToast() == "创建讨论组成功" }
        val discussion = teams.queryTeamListByTypeBlock(TeamTypeEnum.Normal).single()
        // A discussion group is named by its members' names joined with "、", starting with the
        // creator.
        assertEquals("张三、李四", discussion.name)
        assertEquals(discussion.id, contacts.started(TeamMessageActivity::class.java)!!.getStringExtra("account"))

        logIn(2, "k4-b", "李四")
        // 李四 is a member of the discussion group at once and has an invitation to the advanced
        // group. 王五, who was picked only for the advanced group, has no normal team and the same
        // invitation.
        assertEquals(listOf(discussion.id) to listOf(advanced.id), normalTeams() to invitations())
        logIn(3, "k4-c", "王五")
        assertEquals(listOf<String>() to listOf(advanced.id), normalTeams() to invitations())
    }
}
