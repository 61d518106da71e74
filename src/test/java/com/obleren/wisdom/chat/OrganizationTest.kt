/*
 * Tests the organisation directory. A list shows departments, opens one to show its users page by
 * page, and leads to a colleague's card and a one-to-one chat. The seeded departments and users
 * feed the screen's requests. Logging in as an unseeded user makes those requests fail as an
 * expired login.
 */
package com.obleren.wisdom.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.activity.OrganizationActivity
import com.obleren.wisdom.chat.main.activity.OrganizationPersonInfoActivity
import com.obleren.wisdom.follow
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.row
import com.obleren.wisdom.started
import com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The organisation directory, a colleague's card and a chat with the colleague. */
@RunWith(RobolectricTestRunner::class)
class OrganizationTest : AppTest() {

    /**
     * Three top-level departments. User 1 is the viewer, in 市场部. User 2 is in 研发部 with both a real
     * name and a nickname. The template adds 25 engineers, ids 101 to 125, to 工程部; each piece
     * starts with a comma, so the pieces continue the users array after user 2.
     */
    override fun seed() = """{
        "departments": [{"id": 10, "parentId": "0", "level": 1, "deptName": "研发部"},
                        {"id": 11, "parentId": "0", "level": 1, "deptName": "市场部"},
                        {"id": 12, "parentId": "0", "level": 1, "deptName": "工程部"}],
        "users": [
          {"id": 1, "accessToken": "tok1", "refreshToken": "ref1", "neteaseAccid": "k16-a", "realName": "张三", "deptId": "11"},
          {"id": 2, "cellPhone": "13900000002", "realName": "李四", "nickName": "小李", "neteaseAccid": "k16-b", "deptId": "10"}${(1..25).joinToString("") { """,
          {"id": ${100 + it}, "realName": "工程师$it", "neteaseAccid": "k16-e$it", "deptId": "12"}""" }}]}"""

    /**
     * The directory is opened with type "1".
     */
    private fun open() = launch(OrganizationActivity::class.java, Intent().putExtra("type", "1"))

    @Test
    fun opensADepartmentAndMessagesAColleague() {
        logIn(1, "k16-a", "张三")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Departments load asynchronously; the test waits for at least the first two rows.
        waitFor { list.adapter!!.itemCount >= 2 }
        assertEquals(listOf("研发部", "市场部"), list.rowTexts().take(2))

        // Row 0 is 研发部, department 10, whose only seeded user is 李四.
        list.row(0).performClick()
        waitFor { list.rowTexts().any { it.contains("李四") } }
        assertTrue(screen.shown().contains("研发部"))
        list.row(list.rowTexts().indexOfFirst { it.contains("李四") }).performClick()
        val card = screen.follow(OrganizationPersonInfoActivity::class.java)
        // The card shows the real name followed by the nickname in parentheses.
        assertTrue(card.shown().contains("李四(小李)"))
        card.findViewById<View>(R.id.btn_send_message).performClick()
        assertNotNull(card.started(P2PMessageActivity::class.java))
    }

    @Test
    fun aDepartmentShowsTheUsersOfEveryPage() {
        logIn(1, "k16-a", "张三")
        val list = open().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount >= 3 }
        // Row 2 is 工程部, the department with 25 engineers.
        list.row(2).performClick()
        // 25 users come in pages of 10. The rows fit the screen, so the user taps the list's
        // footer for each next page.
        waitFor {
            val rows = list.rowTexts()
            // Each poll taps the last row, the footer. With 25 users in pages of 10, the pages
            // hold 10, 10 and 5, so two taps past the first page bring in the last engineer.
            list.findViewHolderForAdapterPosition(rows.size - 1)?.itemView?.performClick()
            rows.any { it.contains("工程师25") }
        }
    }

    @Test
    fun anExpiredLoginLogsOut() {
        // User 5 is not seeded, so the directory's request must fail as an expired login and
        // return to the main screen.
        logIn(5, "k16-x", "赵六")
        val screen = open()
        waitFor { lastToast() == "登录已过期" }
        assertNotNull(screen.started(MainActivity::class.java))
    }
}
