/*
 * Robolectric tests for project publishing, run against SPM_SEED. In that seed, the publisher
 * (user 1) has three projects and a taker (user 2) has taken one of them. The list screen opens in
 * a mode chosen by type; tapping a row starts the detail screen for a result. Detail actions
 * change the project's backend record, which project() reads back, and the detail's result code is
 * passed to the list so it reloads. The publish form is filled by fillForm and checked for a
 * picture upload, for validation messages and for an expired login.
 */
package com.obleren.wisdom.company

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.idle
import com.obleren.wisdom.row
import com.obleren.wisdom.ui.published.PublishProjectActivity
import com.obleren.wisdom.ui.published.PublishedProjectDetailActivity
import com.obleren.wisdom.ui.published.PublishedProjectListActivity
import com.obleren.wisdom.uikit.common.media.imagepicker.ui.ImageGridActivity
import com.obleren.wisdom.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Publishing a project, my published and taken projects, withdrawing, cancelling, giving up, modifying, chatting. */
@RunWith(RobolectricTestRunner::class)
class MyProjectsTest : ScreenTest() {

    override fun seed() = SPM_SEED

    /**
     * Opens the list in the given mode and returns it with its recycler.
     */
    private fun openList(type: Int): Pair<PublishedProjectListActivity, RecyclerView> {
        val list = open(PublishedProjectListActivity::class.java, "extra_type" to type)
        return list to list.findViewById(R.id.recyclerView)
    }

    /** The publisher's list of their three projects. */
    private fun openMyProjects(): Pair<PublishedProjectListActivity, RecyclerView> {
        signIn(1, "tok-pub", "spm-publisher")
        // Waits until all three of the publisher's projects have loaded.
        return openList(PublishedProjectListActivity.TYPE_PUBLISHED).also { (list, _) -> waitFor { list.dataList.size == 3 } }
    }

    private fun names(list: PublishedProjectListActivity, rows: RecyclerView) =
        list.dataList.indices.map { row(rows, it).text(R.id.tvProjectName) }

    /** Taps row [position] of [list] and opens the project's detail screen it asks for. */
    private fun openDetail(list: PublishedProjectListActivity, rows: RecyclerView, position: Int): Pair<Intent, PublishedProjectDetailActivity> {
        // The list starts the detail screen for a result. The returned intent is used to open the
        // detail and later to send its result back to the list.
        row(rows, position).performClick()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        return request to open(PublishedProjectDetailActivity::class.java, request)
    }

    /**
     * Finds a backend project record by id; single fails unless exactly one matches.
     */
    private fun project(id: Long) = records("spmProjects").map { it.asJsonObject }.single { it["id"].asLong == id }

    @Test
    fun listMyPublishedProjectsSearchAndFilterThemThenWithdrawOne() {
        val (list, rows) = openMyProjects()
        assertEquals(listOf("季度水质监测", "危废台账整理", "年度环保管家服务"), names(list, rows))
        // Row 1 is the taken project.
        assertEquals("已接单", row(rows, 1).text(R.id.tvOrderStatus))

        val search = list.findViewById<EditText>(R.id.etSearch)
        search.setText("水质")
        // Search runs on the IME search action. Clearing the field brings all three projects back
        // without another action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.dataList.size == 1 }
        assertEquals(listOf("季度水质监测"), names(list, rows))
        search.setText("")
        waitFor { list.dataList.size == 3 }

        list.findViewById<View>(R.id.btnChoose).performClick()
        // Filter row 1 selects the taken status, so confirming leaves one project and shows the
        // filter label.
        row(popup(list).findViewById(R.id.recyclerView), 1).performClick()
        tapInPopup(list, R.id.btnConfirm)
        waitFor { list.dataList.size == 1 }
        assertEquals(listOf("危废台账整理"), names(list, rows))
        assertEquals("筛选条件：已接单", list.text(R.id.tvChoose))
        list.findViewById<View>(R.id.btnReset).performClick()
        waitFor { list.dataList.size == 3 }

        val (request, detail) = openDetail(list, rows, 2)
        assertEquals("年度环保管家服务", detail.text(R.id.tvProjectTitle))
        // Row 2 is project 1301. Withdrawing it sets its status to "11" and closes the detail
        // screen.
        detail.findViewById<View>(R.id.btnWithdrawProject).performClick()
        tapInPopup(detail, R.id.xpopup_confirm)
        waitFor { detail.isFinishing }
        assertEquals("11", project(1301)["status"].asString)
        // Handing the detail's result code back with the original request makes the list reload
        // and show the withdrawn label.
        shadowOf(list).receiveResult(request, shadowOf(detail).resultCode, null)
        waitFor { row(rows, 2).text(R.id.tvOrderStatus) == "已撤销" }
    }

    @Test
    fun thePublisherChatsWithTheTakerAndCancelsTheTakenProject() {
        val (list, rows) = openMyProjects()
        val (_, detail) = openDetail(list, rows, 1)
        // Row 1 is project 1303. The taker's name appears once the detail has loaded.
        waitFor { detail.text(R.id.tvUserName) == "李四" }
        assertEquals("已完成", detail.text(R.id.tyProjectStatus))
        detail.findViewById<View>(R.id.tvContactUser).performClick()
        assertChatWith("spm-taker")

        // Cancelling a taken project sets status "12" and returns RESULT_OK.
        detail.findViewById<View>(R.id.btnCancelProject).performClick()
        tapInPopup(detail, R.id.xpopup_confirm)
        waitFor { detail.isFinishing }
        assertEquals("12", project(1303)["status"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun listTheProjectsITookChatWithThePublisherAndGiveOneUp() {
        signIn(2, "tok-take", "spm-taker")
        // In the taken-projects mode, the title changes, the filter button is hidden and rows show
        // the publisher's name.
        val (list, rows) = openList(PublishedProjectListActivity.TYPE_ORDERED)
        assertEquals("我接的项目", list.text(R.id.tvTitle))
        assertEquals(View.GONE, list.findViewById<View>(R.id.btnChoose).visibility)
        waitFor { list.dataList.size == 1 }
        assertEquals(listOf("危废台账整理"), names(list, rows))
        assertEquals("张三", row(rows, 0).text(R.id.tvUserName))

        val (request, detail) = openDetail(list, rows, 0)
        // The taker sees a give-up button that the publisher does not.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btnCancelOrder).visibility)
        detail.findViewById<View>(R.id.tvContactUser).performClick()
        assertChatWith("spm-publisher")

        // Giving up sets status back to "10" and removes takeUserId, so the project is no longer
        // assigned. The reloaded list is empty and shows the empty layout.
        detail.findViewById<View>(R.id.btnCancelOrder).performClick()
        tapInPopup(detail, R.id.xpopup_confirm)
        waitFor { detail.isFinishing }
        val given = project(1303)
        assertEquals("10", given["status"].asString)
        assertFalse(given.has("takeUserId"))
        shadowOf(list).receiveResult(request, shadowOf(detail).resultCode, null)
        assertTrue(list.dataList.isEmpty())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty_layout).visibility)
    }

    @Test
    fun publishAProjectWithAPicture() {
        signIn(1, "tok-pub", "spm-publisher")
        // Storage permissions are granted so the add-file popup can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open(PublishProjectActivity::class.java)
        // The form picks options from the type and city lists cached through SPUtil, so both must
        // be loaded before fillForm.
        waitFor { SPUtil.getProjectTypeList() != null && SPUtil.getProjectCityList() != null }
        fillForm(screen, "土壤检测", "厂区土壤采样检测。", "12000")

        screen.findViewById<View>(R.id.btnAddFile).performClick()
        // the permission check answers from a background task
        waitFor { popup(screen).findViewById<View>(R.id.btnSatelliteMap) != null }
        tapInPopup(screen, R.id.btnSatelliteMap)
        val pickerRequest = shadowOf(screen).nextStartedActivityForResult
        // The picker is built from the form's request. It starts its own activity for a result,
        // which is answered with the file's URI. The picker then finishes, and its result is
        // forwarded to the form.
        val picker = Robolectric.buildActivity(ImageGridActivity::class.java, pickerRequest.intent).setup().get()
        // The 64 bytes written here are matched by the upload's fileSize below.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "soil.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        assertTrue(picker.isFinishing)
        shadowOf(screen).receiveResult(pickerRequest.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        screen.findViewById<View>(R.id.btnPublish).performClick()
        waitFor { popup(screen).findViewById<View>(R.id.tv_result_title) != null }
        assertEquals("发布成功", popup(screen).text(R.id.tv_result_title))
        tapInPopup(screen, R.id.btn_confirm)
        assertTrue(screen.isFinishing)
        val published = records("spmProjects").map { it.asJsonObject }.single { it["projectName"].asString == "土壤检测" }
        // The stored ids are those of the first options fillForm picks, next to the creator, the
        // typed price and status "10".
        assertEquals(listOf("1", "31", "340104", "12000", "10"),
            listOf("createUserId", "categoryId", "countyId", "projectPrice", "status").map { published[it].asString })
        // The project's single file id must match an upload record.
        val upload = records("uploads").map { it.asJsonObject }.single { it["id"].asLong == published["fileIds"].asJsonArray.single().asLong }
        assertEquals(64L, upload["fileSize"].asLong)
    }

    @Test
    fun modifyMyProjectKeepingItsFiles() {
        val (list, rows) = openMyProjects()
        val (_, detail) = openDetail(list, rows, 0)
        // Project 1302 has two files. Confirming modify closes the detail and opens the form
        // prefilled with them.
        waitFor { detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        detail.findViewById<View>(R.id.btnModifyProject).performClick()
        tapInPopup(detail, R.id.xpopup_confirm)
        assertTrue(detail.isFinishing)

        val edit = openNext(PublishProjectActivity::class.java)
        assertEquals("季度水质监测", edit.text(R.id.etProjectTitle))
        assertEquals("环境监测", edit.text(R.id.tvProjectType))
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        edit.findViewById<EditText>(R.id.etProjectTitle).setText("季度水质与噪声监测")
        edit.findViewById<View>(R.id.btnPublish).performClick()
        waitFor { popup(edit).findViewById<View>(R.id.tv_result_title) != null }
        val modified = project(1302)
        assertEquals("季度水质与噪声监测", modified["projectName"].asString)
        // Saving the edited title keeps both existing file ids.
        assertEquals(listOf(1401L, 1402L), modified["fileIds"].asJsonArray.map { it.asLong })
    }

    @Test
    fun modifyMyProjectWhoseFileNameHasNoDot() {
        // replaceFirst strips the extension from one file name. The form must still list both
        // files.
        backend.reset(java.io.StringReader(seed().replaceFirst("\"originalName\": \"plan.pdf\"", "\"originalName\": \"plan\"")))
        val (list, rows) = openMyProjects()
        val (_, detail) = openDetail(list, rows, 0)
        waitFor { detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        detail.findViewById<View>(R.id.btnModifyProject).performClick()
        tapInPopup(detail, R.id.xpopup_confirm)

        val edit = openNext(PublishProjectActivity::class.java)
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun thePublishFormChecksItsFieldsAndAnExpiredLoginEndsTheSession() {
        signIn(1, "tok-pub", "spm-publisher")
        val screen = open(PublishProjectActivity::class.java)
        // The first check is the project type, before the option lists have loaded.
        screen.findViewById<View>(R.id.btnPublish).performClick()
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast())
        waitFor { SPUtil.getProjectTypeList() != null && SPUtil.getProjectCityList() != null }
        fillForm(screen, "", "说明", "")
        screen.findViewById<View>(R.id.btnPublish).performClick()
        assertEquals("请输入项目标题", ShadowToast.getTextOfLatestToast())
        // The price limit is 1亿, that is 100,000,000; 123,456,789 exceeds it.
        fillForm(screen, "噪声监测", "说明", "123456789")
        screen.findViewById<View>(R.id.btnPublish).performClick()
        assertEquals("价格不得超过1亿", ShadowToast.getTextOfLatestToast())

        // With the price cleared the form reaches the server. The lapsed token ends the session,
        // and no project is saved.
        signIn(1, "tok-lapsed", "spm-publisher")
        screen.findViewById<EditText>(R.id.etPrice).setText("")
        screen.findViewById<View>(R.id.btnPublish).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已过期" }
        assertFalse(SPUtil.isLogin())
        assertEquals(MainActivity::class.java.name, startedNext()!!.component!!.className)
        assertTrue(records("spmProjects").none { it.asJsonObject["projectName"].asString == "噪声监测" })
    }

    /** Picks 企业服务 › 环保管家 and 安徽省 › 合肥市 › 蜀山区, types the texts and takes today as start and end. */
    private fun fillForm(screen: PublishProjectActivity, title: String, description: String, price: String) {
        // Two taps on row 0 pick the first type and then its first sub-type; idle lets the popup
        // finish before the text is read.
        screen.findViewById<View>(R.id.rlProjectType).performClick()
        repeat(2) { row(popup(screen).findViewById(R.id.recyclerView), 0).performClick() }
        idle()
        assertEquals("企业服务-环保管家", screen.text(R.id.tvProjectType))
        screen.findViewById<View>(R.id.rlProjectArea).performClick()
        // Three taps on row 0 pick the first province, city and county in turn.
        repeat(3) { row(popup(screen).findViewById(R.id.recycler_view), 0).performClick() }
        idle()
        assertEquals("安徽省-合肥市-蜀山区", screen.text(R.id.tvProjectArea))
        screen.findViewById<EditText>(R.id.etProjectTitle).setText(title)
        screen.findViewById<EditText>(R.id.etProjectDescription).setText(description)
        screen.findViewById<EditText>(R.id.etPrice).setText(price)
        // Each date picker is confirmed with its default date.
        for (button in listOf(R.id.btnStartTime, R.id.btnEndTime)) {
            screen.findViewById<View>(button).performClick()
            tapTopmost(screen, R.id.tvConfirm)
        }
    }

    private fun assertChatWith(account: String) {
        // The chat is started asynchronously, so the started intent is polled until it appears.
        var chat: Intent? = null
        waitFor { chat = startedNext(); chat != null }
        assertEquals("com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity", chat!!.component!!.className)
        assertEquals(account, chat!!.getStringExtra("account"))
    }

    /** Taps the last shown view [id] on [screen]'s window (a picker's own layout). */
    private fun tapTopmost(screen: Activity, id: Int) {
        // Visits the window's views depth-first. It skips invisible subtrees and collects visible
        // views with the id, then clicks the last one found, which is the picker's own view. If
        // none is found, last() throws.
        idle()
        fun shown(v: View): List<View> = when {
            v.visibility != View.VISIBLE -> listOf()
            v.id == id -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> listOf()
        }
        shown(screen.window.decorView).last().performClick()
        idle()
    }
}
