/*
 * Drives the attachment list screen against the seeded backend, using one file already on the
 * server and others written to Robolectric's external storage and picked through the app's file
 * browser. Each test logs in, grants camera and storage permissions, starts FileListActivity from
 * a bare host activity and follows the queued intent, so every test gets a fresh screen and list.
 * addFile runs the add button, the choose-file popup, the browser's result and the list's result
 * handling in order. The tests then check rows with rowTexts, previews through started intents,
 * and deletions and uploads through the backend's records.
 */
package com.obleren.wisdom.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.AppTest
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.file.browser.FileBrowserActivity
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An attachment list: files picked from the device storage, previewed, deleted and uploaded. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest : AppTest() {

    /**
     * Upload 911 is the attachment handed to the screen at start, and the files entry supplies the
     * bytes ("pdf") that the preview download reads back.
     */
    override fun seed() = """{
        "users": [{"id": 901, "cellPhone": "13900000901", "nickName": "沈工", "password": "abc12345"}],
        "uploads": [{"id": 911, "path": "files/plan.pdf", "originalName": "plan.pdf", "fileType": "pdf", "fileSize": 3,
            "module": "file", "createUser": 901}],
        "files": [{"path": "files/plan.pdf", "text": "pdf"}]}"""

    private lateinit var host: Activity
    private lateinit var screen: FileListActivity
    private lateinit var list: RecyclerView

    @Before
    fun openList() {
        // The list's server calls need a stored login, so it is set up before the screen starts.
        logIn("13900000901")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A plain Activity acts as the caller so that FileListActivity.start has something to
        // launch from; the intent it queues is taken by follow().
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uploaded = UploadFile(id = "911", uriPath = "files/plan.pdf", originalName = "plan.pdf", fileType = "pdf", fileSize = 3)
        // All three flags are true so that the add, delete and upload controls are present; the
        // list starts with only the uploaded file.
        FileListActivity.start(host, mutableListOf(uploaded), canEdit = true, isAdd = true, isCanDelete = true)
        screen = follow()
        list = screen.findViewById(R.id.recyclerView)
    }

    /** Adds the file at [path] (under the device storage) through the add button and the file browser. */
    private fun addFile(path: String) {
        // The file's own path is written as its content so it has bytes, and mkdirs is needed
        // because the Download folder may not exist yet.
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText(path) }
        screen.findViewById<View>(R.id.btnAdd).performClick()
        // The popup's options exist only once they are laid out, so the loop waits until the
        // choose-file text is among the shown texts.
        waitFor { shownTexts(screen.window.decorView).contains("选择文件") }
        screen.window.decorView.tapText("选择文件")
        // The popup asks for the browser with a request intent, which is both launched here and
        // passed back in receiveResult.
        val request = started()!!
        val browser = launch<FileBrowserActivity>(request)
        val files = browser.findViewById<ListView>(R.id.file_list)
        // The browser is walked one path segment at a time: a click on a folder lists its entries
        // and a click on the last segment picks the file; "Download/site.docx" clicks Download,
        // then site.docx.
        for (name in path.split("/")) {
            val at = (0 until files.count).first { (files.getItemAtPosition(it) as File).name == name }
            files.performItemClick(null, at, at.toLong())
        }
        assertEquals(file.path, shadowOf(browser).resultIntent.getStringExtra(FileBrowserActivity.EXTRA_DATA_PATH))
        // The browser's result is handed to the list as the system would after the browser closes;
        // without this step the list never sees the pick.
        shadowOf(screen).receiveResult(request, shadowOf(browser).resultCode, shadowOf(browser).resultIntent)
    }

    @Test
    fun pickPreviewDeleteAndUploadAttachments() {
        addFile("Download/site.docx")
        addFile("Download/draft.docx")
        // Picks are appended after the uploaded file in the order they were picked, and the first
        // text of each row is the file name.
        assertEquals(listOf("plan.pdf", "site.docx", "draft.docx"), list.rowTexts().map { it[0] })

        // A local file opens its preview at once, with its storage path as the intent's path
        // extra.
        list.row(1)!!.performClick()
        val preview = started()!!
        assertEquals(ShowFileActivity::class.java.name, preview.component?.className)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Download/site.docx").path, preview.getStringExtra("path"))
        // a file only on the server is downloaded before it opens
        list.row(0)!!.performClick()
        // peekStarted leaves the intent queued, so the started() that follows reads the downloaded
        // copy, which must hold the seeded text.
        waitFor { peekStarted() != null }
        assertEquals("pdf", File(started()!!.getStringExtra("path")!!).readText())

        // a file not uploaded yet leaves the list at once; an uploaded one is deleted on the server
        list.row(2)!!.findViewById<View>(R.id.btnFileDel).performClick()
        // Row 2 is already gone and row 0 is still plan.pdf; its long click asks for confirmation
        // before the server delete.
        list.row(0)!!.performLongClick()
        screen.window.decorView.tapText("确定")
        // The server delete finishes off the main thread, so the test waits until only site.docx
        // remains.
        waitForValue(listOf("site.docx")) { list.rowTexts().map { it[0] } }
        assertEquals(0, records("uploads").count { it.asJsonObject["id"].asInt == 911 })

        // Only files not yet on the server are sent, so the backend ends with exactly one upload
        // record, for site.docx, since draft.docx was removed earlier.
        screen.findViewById<View>(R.id.btnUploadFile).performClick()
        waitForValue("上传成功") { lastToast() }
        val upload = records("uploads").single().asJsonObject
        assertEquals("site.docx", upload["originalName"].asString)
        @Suppress("UNCHECKED_CAST")
        val result = (shadowOf(screen).resultIntent.getSerializableExtra(FileListActivity.SEND_DATA) as Wrapper<List<UploadFile>>).data
        assertEquals(listOf(upload["path"].asString), result.map { it.uriPath })
    }

    @Test
    fun onlySupportedFilesAreAdded() {
        // An .exe passes through the whole pick path, but the list rejects it with a toast and
        // keeps only the seeded file.
        addFile("Download/setup.exe")
        assertEquals("不支持的文件格式", lastToast())
        assertEquals(listOf("plan.pdf"), list.rowTexts().map { it[0] })
    }
}
