/*
 * Robolectric tests open the web page activity the way the company lists do, then drive its share
 * popup and its script bridge methods. Each test checks which activity is started next. The seed
 * holds two companies; only 501 has a customer service account. Sharing to a friend needs both a
 * backend sign-in and an IM login. The card sent over IM is read back by logging in as the
 * recipient. Sharing to WeChat needs the WeChat package faked into the package manager by
 * installWeChat.
 */
package com.obleren.wisdom.company

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.attachment.CompanyAttachment
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.consult.ConsultListActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A company's page (as the company lists open it), its sharing and its customer service. */
@RunWith(RobolectricTestRunner::class)
class CompanyPageTest : ScreenTest() {

    override fun seed() = """{
        "users": [{"id": 1, "cellPhone": "13800000201", "nickName": "赵六", "neteaseAccid": "page-user", "accessToken": "tok-page"}],
        "companies": [{"id": 501, "categoryId": 11, "comName": "示例环境咨询公司", "recommendStatus": "1", "vipStatus": "1"},
            {"id": 502, "categoryId": 11, "comName": "示例验收中心", "recommendStatus": "0", "vipStatus": "0"}],
        "customerServices": [{"id": 602, "companyId": 501, "accId": "page-service", "nickname": "李经理"}]}"""

    /**
     * The extras mirror what a company list passes, and the page URL ends with the company id.
     */
    private fun openPage(id: Int, name: String): WebViewActivity = open(WebViewActivity::class.java,
        "title" to "企业详情", "company" to name, "url" to "http://portal.example/#/company2?id=$id", "id" to id, "isShare" to true)

    @Test
    fun viewACompanyPageAndShareItToAFriendAndToWeChat() {
        signIn(1, "tok-page", "page-share-a")
        // The IM login is separate from the backend sign-in; both are needed to send the card.
        NIMClient.getService(AuthService::class.java).login(LoginInfo("page-share-a", "t"))
        val page = openPage(501, "示例环境咨询公司")
        assertEquals("http://portal.example/#/company2?id=501", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Calling companyName as the page would sets the title bar text.
        page.companyName("示例环境咨询公司")
        assertEquals("示例环境咨询公司", page.text(R.id.tvTitle))

        page.findViewById<View>(R.id.btnShare).performClick()
        tapInPopup(page, R.id.btnShareFriends)
        // The first tap chooses sharing to friends and the second picks a friend, which starts
        // contact selection for a result.
        tapInPopup(page, R.id.btn_share_friend)
        val select = shadowOf(page).nextStartedActivityForResult
        assertEquals(ContactSelectActivity::class.java.name, select.intent.component!!.className)
        // Returning one selected account under RESULT_DATA makes the page send the company card to
        // that account.
        shadowOf(page).receiveResult(select.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("RESULT_DATA", arrayListOf("page-share-b")))
        waitFor { ShadowToast.getTextOfLatestToast() == "分享成功" }

        NIMClient.getService(AuthService::class.java).login(LoginInfo("page-share-b", "t"))
        val messages = NIMClient.getService(MsgService::class.java)
        // The recipient's only recent contact is the sharer. Its latest message carries the
        // company id as a string and the company name.
        val recent = messages.queryRecentContactsBlock().single()
        assertEquals("page-share-a", recent.contactId)
        val card = messages.queryMessageListByUuidBlock(listOf(recent.recentMessageId)).single().attachment as CompanyAttachment
        assertEquals(listOf("501", "示例环境咨询公司"), listOf(card.aid, card.title))

        // Without the faked WeChat install, this share would not start the WeChat package.
        installWeChat()
        page.findViewById<View>(R.id.btnShare).performClick()
        tapInPopup(page, R.id.btnShareWx)
        assertEquals("com.tencent.mm", startedNext()!!.component!!.packageName)
    }

    @Test
    fun sharingToAFriendNeedsALogin() {
        val page = openPage(501, "示例环境咨询公司")
        page.findViewById<View>(R.id.btnShare).performClick()
        tapInPopup(page, R.id.btnShareFriends)
        // Sharing to a friend while signed out leads to the login screen instead of contact
        // selection.
        assertEquals(LoginActivity::class.java.name, startedNext()!!.component!!.className)
    }

    @Test
    fun contactTheCompanysCustomerService() {
        signIn(1, "tok-page", "page-user")
        val page = openPage(501, "示例环境咨询公司")
        // the page's script calls the bridge
        page.pushToCustomer("")
        var chat: Intent? = null
        // The customer service lookup answers asynchronously, so the started intent is polled
        // until it appears.
        waitFor { chat = startedNext(); chat != null }
        assertEquals("com.obleren.wisdom.uikit.business.session.activity.P2PMessageActivity", chat!!.component!!.className)
        // The chat opens with company 501's service account and nickname from the seed.
        assertEquals(listOf("page-service", "李经理"), listOf(chat!!.getStringExtra("account"), chat!!.getStringExtra("name")))

        page.getConsult("")
        // getConsult opens the smart assistant list directly.
        assertEquals(ConsultListActivity::class.java.name, startedNext()!!.component!!.className)
    }

    @Test
    fun aCompanyWithoutServiceLeadsToTheAssistantAndLoggedOutToLogin() {
        val page = openPage(502, "示例验收中心")
        page.pushToCustomer("")
        // Company 502 has no service account. Signed out, the bridge call still goes to login
        // first.
        assertEquals(LoginActivity::class.java.name, startedNext()!!.component!!.className)

        signIn(1, "tok-page", "page-user")
        // Once signed in, a company without service falls back to the assistant screen.
        page.pushToCustomer("")
        var next: Intent? = null
        waitFor { next = startedNext(); next != null }
        assertEquals(ConsultListActivity::class.java.name, next!!.component!!.className)
    }

    private fun installWeChat() {
        // The fake package is signed with the signature the WeChat SDK expects, read reflectively
        // from the SDK, and declares an open-SDK version in its metadata.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        })
        // the app keeps its WeChat client in a singleton made with the first test's context
        WxUtils::class.java.getDeclaredField("mWxPayUtils").apply { isAccessible = true }.set(null, null)
    }
}
