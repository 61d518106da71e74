/*
 * Tests the three lists the mine tab opens for user 601: favourites, comments on that user's
 * posts, and that user's discussions. The seed gives 601 one favourite article, 611, with 612
 * present but not favourited. It also gives 601 two discussions under another user's topic, a
 * topic comment on discussion 621 and a reply to 601's comment on article 611. Before each test
 * the setup logs in, launches MainActivity and opens the tab, and open() clicks an entry and
 * follows the queued intent into the list screen. Lists load asynchronously, so each test waits on
 * the adapter's item count before reading rows.
 */
package com.obleren.wisdom.mine

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.pull
import com.obleren.wisdom.ui.mine.MyCommentActivity
import com.obleren.wisdom.ui.mine.MyFavoriteActivity
import com.obleren.wisdom.ui.mine.MyPublishActivity
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The lists the mine tab opens: favourites, comments on my posts, my discussions. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest : AppTest() {

    override fun seed() = """{
        "users": [{"id": 601, "cellPhone": "13900000601", "nickName": "许工", "password": "abc12345"},
                  {"id": 602, "cellPhone": "13900000602", "nickName": "何工", "password": "abc12345"}],
        "articles": [{"id": 611, "title": "环评审批新规解读", "publishTime": "2026-03-01 09:00:00"},
                     {"id": 612, "title": "未收藏的文章", "publishTime": "2026-03-02 09:00:00"}],
        "favorites": [{"userId": 601, "articleId": 611}],
        "topics": [{"id": 620, "title": "排污许可", "createUser": 602}],
        "discussions": [{"id": 621, "topicId": 620, "createUser": 601, "content": "排污口怎么规范？", "insertTime": "2026-03-03 10:00:00"},
                        {"id": 622, "topicId": 620, "createUser": 601, "content": "监测数据多久报一次？", "insertTime": "2026-03-04 10:00:00"}],
        "topicComments": [{"id": 623, "discussionId": 621, "createUser": 602, "content": "按导则设标志牌", "insertTime": "2026-03-05 10:00:00"}],
        "comments": [{"id": 631, "articleId": 611, "createUser": 601, "content": "写得清楚"}],
        "replies": [{"id": 632, "commentId": 631, "createUser": 602, "toUserId": 601, "content": "同感", "insertTime": "2026-03-06 10:00:00"}]}"""

    private lateinit var main: MainActivity

    @Before
    fun openMineTab() {
        logIn("13900000601")
        main = launch()
        main.window.decorView.tapText("我的")
    }

    /**
     * follow() checks that the queued intent names T, so a wrong entry id fails here instead of in
     * a later assertion.
     */
    private inline fun <reified T : Activity> open(entry: Int): T {
        main.findViewById<View>(entry).performClick()
        return follow()
    }

    /**
     * This compares the adapter's item count, not the laid-out rows, and counts 0 while no adapter
     * is set.
     */
    private fun RecyclerView.waitForRows(n: Int) = waitForValue(n) { adapter?.itemCount ?: 0 }

    @Test
    fun favouritesListMyArticlesAndOpenOne() {
        val list = open<MyFavoriteActivity>(R.id.btnToFavorite).findViewById<RecyclerView>(R.id.recyclerView)
        // Only 611 is favourited, so exactly one row is expected and article 612 must not appear.
        list.waitForRows(1)
        assertTrue(list.rowTexts()[0].contains("环评审批新规解读"))
        list.row(0)!!.performClick()
        // The row opens the news detail with the article id as an int extra, 611 here.
        val next = started()!!
        assertEquals(NewsDetailActivity::class.java.name, next.component?.className)
        assertEquals(611, next.getIntExtra("id", 0))
    }

    @Test
    fun aFavouriteTappedWhileTheListIsPulledToRefreshDoesNotCrash() {
        val screen = open<MyFavoriteActivity>(R.id.btnToFavorite)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.waitForRows(1)
        // The row view is taken before the pull, so the click below lands on a row that belongs to
        // the data being reloaded.
        val shown = list.row(0)!!
        screen.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).pull()
        shown.performClick()
        // Once the refresh completes, the list again holds the single favourite.
        list.waitForRows(1)
        assertTrue(list.rowTexts()[0].contains("环评审批新规解读"))
    }

    @Test
    fun commentsOnMyPostsListAndAReplyIsSent() {
        val screen = open<MyCommentActivity>(R.id.btnToComment)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The two rows are topic comment 623 on discussion 621 and reply 632 to comment 631; their
        // order is not assumed, so rows are located by their content.
        list.waitForRows(2)
        val rows = list.rowTexts()
        val onDiscussion = rows.indexOfFirst { it.contains("按导则设标志牌") }
        assertTrue(rows[onDiscussion].containsAll(listOf("何工", "评论了你")))
        assertTrue(rows.any { it.contains("回复了你") })

        // Reply opens a DialogFragment tagged "comment", and idling lets its transaction commit so
        // that the fragment can be found.
        list.row(onDiscussion)!!.findViewById<View>(R.id.btnReply).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag("comment") as DialogFragment
        dialog.dialog!!.findViewById<EditText>(R.id.emojiEditText).setText("谢谢指点")
        dialog.dialog!!.findViewById<View>(R.id.btnSend).performClick()
        waitFor { lastToast() == "回复成功" }
        // The reply is stored as a topic reply whose commentId is 623, the topic comment the row
        // showed.
        val reply = records("topicReplies").single().asJsonObject
        assertEquals("谢谢指点", reply["content"].asString)
        assertEquals(623, reply["commentId"].asInt)

        // the article a reply is under opens from its row
        val onArticle = rows.indexOfFirst { it.contains("回复了你") }
        // The id extra must be 611, the article of comment 631 that reply 632 answers.
        list.row(onArticle)!!.findViewById<View>(R.id.tvArticle).performClick()
        assertEquals(611, started()!!.getIntExtra("id", 0))
    }

    @Test
    fun myDiscussionsListOpenAndDelete() {
        val list = open<MyPublishActivity>(R.id.btnToPublish).findViewById<RecyclerView>(R.id.recyclerView)
        list.waitForRows(2)
        val rows = list.rowTexts()
        assertTrue(rows.flatten().containsAll(listOf("排污口怎么规范？", "监测数据多久报一次？")))

        val first = rows.indexOfFirst { it.contains("排污口怎么规范？") }
        // The row opens DiscussDetailActivity with discussion id 621 as an int extra.
        list.row(first)!!.performClick()
        val detail = started()!!
        assertEquals(DiscussDetailActivity::class.java.name, detail.component?.className)
        assertEquals(621, detail.getIntExtra("id", 0))

        // A long click asks for confirmation in an AlertDialog, and its positive button deletes
        // the discussion on the server.
        list.row(first)!!.performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { lastToast() == "删除成功" }
        list.waitForRows(1)
        // Only discussion 622 remains, both in the backend's records and as the list's single row.
        assertEquals(listOf(622), records("discussions").map { it.asJsonObject["id"].asInt })
        assertTrue(list.rowTexts()[0].contains("监测数据多久报一次？"))
    }
}
