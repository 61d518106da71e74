/*
 * Tests the messages tab and one-to-one chat. The tab fragment is hosted in a bare
 * AppCompatActivity, and its rows are read into name|message|unread strings so whole lists can be
 * compared. Messages are sent while logged in as other accounts before the viewer logs in last.
 * The tests check ordering, pinning and deleting in the list, then the receiving side's last
 * message and unread count.
 */
package com.obleren.wisdom.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.follow
import com.obleren.wisdom.home.chat.SessionListFragment
import com.obleren.wisdom.launch
import com.obleren.wisdom.row
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The messages tab and one-to-one chats. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class SessionsTest : AppTest() {

    /** The messages tab in a plain screen, as the main screen shows it. */
    private fun openMessagesTab(): Activity {
        val tab = SessionListFragment()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app theme is set before setup creates the activity, so the fragment's layouts
        // inflate with the app's theme.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        // commitNow attaches the fragment synchronously, and idling the looper runs the work it
        // posts before the list is read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        return host
    }

    /**
     * Finds the sessions list among the views that are shown.
     */
    private fun Activity.sessions(): RecyclerView = visible(R.id.recycler_view)

    /** Each row as "name|last message|unread" (unread empty when there is none). */
    private fun RecyclerView.rows(): List<String> = (0 until adapter!!.itemCount).map {
        val row = row(it)
        val unread = row.findViewById<TextView>(R.id.unread_number_tip)
        // For example, two unread messages with a last message "回个话" from 王五 give "王五|回个话|2". A
        // hidden unread badge adds an empty last field.
        listOf(R.id.tv_nickname, R.id.tv_message).joinToString("|") { id -> row.findViewById<TextView>(id).text } +
            "|" + (if (unread.visibility == android.view.View.VISIBLE) unread.text else "")
    }

    @Test
    fun listsSessionsWithUnreadCountsPinsAndDeletes() {
        // 李四 sends one message and 王五 sends two, all to k1-a, who logs in last and sees both
        // sessions.
        logIn(2, "k1-b", "李四")
        sendText("k1-a", "你好")
        logIn(3, "k1-c", "王五")
        sendText("k1-a", "在吗")
        sendText("k1-a", "回个话")
        logIn(1, "k1-a", "张三")

        val main = openMessagesTab()
        val list = main.sessions()
        waitFor { list.adapter!!.itemCount == 2 }
        // The most recent session comes first, and each row carries its own unread count.
        assertEquals(listOf("王五|回个话|2", "李四|你好|1"), list.rows())

        // A long press on 李四's row opens the menu. Pinning must move that row above the newer
        // session and set the recent contact's tag to 1.
        list.touchRow(1, long = true)
        main.tap("置顶该聊天")
        assertEquals(listOf("李四|你好|1", "王五|回个话|2"), list.rows())
        assertEquals(1L, NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().first { it.contactId == "k1-b" }.tag)

        // Row 1 is now 王五's; deleting it must remove the session from the list and from the recent
        // contacts.
        list.touchRow(1, long = true)
        main.tap("删除该聊天")
        assertEquals(listOf("李四|你好|1"), list.rows())
        assertEquals(listOf("k1-b"), NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().map { it.contactId })

        list.touchRow(0)
        assertNotNull(main.started(P2PMessageActivity::class.java))
    }

    @Test
    fun chatsOneToOneFromAProfile() {
        logIn(2, "k2-b", "李四")
        sendText("k2-a", "你好")
        logIn(1, "k2-a", "张三")
        val profile = launch(PersonInfoActivity::class.java, Intent().putExtra("account", "k2-b"))
        // The begin-chat button opens the one-to-one chat, which must load the message 李四 sent
        // earlier.
        profile.findViewById<View>(R.id.begin_chat).performClick()
        val chat = profile.follow(P2PMessageActivity::class.java)
        val messages = chat.findViewById<RecyclerView>(R.id.messageListView)
        waitFor { messages.rowTexts().any { it.contains("你好") } }

        chat.type(R.id.editTextMessage, "你也好")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        waitFor { messages.rowTexts().any { it.contains("你也好") } }
        // Sending must clear the input field.
        assertEquals("", chat.findViewById<TextView>(R.id.editTextMessage).text.toString())

        logIn(2, "k2-b", "李四")
        val msgs = NIMClient.getService(MsgService::class.java)
        val recent = msgs.queryRecentContactsBlock().single { it.contactId == "k2-a" }
        // From 李四's side, the last message is the reply and it is the only unread one.
        assertEquals("你也好" to 1, msgs.queryMessageListByUuidBlock(listOf(recent.recentMessageId)).single().content to recent.unreadCount)
    }
}
