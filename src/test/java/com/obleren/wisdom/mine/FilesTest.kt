/*
 * Checks the image, video and document viewers and the manual viewer, each started through its own
 * start() from a bare host activity and then followed as the host would. Remote files come from
 * the test backend's files entries, addressed as root plus their path, and local documents are
 * first written under Constant.localPath. Assertions read views, the last toast, the broadcast
 * intents and files on disk.
 */
package com.obleren.wisdom.mine

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.file.ShowVideoActivity
import com.tencent.smtt.sdk.TbsReaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The image, video and document viewers the app opens files in. */
@RunWith(RobolectricTestRunner::class)
class FilesTest : AppTest() {

    /**
     * site.png is seeded as base64 bytes and site.mp4 as plain text, so the player gets a URL but
     * the test checks only the player's state.
     */
    override fun seed() = """{"files": [
        {"path": "files/site.png", "base64": "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="},
        {"path": "files/site.mp4", "text": "mp4"}]}"""

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Files are served from the API's host but outside its api/ path, so the suffix is stripped
     * once and the file paths are appended to what remains.
     */
    private val root get() = backend.apiUrl().removeSuffix("api/")
    private lateinit var host: Activity

    @Before
    fun openHost() {
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Storage permissions are granted before every test, since saving images and opening local
        // documents use device storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun anImageShowsFullScreenAndIsSaved() {
        ShowImageActivity.start(host, "${root}files/site.png")
        val screen = follow<ShowImageActivity>()
        val image = screen.findViewById<ImageView>(R.id.imageView)
        // The image loads asynchronously, and waitFor idles the app until a drawable is set.
        waitFor { image.drawable != null }

        screen.findViewById<View>(R.id.imageDownload).performClick()
        // The saved copy keeps the URL's file name under Constant.localPath, and the toast names
        // its full path.
        val saved = File(Constant.localPath, "site.png")
        waitForValue("文件已保存到$saved") { lastToast() }
        assertEquals(70, saved.length())
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        assertEquals(Uri.parse("file://$saved"), scan.data)
    }

    @Test
    fun aVideoPlays() {
        ShowVideoActivity.start(host, "${root}files/site.mp4")
        val screen = follow<ShowVideoActivity>()
        val player = screen.findViewById<JzvdStd>(R.id.videoPlayer)
        assertEquals("${root}files/site.mp4", player.jzDataSource.currentUrl.toString())
        player.findViewById<View>(cn.jzvd.R.id.start).performClick()
        // off Wi-Fi the player asks first
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper processes the confirmed start, which leaves the player preparing
        // rather than playing.
        ShadowLooper.idleMainLooper()
        assertEquals(Jzvd.STATE_PREPARING, player.state)
    }

    @Test
    fun aDocumentOpensInTheX5ReaderAndOtherTypesShowTheirName() {
        // A .docx under localPath goes to the X5 reader, which is added as the only child of the
        // webView container while the unsupported layout stays hidden.
        val doc = File(Constant.localPath, "plan.docx").apply { parentFile!!.mkdirs(); writeText("plan") }
        ShowFileActivity.start(host, doc.path)
        val reader = follow<ShowFileActivity>()
        waitFor { reader.findViewById<ViewGroup>(R.id.webView).childCount == 1 }
        assertTrue(reader.findViewById<ViewGroup>(R.id.webView).getChildAt(0) is TbsReaderView)
        assertFalse(reader.findViewById<View>(R.id.noSupportLayout).isShown)

        // A .txt gets no reader, so the screen shows its file name on the unsupported layout.
        val notes = File(Constant.localPath, "notes.txt").apply { writeText("notes") }
        ShowFileActivity.start(host, notes.path)
        val other = follow<ShowFileActivity>()
        waitFor { other.findViewById<View>(R.id.noSupportLayout).isShown }
        assertEquals("notes.txt", other.findViewById<TextView>(R.id.tvFileName).text)

        // Nothing is written to gone.pdf, so the screen only shows a file-missing toast.
        ShowFileActivity.start(host, File(Constant.localPath, "gone.pdf").path)
        follow<ShowFileActivity>()
        assertEquals("文件不存在!!", lastToast())
    }

    @Test
    fun theUserManualIsReadFromTheAppsAssets() {
        launch<com.obleren.wisdom.ui.mine.PdfFileActivity>()
        // the viewer copies the asset out for its (native) renderer, which a JVM host lacks
        val copy = File(app.cacheDir, "instructions.pdf-pdfview.pdf")
        val manual = app.assets.open("instructions.pdf").use { it.readBytes() }
        // The wait ends only when the copy is as long as the asset, which covers a copy still
        // being written, and then the full bytes are compared.
        waitFor { copy.exists() && copy.length() == manual.size.toLong() }
        assertTrue(copy.readBytes().contentEquals(manual))
    }
}
