/*
 * Drives the home tab through Robolectric against the backend records that seed() returns. The
 * tests cover the category feed, the category grid, the city picker, search, banners and
 * announcements, the enterprise-service buttons and the notice bell. Each test builds the screen
 * with home() and, because loading finishes later, polls with waitFor before asserting. feed() and
 * titles() read the article titles of whichever category page the pager shows. A screen that
 * another screen started is built by next(), which takes the started intent from the shadow. Where
 * a result is expected back, the test first peeks at the request intent so it can deliver the
 * result itself.
 */
package com.obleren.wisdom.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.baidu.location.LocationClient
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.obleren.wisdom.R
import com.obleren.wisdom.home.index.ArticleTypeActivity
import com.obleren.wisdom.home.index.CityPickerActivity
import com.obleren.wisdom.home.index.MainSearchActivity
import com.obleren.wisdom.home.index.model.City
import com.obleren.wisdom.idle
import com.obleren.wisdom.recreated
import com.obleren.wisdom.row
import com.obleren.wisdom.shownList
import com.obleren.wisdom.tap
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.NotificationDetailActivity
import com.obleren.wisdom.ui.mine.NotificationListActivity
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Extends HomeAreaTest, so Glide is torn down after every test and the next test's application is
 * the one Glide uses.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : HomeAreaTest() {

    /**
     * Two article categories with values "1" and "2", which match the articles' subType: 101 and
     * 102 are in "1" and 103 is in "2". One province holds 合肥市 (340100) and 芜湖市 (340200). Article
     * 101 has province and city 0, while 102 is tied to 合肥市. One banner and one announcement each
     * carry a link. Notice 801 has receiveUserId 0 and notice 802 is addressed to user 1.
     */
    override fun seed() = """{
        "dicts": {"zc_article_info": [{"id": 1, "label": "政策解读", "val": "1", "children": []},
                                      {"id": 2, "label": "行业动态", "val": "2", "children": []}]},
        "regions": [{"id": 340000, "pid": 0, "name": "安徽省", "pinyin": "Anhui", "children": [
            {"id": 340100, "pid": 340000, "name": "合肥市", "pinyin": "Hefei", "children": []},
            {"id": 340200, "pid": 340000, "name": "芜湖市", "pinyin": "Wuhu", "children": []}]}],
        "users": [{"id": 1, "cellPhone": "13800000001", "password": "abc12345", "nickName": "张三", "accessToken": "tok-1"}],
        "articles": [
          {"id": 101, "type": "1", "subType": "1", "title": "排污许可条例解读", "content": "<p>正文</p>", "imgUrl": "",
           "publishTime": "2026-01-09 08:30:00", "insertTime": "2026-01-09 08:30:00", "openingComments": "1", "provinceId": 0, "cityId": 0},
          {"id": 102, "type": "1", "subType": "1", "title": "合肥生态环境公报", "content": "<p>正文</p>", "imgUrl": "",
           "publishTime": "2026-01-07 14:00:00", "insertTime": "2026-01-07 14:00:00", "provinceId": 340000, "cityId": 340100},
          {"id": 103, "type": "1", "subType": "2", "title": "园区治污新技术", "content": "<p>正文</p>", "imgUrl": "",
           "publishTime": "2026-01-06 14:00:00", "insertTime": "2026-01-06 14:00:00", "provinceId": 0, "cityId": 0}],
        "banners": [{"id": 1, "name": "条例专题", "type": "0", "thumbUrl": "files/banner/1.png", "url": "https://portal.example/topic/1", "orders": 1}],
        "announcements": [{"id": 1, "title": "执行报告填报通知", "type": "1", "typeLabel": "通知", "linkAddress": "https://portal.example/notice/1",
           "insertTime": "2026-01-08 10:00:00"}],
        "notices": [
          {"id": 801, "title": "系统维护通知", "content": "本周六凌晨维护", "receiveUserId": 0, "noticeType": "0", "level": "1", "insertTime": "2026-01-08 18:00:00"},
          {"id": 802, "title": "项目进入报价审核", "content": "请关注进度", "receiveUserId": 1, "noticeType": "2", "level": "1", "insertTime": "2026-01-07 18:00:00"}]
    }"""

    /** The article list of the category tab on show. */
    private fun feed(main: Activity): RecyclerView? = main.findViewById<ViewPager>(R.id.viewPager).let { pager ->
        (pager.adapter as? FragmentPagerAdapter)?.getItem(pager.currentItem)?.view?.findViewById(R.id.recyclerView) }

    /**
     * When the list is null or has no adapter, the count falls back to 0 and the range is empty,
     * so the `list!!` is only reached when a list exists.
     */
    private fun titles(list: RecyclerView?): List<String> =
        (0 until (list?.adapter?.itemCount ?: 0)).map { row(list!!, it).findViewById<TextView>(R.id.tvLabel).text.toString() }

    @Test
    fun browseTheFeedByCategoryAndOpenAnArticle() {
        val main = home()
        waitFor { titles(feed(main)).isNotEmpty() }
        // Only the subType "1" articles appear on the first tab, 101 before 102.
        assertEquals(listOf("排污许可条例解读", "合肥生态环境公报"), titles(feed(main)))
        // The second tab is category "2", whose only article is 103.
        main.findViewById<SlidingTabLayout>(R.id.tabLayout).setCurrentTab(1, false)
        waitFor { titles(feed(main)) == listOf("园区治污新技术") }
        row(feed(main)!!, 0).performClick()
        // The row click only starts the detail screen. The test reads the started intent rather
        // than building the screen.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)
        assertEquals(103, started.getIntExtra("id", 0))
    }

    @Test
    fun jumpToACategoryFromTheFullList() {
        val main = home()
        waitFor { titles(feed(main)).isNotEmpty() }
        main.findViewById<View>(R.id.btnArticleMenu).performClick()
        // This peek leaves the intent in place, so next() below can still consume it. The peeked
        // intent is later paired with the picker's result.
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val types = next<ArticleTypeActivity>(main)
        val grid = types.findViewById<RecyclerView>(R.id.recyclerView)
        // Two items, one per entry of the zc_article_info dictionary.
        waitFor { grid.adapter!!.itemCount == 2 }
        row(grid, 1).performClick()
        assertTrue(types.isFinishing)
        // The result is delivered by hand and idle() lets the main looper run its handling. After
        // that the pager must have moved to item 1, the category picked in the grid.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(types).resultIntent)
        idle()
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        waitFor { titles(feed(main)) == listOf("园区治污新技术") }
    }

    @Test
    fun chooseMyCityToLocaliseTheFeed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device reports 上海市, which is not in the seeded region list.
        LocationClient.setStandInPosition(31.2304, 121.4737, "上海市")
        val main = home()
        waitFor { titles(feed(main)).size == 2 }
        // This row of the current feed is kept so it can be tapped after the city change below.
        val shown = row(feed(main)!!, 0)
        main.findViewById<View>(R.id.tvLocation).performClick()
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val picker = next<CityPickerActivity>(main)
        val cities = picker.findViewById<RecyclerView>(R.id.cp_city_recyclerview)
        waitFor { cities.adapter!!.itemCount == 4 }
        // the located city (not in the region list) and the hot cities come first, then 合肥市, 芜湖市
        assertEquals("上海市", row(cities, 0).findViewById<TextView>(R.id.cp_list_item_location).text.toString())
        // Index 3 is the last city row, after the located-city and hot-city rows and 合肥市.
        tapReading(row(cities, 3).findViewById<TextView>(R.id.cp_list_item_name), "芜湖市")
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("芜湖市", main.findViewById<TextView>(R.id.tvLocation).text.toString())
        // The chosen city is persisted as JSON whose code is the region id 340200.
        assertEquals("340200", Gson().fromJson(SPUtil.getCity(), City::class.java).code)
        // An article tapped while the feed reloads for the new city is passed over, not a crash.
        shown.performClick()
        // With 芜湖市 chosen, only article 101, which has province and city 0, stays. Article 102
        // belongs to city 340100 and drops out.
        waitFor { titles(feed(main)) == listOf("排污许可条例解读") }
    }

    @Test
    fun eachCategoryKeepsItsArticlesWhenTheScreenIsRecreated() {
        val main = home()
        waitFor { titles(feed(main)).isNotEmpty() }
        val pager = recreated(main).findViewById<ViewPager>(R.id.viewPager)
        // After recreation the titles are read from the page the pager shows. Both categories must
        // load again.
        waitFor { titles(pager.shownList()) == listOf("排污许可条例解读", "合肥生态环境公报") }
        pager.setCurrentItem(1, false)
        waitFor { titles(pager.shownList()) == listOf("园区治污新技术") }
    }

    @Test
    fun theLocatedCityIsOfferedWhenItIsInTheList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationClient.setStandInPosition(31.8206, 117.2272, "合肥市")
        // The picker opens with 芜湖市 as the current city, while the device reports 合肥市.
        val picker = Robolectric.buildActivity(CityPickerActivity::class.java, Intent().putExtra("cityName", "芜湖市")).setup().get()
        waitFor { picker.window.decorView.findViewById<TextView>(R.id.xpopup_confirm) != null }
        // Because the located 合肥市 exists in the region list, a confirm popup names it.
        assertTrue(picker.window.decorView.findViewById<TextView>(R.id.xpopup_content).text.contains("合肥市"))
        picker.window.decorView.findViewById<TextView>(R.id.xpopup_confirm).performClick()
        val city = shadowOf(picker).resultIntent.getSerializableExtra("city") as City
        // The returned City takes pid and code from the region seed: province 340000, city 340100.
        assertEquals(listOf("合肥市", "340000", "340100"), listOf(city.name, city.pid, city.code))
        assertTrue(picker.isFinishing)
    }

    @Test
    fun searchArticles() {
        val main = home()
        main.findViewById<View>(R.id.searchBg).performClick()
        val search = next<MainSearchActivity>(main)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        val box = search.findViewById<EditText>(R.id.etSearch)
        box.setText("")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty query is refused with a toast and no search is made.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        box.setText("治污")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Of the three seeded titles, only 103 contains "治污".
        waitFor { titles(results) == listOf("园区治污新技术") }
        row(results, 0).performClick()
        assertEquals(103, next<NewsDetailActivity>(search).intent.getIntExtra("id", 0))
    }

    @Test
    fun bannersAndNoticesOpenTheirLinks() {
        val main = home()
        val banner = main.findViewById<BGABanner>(R.id.banner)
        // The single seeded banner.
        waitFor { banner.itemCount == 1 }
        banner.getItemView<View>(0).performClick()
        next<WebViewActivity>(main).intent.let { assertEquals("https://portal.example/topic/1", it.getStringExtra("url")) }
        val notices = main.findViewById<View>(R.id.switchView)
        // The switcher shows the seeded announcement title, and a click opens its linkAddress.
        waitFor { notices.findViewById<TextView>(R.id.titleName)?.text?.toString() == "执行报告填报通知" }
        notices.performClick()
        next<WebViewActivity>(main).intent.let { assertEquals("https://portal.example/notice/1", it.getStringExtra("url")) }
    }

    /** The enterprise-service portals open as web pages titled by their buttons. */
    @Test
    fun theEnterpriseServicePortalsOpenAsWebPages() {
        val main = home()
        // Each button label is paired with the path expected after "#/" in the portal address.
        for ((title, path) in listOf("企服管家" to "steward", "企服交易" to "deal", "企服发布" to "issue")) {
            main.tap(title)
            val page = next<WebViewActivity>(main)
            // The web screen takes its title from the button that was tapped.
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals("http://company.service-portal.example/#/$path",
                shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun seeTheUnreadNoticesAndReadOne() {
        logIn()
        val main = home()
        val unread = main.findViewById<TextView>(R.id.system_notify_unread)
        // Once logged in as user 1, both seeded notices count as unread: 801 with receiveUserId 0
        // and 802 addressed to user 1.
        waitFor { unread.text.toString() == "2" }
        main.findViewById<View>(R.id.system_notify_layout).performClick()
        val list = next<NotificationListActivity>(main)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter!!.itemCount == 2 }
        row(rows, 0).performClick()
        val detail = next<NotificationDetailActivity>(list)
        waitFor { detail.findViewById<TextView>(R.id.notification_content).text.toString() == "本周六凌晨维护" }
        assertEquals("系统维护通知", detail.findViewById<TextView>(R.id.notification_title).text.toString())
        // Opening 801 records reader id 1 in its readBy array on the backend.
        assertEquals(1, records("notices")[0].asJsonObject["readBy"].asJsonArray[0].asInt)
        // only notices of the kinds that have a detail open one
        row(rows, 1).performClick()
        // Row 1 is notice 802, whose noticeType "2" starts no screen, so the list's shadow has no
        // started intent.
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun theBellIsForLoggedInUsersOnly() {
        val main = home()
        // With no stored login, the bell layout is hidden. The consult button sends the user to
        // the login screen instead.
        assertEquals(View.GONE, main.findViewById<View>(R.id.system_notify_layout).visibility)
        main.findViewById<View>(R.id.btnConsult).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
