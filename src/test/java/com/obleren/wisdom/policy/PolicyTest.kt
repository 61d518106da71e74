/*
 * Robolectric tests drive the policy hall and policy list screens against a backend seeded from
 * POLICIES, wait for the asynchronously loaded text, then check the views shown or the intent a
 * tap started. The hall shows the top-level categories and reveals a category's children when it
 * is tapped. Tapping a leaf hands its id and name to PolicyListActivity as the categoryId and
 * title extras. The list tests launch that screen directly with those extras. Opening a policy
 * leads to a web page or to a downloaded file, depending on the policy's seeded operateType and
 * URLs.
 */
package com.obleren.wisdom.policy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.R
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.descendants
import com.obleren.wisdom.home.index.ArticleTypeActivity
import com.obleren.wisdom.recreated
import com.obleren.wisdom.topic.ScreenTest
import com.obleren.wisdom.topic.allTexts
import com.obleren.wisdom.topic.onScreen
import com.obleren.wisdom.topic.rowTexts
import com.obleren.wisdom.topic.screen
import com.obleren.wisdom.topic.tap
import com.obleren.wisdom.topic.tapId
import com.obleren.wisdom.ui.file.PdfFileActivity
import com.obleren.wisdom.ui.policy.PolicyHallActivity
import com.obleren.wisdom.ui.policy.PolicyListActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Policy categories, a category's policies and their order, reading a policy. */
@RunWith(RobolectricTestRunner::class)
class PolicyTest : ScreenTest() {

    /**
     * Every id, title and count asserted below comes from this JSON, so changing POLICIES means
     * changing the expectations too.
     */
    override fun seed() = POLICIES

    @Test
    fun browsePolicyCategories() {
        val hall = launch(PolicyHallActivity::class.java)
        // Waiting is needed because categories arrive asynchronously; the level-3 category 重点行业
        // (parentId 411) must stay hidden until its parent 大气污染防治 is tapped.
        waitFor(hall.screen) { "大气污染防治" in hall.screen.allTexts() }
        assertTrue(hall.screen.allTexts().containsAll(listOf("国家政策", "地方政策", "排污许可", "(1条)")))
        assertFalse("重点行业" in hall.screen.allTexts())

        hall.screen.tap("大气污染防治")
        waitFor(hall.screen) { "重点行业" in hall.screen.allTexts() }
        hall.screen.tap("重点行业")
        // nextStartedActivity takes the intent the tap recorded; 4111 is the seeded id of 重点行业.
        val started = shadowOf(hall).nextStartedActivity
        assertEquals(PolicyListActivity::class.java.name, started.component!!.className)
        assertEquals(4111, started.getIntExtra("categoryId", 0))
        assertEquals("重点行业", started.getStringExtra("title"))

        // The menu picks a top-level category through ArticleTypeActivity for a result; choosing
        // 地方政策 (id 402) makes the hall show its child 安徽省 (id 421).
        hall.screen.tapId(R.id.btnArticleMenu)
        forResult<ArticleTypeActivity>(hall) { menu ->
            waitFor(menu.screen) { "地方政策" in menu.screen.allTexts() }
            menu.screen.tap("地方政策")
        }
        waitFor(hall.screen) { "安徽省" in hall.screen.allTexts() }
    }

    @Test
    fun theCategoriesStayWhenTheScreenIsRecreated() {
        val hall = launch(PolicyHallActivity::class.java)
        waitFor(hall.screen) { "大气污染防治" in hall.screen.allTexts() }
        // The recreated screen must show the categories again, whether they are restored or
        // reloaded.
        val again = recreated(hall)
        waitFor(again.screen) { "大气污染防治" in again.screen.allTexts() }
    }

    @Test
    fun listAndSortPoliciesOfACategory() {
        // Category 401 has no policy of its own, yet its list holds 431 (in 412), 432 (in 411) and
        // 433 (in 4111 under 411), so policies of descendant categories are included.
        val list = launch(PolicyListActivity::class.java, "categoryId" to 401, "title" to "国家政策")
        waitFor(list.screen) { "排污许可管理办法" in list.screen.allTexts() }
        // The expected date keeps a trailing space: it is the first eleven characters of the
        // seeded publishTime "2024-04-01 00:00:00".
        assertTrue(list.screen.allTexts().containsAll(listOf("国家政策", "部令第32号", "2024-04-01 ")))
        // The default order is by publishTime, newest first: 2025-04-22, 2024-04-01, 2023-12-07.
        assertEquals(listOf("钢铁行业超低排放改造", "排污许可管理办法", "空气质量持续改善行动计划"), titles(list))

        list.screen.tapId(R.id.btnFile)
        // The re-sort may reload the list, so the test waits for the new first row before
        // comparing; the expected order here matches the ascending seeded ids 431, 432, 433.
        waitFor(list.screen) { titles(list).first() == "排污许可管理办法" }
        assertEquals(listOf("排污许可管理办法", "空气质量持续改善行动计划", "钢铁行业超低排放改造"), titles(list))
    }

    @Test
    fun readAPolicyPageOrItsDownloadedFile() {
        // Policy 431 has operateType "1" and an htmlUrl, so tapping it opens WebViewActivity.
        val list = launch(PolicyListActivity::class.java, "categoryId" to 412, "title" to "排污许可")
        waitFor(list.screen) { "排污许可管理办法" in list.screen.allTexts() }
        list.screen.tap("排污许可管理办法")
        val page = shadowOf(list).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The expectation shows that the {base} placeholder in htmlUrl becomes the server root,
        // i.e. apiUrl without its trailing api/.
        assertEquals(backend.apiUrl().removeSuffix("api/") + "api/article/101/show", page.getStringExtra("url"))

        val other = launch(PolicyListActivity::class.java, "categoryId" to 411, "title" to "大气污染防治")
        waitFor(other.screen) { "空气质量持续改善行动计划" in other.screen.allTexts() }
        other.screen.tap("空气质量持续改善行动计划")
        // Policy 432 (operateType "2") is downloaded first, so the intent appears only after the
        // download completes.
        waitFor(other.screen) { shadowOf(other).peekNextStartedActivity() != null }
        val pdf = shadowOf(other).nextStartedActivity
        assertEquals(PdfFileActivity::class.java.name, pdf.component!!.className)
        val file = File(pdf.getStringExtra("filePath")!!)
        // The file is saved in Constant.localPath under the last segment of its fileUrl.
        assertEquals(File(Constant.localPath, "guide.pdf"), file)
        // The saved bytes must equal the ones the backend serves for files/policy/guide.pdf.
        assertArrayEquals(Base64.getDecoder().decode(PDF), file.readBytes())
    }

    @Test
    fun emptyCategoriesShowSoAndAFailedDownloadIsReported() {
        val hall = launch(PolicyHallActivity::class.java)
        // 国际公约 (id 403) has neither child categories nor policies.
        waitFor(hall.screen) { "国际公约" in hall.screen.allTexts() }
        hall.screen.tap("国际公约")
        // Tapping an empty category shows the empty layout inside the hall itself.
        waitFor(hall.screen) { hall.screen.descendants().any { it.id == R.id.empty_layout && it.onScreen } }

        val empty = launch(PolicyListActivity::class.java, "categoryId" to 403, "title" to "国际公约")
        waitFor(empty.screen) { empty.findViewById<View>(R.id.empty_layout).isShown }

        // Policy 434 points at files/policy/missing.pdf, which is not in the seeded files, so its
        // download fails.
        val list = launch(PolicyListActivity::class.java, "categoryId" to 421, "title" to "安徽省")
        waitFor(list.screen) { "安徽省生态环境保护条例" in list.screen.allTexts() }
        list.screen.tap("安徽省生态环境保护条例")
        waitFor(list.screen) { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // After the failure only the toast appears and no activity is started.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    /**
     * Keeps only the three known titles, in row order, so the other texts in each row (numbers,
     * dates, departments) drop out of the comparison.
     */
    private fun titles(list: PolicyListActivity) =
        list.findViewById<RecyclerView>(R.id.recyclerView).rowTexts().filter { it in setOf("排污许可管理办法", "空气质量持续改善行动计划", "钢铁行业超低排放改造") }
}

/**
 * Base64 content served as guide.pdf with contentType application/pdf; the download test decodes
 * it again to compare the saved bytes.
 */
private const val PDF = "JVBERi0xLjQKMSAwIG9iajw8L1R5cGUvQ2F0YWxvZy9QYWdlcyAyIDAgUj4+ZW5kb2JqIDIgMCBvYmo8PC9UeXBlL1BhZ2VzL0tpZHNbMyAwIFJdL0NvdW50IDE+PmVuZG9iaiAzIDAgb2JqPDwvVHlwZS9QYWdlL1BhcmVudCAyIDAgUi9NZWRpYUJveFswIDAgMjAwIDIwMF0+PmVuZG9iagp0cmFpbGVyPDwvUm9vdCAxIDAgUj4+CiUlRU9GCg=="

/**
 * Categories form a tree through parentId and level, with parentId 0 at the top; policies hang on
 * categoryId, and the {base} placeholder in the URLs is filled in by the backend.
 */
const val POLICIES = """{
  "files": [{"path": "files/policy/guide.pdf", "contentType": "application/pdf", "base64": "$PDF"}],
  "policyCategories": [
    {"id": 401, "name": "国家政策", "level": 1, "parentId": 0}, {"id": 402, "name": "地方政策", "level": 1, "parentId": 0},
    {"id": 411, "name": "大气污染防治", "level": 2, "parentId": 401}, {"id": 412, "name": "排污许可", "level": 2, "parentId": 401},
    {"id": 4111, "name": "重点行业", "level": 3, "parentId": 411}, {"id": 421, "name": "安徽省", "level": 2, "parentId": 402},
    {"id": 403, "name": "国际公约", "level": 1, "parentId": 0}],
  "policies": [
    {"id": 431, "categoryId": 412, "title": "排污许可管理办法", "policyNo": "部令第32号", "publishDept": "生态环境部", "publishTime": "2024-04-01 00:00:00", "operateType": "1", "htmlUrl": "{base}api/article/101/show", "fileUrl": ""},
    {"id": 432, "categoryId": 411, "title": "空气质量持续改善行动计划", "policyNo": "国发〔2023〕24号", "publishDept": "国务院", "publishTime": "2023-12-07 00:00:00", "operateType": "2", "htmlUrl": "", "fileUrl": "{base}files/policy/guide.pdf"},
    {"id": 433, "categoryId": 4111, "title": "钢铁行业超低排放改造", "policyNo": "环大气〔2019〕35号", "publishDept": "生态环境部", "publishTime": "2025-04-22 00:00:00", "operateType": "1", "htmlUrl": "{base}api/article/102/show", "fileUrl": ""},
    {"id": 434, "categoryId": 421, "title": "安徽省生态环境保护条例", "policyNo": "", "publishDept": "安徽省人大常委会", "publishTime": "2024-06-01 00:00:00", "operateType": "2", "htmlUrl": "", "fileUrl": "{base}files/policy/missing.pdf"}]
}"""
