/*
 * Tests the category's project pool by driving the screens the app starts, one after another. The
 * library screen opens on its pool tab, and the test reads the rows of its project list fragment.
 * It then follows each started intent into the published project detail screen. Each test acts on
 * the UI and then checks the backend's stored records. The list loads asynchronously, so waitFor
 * polls until it settles. SPM_SEED makes user 1 the publisher of all three projects, one of which
 * user 2 has already taken.
 */
package com.obleren.wisdom.company

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.obleren.wisdom.R
import com.obleren.wisdom.idle
import com.obleren.wisdom.row
import com.obleren.wisdom.ui.company.CompanyListActivity
import com.obleren.wisdom.ui.company.fragment.ProjectListFragment
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.published.PublishedProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The project pool of a category, taking a project, and a project's files. */
@RunWith(RobolectricTestRunner::class)
class PoolTest : ScreenTest() {

    /**
     * Every test in the class starts from the same users, regions, files, uploads and projects.
     */
    override fun seed() = SPM_SEED

    /** The project-pool tab of the category's library, as the sub-menu opens it. */
    private fun openPool(): Pair<CompanyListActivity, RecyclerView> {
        // Category 3 is the parent category in the seed; projects 1301–1303 belong to its children
        // 31 and 32.
        val library = open(CompanyListActivity::class.java, "title" to "企业服务", "categoryId" to 3)
        // Tab index 1 is the second tab. idle lets the switch attach the fragment before it is
        // looked up, and single() fails if none or more than one ProjectListFragment is attached.
        library.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        idle()
        val fragment = library.supportFragmentManager.fragments.filterIsInstance<ProjectListFragment>().single()
        return library to fragment.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun browseThePoolByDateAndByPriceThenTakeAProject() {
        // User 2 did not publish any seeded project, so this user is allowed to take one.
        signIn(2, "tok-take", "spm-taker")
        val (library, pool) = openPool()
        // The seed holds three projects, but 1303 has status "20", so only the two with status
        // "10" appear. In the default order 1302 comes first because its insertTime is later.
        waitFor { pool.adapter!!.itemCount == 2 }
        assertEquals(listOf("季度水质监测", "年度环保管家服务"), texts(pool, R.id.tvProjectName))
        // Both rows show the nickname of createUserId 1, the publisher.
        assertEquals("张三", row(pool, 0).text(R.id.tvUserName))

        // After the price sort, 1301 (60000) comes before 1302 (8000), so the highest price is
        // listed first.
        library.supportFragmentManager.fragments.filterIsInstance<ProjectListFragment>().single()
            .requireView().findViewById<View>(R.id.btnPrice).performClick()
        waitFor { texts(pool, R.id.tvProjectName) == listOf("年度环保管家服务", "季度水质监测") }
        assertEquals("60000", row(pool, 0).text(R.id.tvPrice))

        // Row 0 is now project 1301. openNext checks the class of the started intent and builds
        // that screen from the same intent.
        row(pool, 0).performClick()
        val detail = openNext(PublishedProjectDetailActivity::class.java)
        assertEquals("年度环保管家服务", detail.text(R.id.tvProjectTitle))
        // The area is the mername of county 340104, and it arrives later than the title, so the
        // test waits for it.
        waitFor { detail.text(R.id.tvProjectArea) == "中国,安徽省,合肥市,蜀山区" }
        // The price is shown with a "¥" prefix; the type is the name of category 31.
        assertEquals("¥60000", detail.text(R.id.tvPublishPrice))
        assertEquals("环保管家", detail.text(R.id.tvProjectType))
        // The result popup is read as the last child of the decor view, and waitFor holds until
        // its title view exists.
        detail.findViewById<View>(R.id.btnGrabOrder).performClick()
        waitFor { popup(detail).findViewById<View>(R.id.tv_result_title) != null }
        assertEquals("抢单成功", popup(detail).text(R.id.tv_result_title))
        // Confirming the popup finishes the detail screen.
        tapInPopup(detail, R.id.btn_confirm)
        assertTrue(detail.isFinishing)
        // Taking moves project 1301 from status "10" to "20" and records user 2 as the taker, the
        // same shape as the seeded project 1303.
        val taken = records("spmProjects").map { it.asJsonObject }.single { it["id"].asLong == 1301L }
        assertEquals(listOf("20", "2"), listOf(taken["status"].asString, taken["takeUserId"].asString))
    }

    @Test
    fun thePublisherCannotTakeTheirOwnProjectAndTakingNeedsALogin() {
        // No signIn has run yet, so the take button below starts LoginActivity instead of taking
        // the project.
        val (_, pool) = openPool()
        waitFor { pool.adapter!!.itemCount == 2 }
        row(pool, 0).performClick()
        val loggedOut = openNext(PublishedProjectDetailActivity::class.java)
        loggedOut.findViewById<View>(R.id.btnGrabOrder).performClick()
        assertEquals(LoginActivity::class.java.name, startedNext()!!.component!!.className)

        // This signs in as user 1, the publisher, and opens the pool again on a new library
        // screen.
        signIn(1, "tok-pub", "spm-publisher")
        val (_, own) = openPool()
        waitFor { own.adapter!!.itemCount == 2 }
        // the publisher sees the project's state instead of the take button
        assertEquals(View.GONE, row(own, 0).findViewById<View>(R.id.btnGrab).visibility)
        // Row 0 is project 1302, and its status label replaces the hidden take button.
        assertEquals("待接单", row(own, 0).text(R.id.tvOrderStatus))
        row(own, 0).performClick()
        val detail = openNext(PublishedProjectDetailActivity::class.java)
        detail.findViewById<View>(R.id.btnGrabOrder).performClick()
        // The refusal shows as a toast. Project 1302 keeps status "10" afterwards.
        waitFor { ShadowToast.getTextOfLatestToast() == "不能承接自己发布的项目" }
        assertEquals("10", records("spmProjects").map { it.asJsonObject }.single { it["id"].asLong == 1302L }["status"].asString)
    }

    @Test
    fun viewAProjectsPictureAndDownloadItsDocument() {
        // The permissions are granted up front so the document download in this test is not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (_, pool) = openPool()
        waitFor { pool.adapter!!.itemCount == 2 }
        // In the default order row 0 is project 1302, the only project whose fileIds are non-empty
        // ([1401, 1402]).
        row(pool, 0).performClick()
        val detail = openNext(PublishedProjectDetailActivity::class.java)
        val files = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { files.adapter!!.itemCount == 2 }
        // The files are listed by the originalName of uploads 1401 and 1402.
        assertEquals(listOf("plan.pdf", "site.png"), texts(files, R.id.tvFileName))

        // The image row starts ShowImageActivity at once, with a url ending in the file's path, so
        // no waiting is needed.
        row(files, 1).performClick()
        val image = startedNext()!!
        assertEquals(ShowImageActivity::class.java.name, image.component!!.className)
        assertTrue(image.getStringExtra("url")!!.endsWith("files/spm/site.png"))

        // The PDF row first downloads the file, so waitFor polls startedNext until the
        // ShowFileActivity intent appears.
        row(files, 0).performClick()
        var document: android.content.Intent? = null
        waitFor { document = startedNext(); document != null }
        assertEquals(ShowFileActivity::class.java.name, document!!.component!!.className)
        // The downloaded file holds the seeded "text" of files/spm/plan.pdf.
        assertEquals("季度监测方案", File(document!!.getStringExtra("path")!!).readText())
    }
}

/** Two users, the service categories and regions, and three published projects of user 1 (one taken by user 2). */
val SPM_SEED = """{
    "users": [{"id": 1, "cellPhone": "13800000301", "nickName": "张三", "neteaseAccid": "spm-publisher", "accessToken": "tok-pub"},
        {"id": 2, "cellPhone": "13800000302", "nickName": "李四", "neteaseAccid": "spm-taker", "accessToken": "tok-take"}],
    "serviceCategories": [{"id": 3, "parentId": 0, "name": "企业服务"}, {"id": 31, "parentId": 3, "name": "环保管家"},
        {"id": 32, "parentId": 3, "name": "环境监测"}],
    "regions": [{"id": 340000, "pid": 0, "name": "安徽省", "mername": "中国,安徽省", "children": [
        {"id": 340100, "pid": 340000, "name": "合肥市", "mername": "中国,安徽省,合肥市", "children": [
            {"id": 340104, "pid": 340100, "name": "蜀山区", "mername": "中国,安徽省,合肥市,蜀山区", "children": []}]}]}],
    "files": [{"path": "files/spm/plan.pdf", "contentType": "application/pdf", "text": "季度监测方案"},
        {"path": "files/spm/site.png", "contentType": "image/png", "base64": "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQAY3Y2wAAAAAElFTkSuQmCC"}],
    "uploads": [{"id": 1401, "path": "files/spm/plan.pdf", "originalName": "plan.pdf", "fileType": "pdf", "fileSize": 18,
            "insertTime": "2026-01-09 09:00:00"},
        {"id": 1402, "path": "files/spm/site.png", "originalName": "site.png", "fileType": "png", "fileSize": 70,
            "insertTime": "2026-01-09 09:00:00"}],
    "spmProjects": [
        {"id": 1301, "categoryId": 31, "projectName": "年度环保管家服务", "projectDesc": "全年环保合规咨询与现场检查。",
         "countyId": 340104, "startTime": "2026-02-01", "endTime": "2026-12-31", "projectPrice": "60000", "status": "10",
         "createUserId": 1, "fileIds": [], "insertTime": "2026-01-07 10:00:00"},
        {"id": 1302, "categoryId": 32, "projectName": "季度水质监测", "projectDesc": "每季度采样监测一次。", "countyId": 340104,
         "startTime": "2026-03-01", "endTime": "2026-12-31", "projectPrice": "8000", "status": "10", "createUserId": 1,
         "fileIds": [1401, 1402], "insertTime": "2026-01-09 10:00:00"},
        {"id": 1303, "categoryId": 31, "projectName": "危废台账整理", "projectDesc": "整理全年危废台账。", "countyId": 340104,
         "startTime": "2026-02-01", "endTime": "2026-06-30", "projectPrice": "0", "status": "20", "createUserId": 1,
         "takeUserId": 2, "fileIds": [], "insertTime": "2026-01-08 10:00:00"}]}"""
