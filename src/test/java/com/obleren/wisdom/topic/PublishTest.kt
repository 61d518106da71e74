/*
 * Drives publishing from TopicPublishActivity. One test starts it from the topic tab and creates a
 * new topic with a type and images. The other starts it from a topic's discussion list and adds a
 * video discussion. Files come from pick, which answers the screen's Matisse request with paths,
 * and the topic type comes from chooseType through SelectTopicActivity. Results are checked in the
 * stored topics and discussions, then on a reloaded screen.
 */
package com.obleren.wisdom.topic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.descendants
import com.obleren.wisdom.ui.topic.DiscussListActivity
import com.obleren.wisdom.ui.topic.TopicPublishActivity
import com.obleren.wisdom.view.SampleCoverVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Publishing a new topic with images, and a discussion with a video in a topic. */
@RunWith(RobolectricTestRunner::class)
class PublishTest : ScreenTest() {

    override fun seed() = TOPICS

    @Before
    fun allow() = allowPermissions()

    @Test
    fun publishANewTopicWithImages() {
        signIn("13800000001")
        val tab = topicTab()
        tab.screen.tapId(R.id.btnPublish)
        val publish = next<TopicPublishActivity>(tab)
        // Picks the 安全 tab and waits until its topic 302 is listed. Row 0 then gives the type for
        // a new topic rather than choosing 302.
        chooseType(publish, "安全", "#有限空间作业安全#")
        // The leading #…# names a topic that does not exist yet, so publishing must create it.
        publish.screen.type(R.id.etContent, "#危化品仓库巡查# 每天两次巡查")
        publish.screen.tapId(R.id.btnImage)
        pick(publish, file("a.png"), file("b.png"))
        // One list item per picked file: two files, two items.
        assertEquals(2, publish.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        publish.screen.tapId(R.id.btnPublish)
        waitFor(publish.screen) { publish.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val topic = records("topics").last().asJsonObject
        // The title is the text between the two # signs of the content.
        assertEquals("危化品仓库巡查", topic["title"].asString)
        // "2" is the val that the dict gives the 安全 label.
        assertEquals("2", topic["type"].asString)
        val post = records("discussions").last().asJsonObject
        assertEquals("image", post["fileType"].asString)
        assertEquals(2, post["filePathList"].asJsonArray.size())

        // A fresh topic tab must load the newly created topic.
        val again = topicTab()
        waitFor(again.screen) { "#危化品仓库巡查#" in again.screen.allTexts() }
    }

    @Test
    fun postADiscussionWithAVideoInATopic() {
        signIn("13800000001")
        // Topic 302 has a single discussion (313) in TOPICS, hence the one-row wait.
        val list = launch(DiscussListActivity::class.java, "id" to "302", "topic" to "有限空间作业安全", "person" to 1, "type" to "2", "summary" to "")
        waitFor(list.screen) { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        list.screen.tapId(R.id.btnPublish)
        val publish = next<TopicPublishActivity>(list)
        // Opened from a topic's list, the content starts filled with that topic's tag and a
        // trailing space.
        assertEquals("#有限空间作业安全# ", publish.findViewById<android.widget.EditText>(R.id.etContent).text.toString())
        publish.screen.type(R.id.etContent, "#有限空间作业安全# 检测仪使用演示")
        publish.screen.tapId(R.id.btnVideo)
        pick(publish, file("demo.mp4"))
        assertEquals(View.VISIBLE, publish.findViewById<View>(R.id.videoLayout).visibility)

        publish.screen.tapId(R.id.btnPublish)
        waitFor(publish.screen) { publish.isFinishing }
        val post = records("discussions").last().asJsonObject
        assertEquals("#有限空间作业安全# 检测仪使用演示", post["content"].asString)
        assertEquals("video", post["fileType"].asString)

        // Coming back reloads the list so that the new post shows.
        returnTo(list)
        waitFor(list.screen) { list.screen.allTexts().any { it.endsWith("检测仪使用演示") } }
        // single() holds because 313 has no file, so the new post is the only one with a player.
        val player = list.screen.descendants().filterIsInstance<SampleCoverVideo>().single()
        // The player URL is the API base with its trailing api/ removed, followed by the stored
        // relative path.
        assertEquals(backend.apiUrl().removeSuffix("api/") + post["filePathList"].asJsonArray[0].asString, player.jzDataSource.currentUrl)
        assertEquals(View.GONE, player.titleTextView.visibility)
    }
}
