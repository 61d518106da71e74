/*
 * Robolectric tests open the team info screen for an article group. The group exists twice: as a
 * team on the fake IM server and as a record seeded into the backend. articleGroup builds both,
 * and groupMembers reads the backend record back, so the assertions check server state as well as
 * what the screen shows. Member details are opened through followForResult, and answer returns
 * their result to the page so it can refresh.
 */
package com.obleren.wisdom.chat

import android.content.Intent
import android.view.View
import android.widget.GridView
import com.netease.nimlib.impl.ImServer
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.launch
import com.obleren.wisdom.started
import com.obleren.wisdom.tap
import com.obleren.wisdom.uikit.business.team.activity.AdvancedTeamInfoActivity
import com.obleren.wisdom.uikit.business.team.activity.AdvancedTeamMemberInfoActivity
import com.obleren.wisdom.uikit.business.team.activity.TeamQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

/** An article group's page: members, removing one, its QR code, leaving and dismissing it. */
@RunWith(RobolectricTestRunner::class)
class TeamTest : AppTest() {

    /** The IM team of an article group (owner 张三, members 李四 and 王五), and the group on the server. */
    private fun articleGroup(onServer: Boolean = true): String {
        // All three accounts log in, ending with the owner, so the owner is the current user when
        // the team is created.
        logIn(8, "k15-b", "李四")
        logIn(9, "k15-c", "王五")
        logIn(7, "k15-a", "张三")
        // The IM team has the owner and two members. The returned team id links it to the backend
        // group below.
        val team = ImServer.team("文章群", "k15-a", listOf("k15-b", "k15-c"), "")
        // Each pair becomes a user record with tokens derived from its id; for example, 7 to
        // "k15-a" gives accessToken "tok7" and refreshToken "ref7".
        val users = listOf(7 to "k15-a", 8 to "k15-b", 9 to "k15-c")
            .joinToString { (id, acc) -> """{"id": $id, "accessToken": "tok$id", "refreshToken": "ref$id", "neteaseAccid": "$acc"}""" }
        // When onServer is false, the articleGroups array is empty. The IM team then exists with
        // no backend group behind it.
        val group = if (onServer) """{"id": 1, "teamId": "$team", "title": "文章群", "owner": "k15-a", "createUser": 7,
            "groupUsers": [{"id": 2, "accId": "k15-a"}, {"id": 3, "accId": "k15-b"}, {"id": 4, "accId": "k15-c"}]}""" else ""
        // Resetting replaces every backend record, so a later call to articleGroup drops the group
        // seeded by an earlier one.
        backend.reset(StringReader("""{"users": [$users], "articleGroups": [$group]}"""))
        return team
    }

    private fun open(team: String) =
        launch(AdvancedTeamInfoActivity::class.java, Intent().putExtra(AdvancedTeamInfoActivity.EXTRA_ID, team))

    /**
     * Reads the member account ids of the first article group stored on the backend.
     */
    private fun groupMembers() = records("articleGroups")[0].asJsonObject["groupUsers"].asJsonArray.map { it.asJsonObject["accId"].asString }

    @Test
    fun theMembersFollowARemoval() {
        val team = articleGroup()
        val page = open(team)
        waitFor { page.shown().contains("共3人") }
        val grid = page.findViewById<GridView>(R.id.team_member_grid_view)
        // Looks up the grid position of the second account instead of assuming the grid's order.
        grid.performItemClick(null, (0 until grid.count).first { grid.getItemAtPosition(it) == "k15-b" }, 0)
        val member = page.followForResult(AdvancedTeamMemberInfoActivity::class.java)
        assertTrue(member.shown().containsAll(listOf("李四", "普通成员")))
        member.findViewById<View>(R.id.team_remove_member).performClick()
        member.tap("确定")
        waitFor { member.isFinishing }
        // Returning the member screen's result to the page is what lets the page show the reduced
        // count.
        page.answer(member)
        assertEquals(listOf("k15-a", "k15-c"), groupMembers())
        assertTrue(page.shown().contains("共2人"))
        // Reopening the screen confirms the removal was kept and not just drawn locally.
        val again = open(team)
        waitFor { again.shown().contains("共2人") }
        assertFalse(again.shown().contains("李四"))
    }

    @Test
    fun ownerSeesTheMembersShowsTheCodeAndDismisses() {
        val team = articleGroup()
        val page = open(team)
        waitFor { page.shown().contains("共3人") }
        assertTrue(page.shown().toString(), page.shown().containsAll(listOf("文章群", "群号：$team", "我", "李四", "王五", "解散该群")))

        page.findViewById<View>(R.id.team_qr_layout).performClick()
        val code = page.started(TeamQRCodeActivity::class.java)!!
        // The QR screen must receive the group name and the team id among its extras; the test
        // does not depend on which keys carry them.
        assertTrue(code.extras!!.keySet().map { code.extras!!.get(it) }.containsAll(listOf("文章群", team)))

        page.findViewById<View>(R.id.exit_group).performClick()
        page.tap("确定")
        waitFor { page.isFinishing }
        assertEquals("已解散该群", lastToast())
        // Dismissing the team also deletes the backend article group.
        assertEquals(0, records("articleGroups").size())
    }

    @Test
    fun memberLeavesAndSeesTheServersRefusal() {
        val team = articleGroup()
        // Logging in as an ordinary member after seeding makes the page offer leave instead of
        // dismiss.
        logIn(8, "k15-b", "李四")
        val page = open(team)
        waitFor { page.shown().contains("退出该群") }
        val grid = page.findViewById<GridView>(R.id.team_member_grid_view)
        grid.performItemClick(null, 0, 0)
        val member = page.followForResult(AdvancedTeamMemberInfoActivity::class.java)
        // An ordinary member cannot remove others, so the remove button is hidden on the member
        // screen.
        assertEquals(View.GONE, member.findViewById<View>(R.id.team_remove_member).visibility)

        page.findViewById<View>(R.id.exit_group).performClick()
        page.tap("确定")
        waitFor { page.isFinishing }
        assertEquals("已退出该群", lastToast())
        assertEquals(listOf("k15-a", "k15-c"), groupMembers())

        // A second team with no backend group: leaving it fails with a 404 toast and the screen
        // stays open.
        val other = articleGroup(onServer = false)
        logIn(9, "k15-c", "王五")
        val gone = open(other)
        gone.findViewById<View>(R.id.exit_group).performClick()
        gone.tap("确定")
        // runCatching absorbs a failed wait, so the next assertion reports the toast that was
        // actually shown.
        runCatching { waitFor { lastToast() == "操作失败：404" } }
        assertEquals("操作失败：404", lastToast())
        assertTrue(!gone.isFinishing)
    }
}
