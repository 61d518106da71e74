/*
 * Covers the checks that guard the topic screens. These are the #topic# post format, the
 * nine-image cap, review of new topics, login gates on signed-out actions, an expired token and a
 * missing discussion. The seed is DISCUSSIONS with review switched on and a single type label.
 * Most tests publish through the local publish helper and read the outcome from toasts, finishing
 * state and records. Counts such as one topic, two comments and one praise are the seed's, and
 * they prove that a refused action stored nothing.
 */
package com.obleren.wisdom.topic

import android.widget.EditText
import android.widget.ImageView
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import com.obleren.wisdom.ui.topic.DiscussListActivity
import com.obleren.wisdom.ui.topic.SelectTopicActivity
import com.obleren.wisdom.ui.topic.TopicPublishActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the topic jobs rest on: the post format, the image cap, review, log-in gates, an expired login, errors. */
@RunWith(RobolectricTestRunner::class)
class TopicRulesTest : ScreenTest() {

    /**
     * The first "{" is the seed's opening brace, so this puts a settings object with topicReview
     * on, plus a one-label dict, in front of the existing keys.
     */
    override fun seed() = DISCUSSIONS.replaceFirst("{", """{"settings": {"topicReview": true},
        "dicts": {"zc_topic_type": [{"id": 1, "label": "环保", "val": "1", "children": []}]},""")

    /**
     * Opened with no extras, so the content starts empty and no topic is preset.
     */
    private fun publishScreen() = launch(TopicPublishActivity::class.java)

    private fun TopicPublishActivity.publish(text: String) {
        screen.type(R.id.etContent, text)
        screen.tapId(R.id.btnPublish)
    }

    @Test
    fun aPostMustStartWithOneTopicAndTakesAtMostNineImages() {
        signIn("13800000001")
        val publish = publishScreen()
        // Content without a leading topic is refused.
        publish.publish("没有话题的内容")
        assertEquals("请按照“#话题#+内容”发布", ShadowToast.getTextOfLatestToast())
        // A # after the topic's closing one is refused too: a post must hold exactly one topic.
        publish.publish("#甲# 内容里还有#号")
        assertEquals("请按照“#话题#+内容”发布", ShadowToast.getTextOfLatestToast())
        assertFalse(publish.isFinishing)

        // Permissions are granted only now, since the format checks above need no picker.
        allowPermissions()
        publish.screen.tapId(R.id.btnImage)
        // Nine files named 0.png to 8.png fill the cap exactly.
        pick(publish, *Array(9) { file("$it.png") })
        publish.screen.tapId(R.id.btnImage)
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast())
        // At the cap the tap must only warn, and start no picker.
        assertNull(shadowOf(publish).nextStartedActivityForResult)
        // Still the seed's single topic: nothing was published.
        assertEquals(1, records("topics").size())
    }

    @Test
    fun aNewTopicNeedsATypeAndWaitsForReview() {
        signIn("13800000001")
        val publish = publishScreen()
        publish.publish("#新话题# 内容")
        // A new topic name with no type chosen is refused.
        waitFor(publish.screen) { ShadowToast.getTextOfLatestToast() == "话题类型不能为空" }

        // 环保 is the only label in this seed, and topic 301 is listed under it.
        chooseType(publish, "环保", "#企业如何做好危废管理#")
        publish.publish("#新话题# 内容")
        waitFor(publish.screen) { publish.isFinishing }
        assertEquals("发布成功，等待管理员审核", ShadowToast.getTextOfLatestToast())
        val topic = records("topics").last().asJsonObject
        assertEquals("新话题", topic["title"].asString)
        // With topicReview on, a new topic is stored with auditStatus "0", and the toast asks the
        // user to wait for review.
        assertEquals("0", topic["auditStatus"].asString)
    }

    @Test
    fun pickingAnExistingTopicPostsADiscussionInIt() {
        signIn("13800000001")
        val publish = publishScreen()
        publish.screen.tapId(R.id.btnTopic)
        // Here a result row is tapped, not the top row, so an existing topic is chosen and its tag
        // is written into the content.
        forResult<SelectTopicActivity>(publish) { select ->
            select.screen.search(R.id.etTopicSearch, "危废")
            waitFor(select.screen) { "#企业如何做好危废管理#" in select.screen.allTexts() }
            select.screen.tap("#企业如何做好危废管理#")
        }
        val content = publish.findViewById<EditText>(R.id.etContent)
        assertEquals("#企业如何做好危废管理# ", content.text.toString())
        publish.publish(content.text.toString() + "补充一条")
        waitFor(publish.screen) { publish.isFinishing }
        // The topic already existed, so no topic row is added, only a discussion.
        assertEquals(1, records("topics").size())
        assertEquals("#企业如何做好危废管理# 补充一条", records("discussions").last().asJsonObject["content"].asString)
    }

    @Test
    fun signedOutUsersAreSentToLogIn() {
        val tab = topicTab()
        tab.screen.tapId(R.id.btnPublish)
        assertEquals(LoginActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)

        val list = launch(DiscussListActivity::class.java, "id" to "301", "topic" to "企业如何做好危废管理", "type" to "1")
        list.screen.tapId(R.id.btnPublish)
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        val detail = launch(DiscussDetailActivity::class.java, "id" to 311)
        waitFor(detail.screen) { "好办法" in detail.screen.allTexts() }
        // Robolectric's nextStartedActivity removes the intent it returns, so each pass sees only
        // the start caused by its own tap.
        for (action in listOf(R.id.btnReply, R.id.btnGood, R.id.ivHead)) {
            detail.screen.tapId(action)
            assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        }
        // The reply link inside a comment is gated as well.
        detail.screen.tap("回复")
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // Still the seed's two comments: no gated tap stored one.
        assertEquals(2, records("topicComments").size())
    }

    @Test
    fun likeAndUnlikeOnTheDiscussionPage() {
        signIn("13800000001")
        // Discussion 312 has no seeded likes, so the icon starts inactive.
        val detail = launch(DiscussDetailActivity::class.java, "id" to 312)
        waitFor(detail.screen) { "每月核对台账" in detail.screen.allTexts().joinToString() }
        val good = detail.findViewById<ImageView>(R.id.btnGood)
        detail.screen.tapId(R.id.btnGood)
        // A like is seen as the icon switching to its active drawable.
        waitFor(detail.screen) { shadowOf(good.drawable).createdFromResId == R.mipmap.icon_discuss_good_active }
        detail.screen.tap("点赞")
        waitFor(detail.screen) { "张三" in detail.screen.allTexts() }
        assertEquals(312, records("praises").last().asJsonObject["discussionId"].asInt)

        detail.screen.tapId(R.id.btnGood)
        waitFor(detail.screen) { shadowOf(good.drawable).createdFromResId == R.mipmap.icon_discuss_good }
        // Unliking leaves only the seeded praise on 311.
        assertEquals(1, records("praises").size())
    }

    @Test
    fun anExpiredLoginSignsTheUserOutAndAMissingPostIsReported() {
        signIn("13800000001")
        // Only the token changes, so the user still counts as logged in until a request is
        // refused.
        SPUtil.setUser(SPUtil.getUser()!!.copy(accessToken = "lapsed"))
        val list = launch(DiscussListActivity::class.java, "id" to "301", "topic" to "企业如何做好危废管理", "type" to "1")
        waitFor(list.screen) { list.screen.allTexts().any { it.endsWith("每月核对台账") } }
        // Row 0 is 312, the discussion the wait above looked for.
        list.screen.tapId(R.id.layoutGood, R.id.recyclerView, 0)
        waitFor(list.screen) { ShadowToast.getTextOfLatestToast() == "登录已过期" }
        assertFalse(SPUtil.isLogin())
        val main = shadowOf(list).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The expired login must log the user out and send them to MainActivity with logout set.
        assertTrue(main.getBooleanExtra("logout", false))
        // The refused like stored nothing: one praise, as seeded.
        assertEquals(1, records("praises").size())

        // No discussion has id 999, so the page must report it missing.
        val missing = launch(DiscussDetailActivity::class.java, "id" to 999)
        waitFor(missing.screen) { ShadowToast.getTextOfLatestToast() == "讨论不存在" }
    }
}
