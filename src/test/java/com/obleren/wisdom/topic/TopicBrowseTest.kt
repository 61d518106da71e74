/*
 * Checks the topic tab's type tabs and the topic search against the TOPICS seed. The tab is hosted
 * alone through topicTab, and search opens as its own screen from the title. Tapping a topic in
 * either place must start DiscussListActivity for that topic, checked by its intent extras or by
 * launching it with next.
 */
package com.obleren.wisdom.topic

import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.topic.DiscussListActivity
import android.view.View
import com.obleren.wisdom.ui.topic.TopicSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The topic tab's topics by type, and the topic search. */
@RunWith(RobolectricTestRunner::class)
class TopicBrowseTest : ScreenTest() {

    /**
     * TOPICS gives two typed topics: 301 (type 1, two discussions) and 302 (type 2, one).
     */
    override fun seed() = TOPICS

    @Test
    fun browseTopicsByType() {
        val tab = topicTab()
        // This waitFor overload takes no screen, so a timeout lacks the screen-text report that
        // the ScreenTest version adds.
        waitFor { "#企业如何做好危废管理#" in tab.screen.allTexts() }
        // 推荐 comes first, then the two dict labels; the counts match 302's one and 301's two
        // discussions.
        assertTrue(tab.screen.allTexts().containsAll(listOf("推荐", "环保", "安全", "#有限空间作业安全#", "1条讨论", "2条讨论")))

        tab.screen.tap("安全")
        // Texts starting with # are topic titles; under 安全 only 302, the single type-2 topic, may
        // remain.
        waitFor { tab.screen.allTexts().filter { it.startsWith("#") }.toSet() == setOf("#有限空间作业安全#") }
        tab.screen.tap("#有限空间作业安全#")
        val started = shadowOf(tab).nextStartedActivity
        assertEquals(DiscussListActivity::class.java.name, started.component!!.className)
        // Extras are Strings here: both the id and the type of topic 302.
        assertEquals("302", started.getStringExtra("id"))
        assertEquals("2", started.getStringExtra("type"))
    }

    @Test
    fun searchTopicsAndOpenOne() {
        val tab = topicTab()
        tab.screen.tapId(R.id.tv_title)
        val search = next<TopicSearchActivity>(tab)
        search.screen.search(R.id.etTitle, "有限")
        waitFor(search.screen) { "#有限空间作业安全#" in search.screen.allTexts() }
        // The query matches only 302's title, so 301 must be filtered out.
        assertFalse("#企业如何做好危废管理#" in search.screen.allTexts())

        search.screen.tap("#有限空间作业安全#")
        val list = next<DiscussListActivity>(search)
        waitFor(list.screen) { list.screen.allTexts().any { it.endsWith("先通风再检测") } }
        // texts() checks only what shows without scrolling, so the topic header must be visible as
        // laid out.
        assertTrue(list.screen.texts().containsAll(listOf("#有限空间作业安全#", "1条讨论", "导语：讨论有限空间作业的防护")))

        // The search screen stays open beneath the list, so a second query can run on it; no match
        // must show its empty layout.
        search.screen.search(R.id.etTitle, "没有这个话题")
        waitFor { search.findViewById<View>(R.id.empty_layout).isShown }
    }
}

/**
 * Two type labels in the dict and two topics with discussions and no attachments. The searches and
 * type filters above each pick out exactly one topic.
 */
const val TOPICS = """{
  "dicts": {"zc_topic_type": [{"id": 1, "label": "环保", "val": "1", "children": []}, {"id": 2, "label": "安全", "val": "2", "children": []}]},
  "users": [
    {"id": 1, "cellPhone": "13800000001", "password": "abc12345", "nickName": "张三", "neteaseAccid": "im1"},
    {"id": 3, "cellPhone": "13800000003", "password": "abc12345", "nickName": "", "neteaseAccid": "im3"}],
  "topics": [
    {"id": 301, "title": "企业如何做好危废管理", "type": "1", "introduction": "分享危废贮存经验", "createUser": 3, "insertTime": "2026-01-03 09:00:00"},
    {"id": 302, "title": "有限空间作业安全", "type": "2", "introduction": "讨论有限空间作业的防护", "createUser": 3, "insertTime": "2026-01-04 09:00:00"}],
  "discussions": [
    {"id": 311, "topicId": 301, "content": "#企业如何做好危废管理# 分类分区贮存", "fileType": "", "filePathList": [], "createUser": 1, "insertTime": "2026-01-05 09:00:00"},
    {"id": 312, "topicId": 301, "content": "#企业如何做好危废管理# 每月核对台账", "fileType": "", "filePathList": [], "createUser": 3, "insertTime": "2026-01-06 09:00:00"},
    {"id": 313, "topicId": 302, "content": "#有限空间作业安全# 先通风再检测", "fileType": "", "filePathList": [], "createUser": 3, "insertTime": "2026-01-07 09:00:00"}]
}"""
