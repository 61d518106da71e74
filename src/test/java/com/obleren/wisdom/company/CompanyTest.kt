/*
 * Robolectric tests for the service category screens. The seed has one parent category with two
 * children, two companies in child 11 (only 501 recommended and VIP), and one advert for the
 * parent. The first test opens the parent's sub-menu: it checks the recommended list, the advert
 * banner and the sub-category grid. It then follows a company row to its web page and a
 * sub-category to its company library. The second test recreates the library screen and expects
 * the same list.
 */
package com.obleren.wisdom.company

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.obleren.wisdom.R
import com.obleren.wisdom.recreated
import com.obleren.wisdom.row
import com.obleren.wisdom.ui.company.CompanyListActivity
import com.obleren.wisdom.ui.company.SecondMenuActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A service category's sub-menu, its company library and a company's page. */
@RunWith(RobolectricTestRunner::class)
class CompanyTest : ScreenTest() {

    override fun seed() = """{
        "serviceCategories": [{"id": 1, "parentId": 0, "name": "环评服务", "iconUrl": ""},
            {"id": 11, "parentId": 1, "name": "环评咨询", "iconUrl": ""}, {"id": 12, "parentId": 1, "name": "竣工验收", "iconUrl": ""}],
        "companies": [
            {"id": 501, "categoryId": 11, "comName": "示例环境咨询公司", "comAddress": "合肥市蜀山区示例路1号", "empTotal": 86,
             "empTechTotal": 40, "companyTotal": 300, "recommendStatus": "1", "vipStatus": "1"},
            {"id": 502, "categoryId": 11, "comName": "示例验收中心", "comAddress": "", "empTotal": 35, "empTechTotal": 18,
             "recommendStatus": "0", "vipStatus": "0"}],
        "adverts": [{"id": 2, "location": "2", "categoryId": 1, "title": "环评服务专区", "imgUrl": "files/banner/2.png",
            "linkAddress": "", "publishTime": "2026-01-01 08:00:00"}]}"""

    @Test
    fun browseACategoryThenItsCompanyLibrary() {
        // Category 1 is the parent, so its sub-menu shows the children and the recommended
        // companies below them.
        val menu = open(SecondMenuActivity::class.java, "title" to "环评服务", "categoryId" to 1)
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals("环评服务", menu.text(R.id.tvTitle))
        // only the recommended company of the category
        assertEquals(listOf("示例环境咨询公司"), texts(list, R.id.tvCompanyName))
        // The address is shown with a label prefix in front of the seeded value.
        assertEquals("公司地址：合肥市蜀山区示例路1号", row(list, 0).text(R.id.tvAddress))
        val banner = menu.findViewById<BGABanner>(R.id.banner)
        // The banner holds the one advert seeded for category 1, and its layout is made visible.
        waitFor { banner.itemCount == 1 }
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.advBannerLayout).visibility)

        val menuBanner = menu.findViewById<BGABanner>(R.id.menuBanner)
        waitFor { menuBanner.itemCount == 1 }
        // The sub-categories are laid out in a list inside the menu banner's first page.
        val items = menuBanner.getItemView<View>(0).findViewById<RecyclerView>(R.id.menuList)
        assertEquals(listOf("环评咨询", "竣工验收"), texts(items, R.id.item_menu_list_title))

        row(list, 0).performClick()
        val page = startedNext()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The company page URL is built from the company id, and sharing is enabled on it.
        assertEquals("http://company.example/#/company2?id=501", page.getStringExtra("url"))
        assertEquals(true, page.getBooleanExtra("isShare", false))

        row(items, 0).performClick()
        // openNext builds the library activity from the intent the sub-category tap started.
        val library = openNext(CompanyListActivity::class.java)
        assertEquals("环评咨询", library.text(R.id.tvTitle))
        val companies = library.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { companies.adapter!!.itemCount == 2 }
        assertEquals(listOf("示例环境咨询公司", "示例验收中心"), texts(companies, R.id.tvCompanyName))
        // Company 502 has vipStatus "0", so its VIP badge is hidden.
        assertEquals(View.GONE, row(companies, 1).findViewById<View>(R.id.vipImg).visibility)
    }

    @Test
    fun theLibraryKeepsItsCategoryWhenTheScreenIsRecreated() {
        val library = open(CompanyListActivity::class.java, "title" to "环评咨询", "categoryId" to 11)
        // After recreation, the library must still list category 11's two companies.
        val companies = recreated(library).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { companies.adapter!!.itemCount == 2 }
        assertEquals(listOf("示例环境咨询公司", "示例验收中心"), texts(companies, R.id.tvCompanyName))
    }
}
