/*
 * Checks the in-app web page screen: it opens a page through WebViewActivity.start, then calls the
 * WebView client and download listener held by Robolectric's shadow directly instead of loading
 * real content. link builds the WebResourceRequest those calls need. root strips the api/ suffix
 * from the backend address, so page and file paths sit beside the API.
 */
package com.obleren.wisdom.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.yanzhenjie.permission.bridge.BridgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The web page screen: pages, tel: links and linked files. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : AppTest() {

    /**
     * The served docx holds plain text, which is what the opened file is compared with at the end.
     */
    override fun seed() = """{"files": [{"path": "files/guide.docx", "text": "办事指南"}]}"""

    /**
     * removeSuffix leaves the address unchanged when it does not end in api/.
     */
    private val root get() = backend.apiUrl().removeSuffix("api/")

    /**
     * A minimal main-frame GET with a user gesture; only getUrl carries test data.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aWebPageLoadsDialsTelLinksAndDownloadsLinkedFiles() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(host, "办事指南", "${root}pages/guide.html")
        val screen = follow<WebViewActivity>()
        val page = screen.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is the URL given to start, unchanged.
        assertEquals("${root}pages/guide.html", shadowOf(page).lastLoadedUrl)
        assertTrue(shownTexts(screen.findViewById(R.id.toolbar)).contains("办事指南"))

        val client = shadowOf(page).webViewClient
        // false lets the WebView load an http page itself; true on the tel: link means the screen
        // handled the link, here by starting a dial intent.
        assertFalse(client.shouldOverrideUrlLoading(page, link("${root}pages/more.html")))
        assertTrue(client.shouldOverrideUrlLoading(page, link("tel:4000000000")))
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4000000000"), dial.data)

        // The arguments are URL, user agent, content disposition, MIME type and length; the user
        // agent and content disposition are passed empty.
        shadowOf(page).downloadListener.onDownloadStart("${root}files/guide.docx", "", "", "application/msword", 12)
        // Storage isn't granted yet: AndPermission's bridge asks, and the user allows it in the system's dialog.
        waitFor { peekStarted() != null }
        val bridge = follow<BridgeActivity>()
        val dialog = started()!!
        val asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Exactly the permissions the bridge asked for are granted, and the reply lists each of
        // them with PERMISSION_GRANTED in an array of the same length.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
        shadowOf(bridge).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        waitFor { peekStarted() != null }
        // The viewer gets a local path whose file holds the served text, so the download finished
        // before the viewer was started.
        val opened = started()!!
        assertEquals(ShowFileActivity::class.java.name, opened.component?.className)
        assertEquals("办事指南", File(opened.getStringExtra("path")!!).readText())
    }
}
