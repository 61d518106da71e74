/*
 * Checks the reply and delete flows of discussion 311 as two users, against the DISCUSSIONS seed.
 * Each test opens the detail screen and waits for a comment text, then acts through bottom-sheet
 * dialogs found by fragment tag. It then checks the texts shown and the topicReplies and
 * topicComments records. Reply inputs differ by place: the top-level input is an activity dialog
 * tagged "reply", while the in-thread one is a child fragment of the "singleComment" sheet.
 */
package com.obleren.wisdom.topic

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Replying to comments and replies, the reply thread, deleting my comments and replies. */
@RunWith(RobolectricTestRunner::class)
class CommentTest : ScreenTest() {

    override fun seed() = DISCUSSIONS

    private fun openDiscussion(): FragmentActivity {
        val detail = launch(DiscussDetailActivity::class.java, "id" to 311)
        // The screen loads asynchronously, and "好办法" shows that the comments have been bound.
        waitFor(detail.screen) { "好办法" in detail.screen.allTexts() }
        return detail
    }

    private fun FragmentActivity.send(dialogTag: String, text: String) {
        val input = dialog(dialogTag)
        input.type(R.id.emojiEditText, text)
        input.tapId(R.id.btnSend)
    }

    /** Opens the reply thread of the comment with three replies, once they show. */
    private fun openThread(detail: FragmentActivity): View {
        // The thread sheet loads its replies separately, so the test waits for one of them.
        detail.screen.tap("查看全部3条回复>")
        val thread = detail.dialog("singleComment")
        waitFor(thread) { "再请教一下" in thread.allTexts() }
        return thread
    }

    private fun replies() = records("topicReplies").map { it.asJsonObject }

    private fun replyInThread(detail: FragmentActivity, thread: View, text: String) {
        thread.tapId(R.id.btnReply)
        val sheet = detail.supportFragmentManager.findFragmentByTag("singleComment") as DialogFragment
        // The in-thread input lives in the sheet's child fragment manager, so the activity's
        // manager would not find it.
        val input = (sheet.childFragmentManager.findFragmentByTag("reply") as DialogFragment).dialog!!.window!!.decorView
        input.type(R.id.emojiEditText, text)
        input.tapId(R.id.btnSend)
        // Returns only after the new reply shows in the thread.
        waitFor(thread) { text in thread.allTexts() }
    }

    @Test
    fun replyToACommentAndToAReply() {
        signIn("13800000003")
        val detail = openDiscussion()
        // The first reply button belongs to comment 332, written by user 1, which the stored
        // commentId and toUserId confirm.
        detail.screen.tap("回复")
        detail.send("reply", "请问台账怎么记")
        waitFor(detail.screen) { detail.screen.allTexts().any { it.endsWith("：请问台账怎么记") } }
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast())
        replies().last().let {
            assertEquals(332, it["commentId"].asInt)
            assertEquals(1, it["toUserId"].asInt)
        }

        // Tapping a reply's text answers that reply: the new record keeps comment 331, copies the
        // tapped content into toContent, and the count grows from 3 to 4.
        detail.screen.tap("张三：谢谢")
        detail.send("reply", "好的")
        waitFor(detail.screen) { "查看全部4条回复>" in detail.screen.allTexts() }
        replies().last().let {
            assertEquals(331, it["commentId"].asInt)
            assertEquals("谢谢", it["toContent"].asString)
            assertEquals(1, it["toUserId"].asInt)
        }
    }

    @Test
    fun readAnswerAndDeleteInTheReplyThread() {
        signIn("13800000003")
        val detail = openDiscussion()
        val thread = openThread(detail)
        assertTrue(thread.allTexts().containsAll(listOf("好办法", "谢谢", "不客气 //@张三 ", "张三", "手机用户0003")))

        // The signed-in user can delete only 342, so the seeded ids drop to 341 and 343.
        thread.tap("删除")
        waitFor(thread) { "不客气 //@张三 " !in thread.allTexts() }
        assertEquals(listOf(341, 343), replies().map { it["id"].asInt })

        replyInThread(detail, thread, "补充一点")
        assertEquals(331, replies().last()["commentId"].asInt)
    }

    @Test
    fun deleteTheReplyJustPostedInTheReplyThread() {
        signIn("13800000003")
        val detail = openDiscussion()
        val thread = openThread(detail)
        replyInThread(detail, thread, "补充一点")

        thread.tap("删除")
        waitFor(thread) { "补充一点" !in thread.allTexts() }
        // All three seeded ids remain, so only the new reply was removed.
        assertEquals(listOf(341, 342, 343), replies().map { it["id"].asInt })
    }

    @Test
    fun deleteMyReplyAndMyComment() {
        // User 1 (张三) wrote reply 341 and a comment.
        signIn("13800000001")
        val detail = openDiscussion()
        // Tapping one's own reply opens a confirm dialog instead of a reply input.
        detail.screen.tap("张三：谢谢")
        ShadowAlertDialog.getLatestAlertDialog().window!!.decorView.tap("确定")
        waitFor(detail.screen) { "张三：谢谢" !in detail.screen.allTexts() }
        assertEquals(listOf(342, 343), replies().map { it["id"].asInt })

        detail.screen.tap("删除")
        waitFor(detail.screen) { "我们也这样做" !in detail.screen.allTexts() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Deleting the comment leaves 331 as the only stored comment.
        assertEquals(listOf(331), records("topicComments").map { it.asJsonObject["id"].asInt })
    }
}
