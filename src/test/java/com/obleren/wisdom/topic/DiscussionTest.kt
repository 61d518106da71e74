/*
 * Checks the discussion list, discussion page and comment dialog of topic 301 against the
 * DISCUSSIONS seed. Each test opens a screen with launch or openTopic, drives it through the
 * ScreenTest helpers, and polls with waitFor until the shown texts or list counts settle. Actions
 * that need a user either run after signIn or expect a jump to LoginActivity. Writes are checked
 * through records, so the expected rows follow from the seed: 311 has an image, a like by user 3,
 * two comments and three replies; 312 has none.
 */
package com.obleren.wisdom.topic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import com.obleren.wisdom.ui.topic.DiscussListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A topic's discussions, liking one, reading one with its comments and likers, commenting. */
@RunWith(RobolectricTestRunner::class)
class DiscussionTest : ScreenTest() {

    /**
     * Every test here starts from the DISCUSSIONS data, so ids and counts below refer to its rows.
     */
    override fun seed() = DISCUSSIONS

    /**
     * The list screen takes its topic id as the String "301", while the detail screen reads an Int
     * id (see getIntExtra below).
     */
    private fun openTopic() = launch(
        DiscussListActivity::class.java, "id" to "301", "topic" to "企业如何做好危废管理", "person" to 2,
        "type" to "1", "summary" to "分享危废贮存经验"
    )

    @Test
    fun browseAndSearchDiscussionsOfATopic() {
        val list = openTopic()
        // The content is matched by its ending because the stored text starts with the #topic#
        // prefix.
        waitFor(list.screen) { list.screen.allTexts().any { it.endsWith("分类分区贮存") } }
        assertTrue(list.screen.allTexts().containsAll(listOf("#企业如何做好危废管理#", "2条讨论", "导语：分享危废贮存经验", "张三", "手机用户0003")))

        list.screen.search(R.id.etSearch, "台账")
        // The search term matches only 312's content, so 311's row must disappear and 312's must
        // stay.
        waitFor(list.screen) { list.screen.allTexts().let { t -> t.none { it.endsWith("分类分区贮存") } && t.any { it.endsWith("每月核对台账") } } }

        // Back from a discussion the list reloads; a row the user sees then opens its discussion.
        list.screen.tap("手机用户0003")
        // Opening the detail is what makes the later returnTo a real come-back that reloads the
        // list.
        next<DiscussDetailActivity>(list)
        returnTo(list)
        waitFor(list.screen) { "手机用户0003" in list.screen.allTexts() }
        list.screen.tap("手机用户0003")
        // User 3 wrote discussion 312, so their row must start the detail with that id.
        assertEquals(312, shadowOf(list).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun likeAndUnlikeADiscussion() {
        val list = openTopic()
        waitFor(list.screen) { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        // Row 1 is discussion 311, the one with the seeded like. Signed out, the tap must go to
        // login instead of liking.
        list.screen.tapId(R.id.layoutGood, R.id.recyclerView, 1)
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        signIn("13800000001")
        // Looks the row up again on each call, because row() lays the list out anew and the
        // earlier holder may have been rebound.
        val liked = { list.findViewById<RecyclerView>(R.id.recyclerView).row(1)!!.findViewById<TextView>(R.id.tvGood).text.toString() }
        list.screen.tapId(R.id.layoutGood, R.id.recyclerView, 1)
        // The count goes from 1 to 2: the seeded like by user 3 plus this one by user 1.
        waitFor(list.screen) { liked() == "2" }
        // Praises keep insertion order: the seeded one by user 3, then the new one by user 1.
        assertEquals(listOf(3, 1), records("praises").map { it.asJsonObject["createUser"].asInt })

        // A second tap unlikes, removing only user 1's praise and leaving the seeded one.
        list.screen.tapId(R.id.layoutGood, R.id.recyclerView, 1)
        waitFor(list.screen) { liked() == "1" }
        assertEquals(listOf(3), records("praises").map { it.asJsonObject["createUser"].asInt })
    }

    @Test
    fun readADiscussionWithItsCommentsAndLikers() {
        val list = openTopic()
        waitFor(list.screen) { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        // 张三 is user 1, author of 311, so this opens that discussion.
        list.screen.tap("张三")
        val detail = next<DiscussDetailActivity>(list)
        waitFor(detail.screen) { "好办法" in detail.screen.allTexts() }
        // 手机用户0003 is user 3, whose nickName is empty, with digits that match the end of their
        // phone number. The reply link's 3 is the three replies to comment 331, and the 2 equals
        // the two seeded comments on 311.
        assertTrue(detail.screen.allTexts().containsAll(listOf("张三", "#企业如何做好危废管理# 分类分区贮存", "2026-01-05 09:00:00", "2", "评论", "点赞", "手机用户0003", "查看全部3条回复>")))
        // Discussion 311 has fileType image and one file path; the visible media layout and the
        // one-item list are checked against that.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.media_layout).visibility)
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        detail.screen.tap("点赞")
        // Switching to the likers tab must show user 3, the seeded liker, and hide the comments.
        waitFor(detail.screen) { "手机用户0003" in detail.screen.allTexts() && "好办法" !in detail.screen.allTexts() }
    }

    @Test
    fun commentOnADiscussion() {
        signIn("13800000001")
        val detail = launch(DiscussDetailActivity::class.java, "id" to 312)
        // The texts are joined so that the body can be found inside the longer string that carries
        // the topic prefix.
        waitFor(detail.screen) { "每月核对台账" in detail.screen.allTexts().joinToString() }
        detail.screen.tapId(R.id.btnReply)
        // The reply button shows its input as a dialog fragment under this tag; its own window
        // holds the fields.
        val input = detail.dialog("commentDialog")
        input.type(R.id.emojiEditText, "学习了")
        input.tapId(R.id.btnSend)
        waitFor(detail.screen) { "学习了" in detail.screen.allTexts() }
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast())
        val stored = records("topicComments").last().asJsonObject
        assertEquals("学习了", stored["content"].asString)
        assertEquals(312, stored["discussionId"].asInt)
        // The stored comment must carry the signed-in user 1 and the discussion the page was
        // opened with.
        assertEquals(1, stored["createUser"].asInt)
    }
}

/**
 * Two users, one of them with an empty nickName, and one topic with two discussions. Only 311 has
 * media, a like, comments and replies, so each test can tell the two apart by those alone.
 */
const val DISCUSSIONS = """{
  "users": [
    {"id": 1, "cellPhone": "13800000001", "password": "abc12345", "nickName": "张三", "neteaseAccid": "im1"},
    {"id": 3, "cellPhone": "13800000003", "password": "abc12345", "nickName": "", "neteaseAccid": "im3"}],
  "topics": [{"id": 301, "title": "企业如何做好危废管理", "type": "1", "introduction": "分享危废贮存经验", "createUser": 3, "insertTime": "2026-01-03 09:00:00"}],
  "uploads": [{"id": 501, "path": "files/topic/a.png", "createUser": 1}],
  "discussions": [
    {"id": 311, "topicId": 301, "content": "#企业如何做好危废管理# 分类分区贮存", "fileType": "image", "filePathList": ["files/topic/a.png"], "createUser": 1, "insertTime": "2026-01-05 09:00:00"},
    {"id": 312, "topicId": 301, "content": "#企业如何做好危废管理# 每月核对台账", "fileType": "", "filePathList": [], "createUser": 3, "insertTime": "2026-01-06 09:00:00"}],
  "praises": [{"id": 321, "discussionId": 311, "createUser": 3, "insertTime": "2026-01-06 10:00:00"}],
  "topicComments": [
    {"id": 331, "discussionId": 311, "content": "好办法", "createUser": 3, "insertTime": "2026-01-06 11:00:00"},
    {"id": 332, "discussionId": 311, "content": "我们也这样做", "createUser": 1, "insertTime": "2026-01-06 12:00:00"}],
  "topicReplies": [
    {"id": 341, "commentId": 331, "content": "谢谢", "toId": 0, "toUserId": 3, "createUser": 1, "insertTime": "2026-01-06 13:00:00"},
    {"id": 342, "commentId": 331, "content": "不客气", "toId": 1, "toUserId": 1, "createUser": 3, "insertTime": "2026-01-06 14:00:00"},
    {"id": 343, "commentId": 331, "content": "再请教一下", "toId": 0, "toUserId": 3, "createUser": 1, "insertTime": "2026-01-06 15:00:00"}]
}"""
