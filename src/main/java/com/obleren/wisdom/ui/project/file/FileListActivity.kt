/*
 * Shows, previews, adds, removes and uploads the attachments of a project, starting from a list
 * passed in by the caller and sending the edited list back as the activity result. init reads the
 * list and must fill fileList before initRecyclerView builds the adapter from it. Picks from the
 * image picker or the file browser return through onActivityResult, are checked and normalized,
 * and go into the adapter and into addFileList. The upload button sends either only those new
 * picks or the whole list through FileViewModel, then returns the list. progressDialog is replaced
 * by each showProgressDialog call, and every callback that dismisses it runs after such a call.
 */
package com.obleren.wisdom.ui.project.file

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.data.RetrofitFactory
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.file.browser.FileBrowserActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.file.response.UploadAttachment
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.databinding.ActivityFileListBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.file.ShowVideoActivity
import com.obleren.wisdom.ui.project.adapter.FileAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.FileViewModel
import com.obleren.wisdom.util.GlideEngine
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomChoosePopup
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.util.EnumSet
import rxhttp.wrapper.param.RxHttp

class FileListActivity : BaseActivity<ActivityFileListBinding>() {

    companion object {
        const val SEND_DATA = "fileList"
        const val REQUEST_CODE_SELECT_IMAGE = 257
        const val REQUEST_CODE_SELECT_FILE = 258
        const val REQUEST_CODE_FILE_LIST = 259

        /**
         * Opens this screen for a result; the list is wrapped in Wrapper so it travels as one
         * Serializable extra that init reads back with getSerializableExtra, and the three flags
         * default to a read-only view.
         */
        fun start(
            context: Activity,
            pathList: List<UploadFile>,
            requestCode: Int = REQUEST_CODE_FILE_LIST,
            canEdit: Boolean = false,
            isAdd: Boolean = false,
            isCanDelete: Boolean = false
        ) {
            val intent = Intent(context, FileListActivity::class.java)
            intent.putExtra(SEND_DATA, Wrapper(pathList))
            intent.putExtra("canEdit", canEdit)
            intent.putExtra("isAdd", isAdd)
            intent.putExtra("isCanDelete", isCanDelete)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var adapter: FileAdapter
    /**
     * The list shown on screen and returned to the caller; it holds both files received at start
     * and files picked here.
     */
    internal lateinit var fileList: MutableList<UploadFile>
    /**
     * Only the files picked on this screen, uploaded on their own when the screen was opened with
     * isAdd.
     */
    private lateinit var addFileList: MutableList<UploadFile>
    private var attachmentList: MutableList<UploadAttachment> ?= null
    private val canEdit by lazy { intent.getBooleanExtra("canEdit", false) }
    private val isAdd by lazy { intent.getBooleanExtra("isAdd", false) }
    private val isCanDelete by lazy { intent.getBooleanExtra("isCanDelete", false) }

    val viewModel by lazy {
        ViewModelProvider(this).get(FileViewModel::class.java)
    }
    private lateinit var progressDialog: ProgressDialog

    /**
     * fileList and addFileList must be set before initViews and initRecyclerView, because the
     * adapter and the click handlers read these lateinit fields and would throw if they were
     * unset.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        val serializableExtra = intent.getSerializableExtra(SEND_DATA)
        fileList = if (serializableExtra == null) {
            mutableListOf()
        } else {
            (serializableExtra as Wrapper<MutableList<UploadFile>>).data
        }
        if (fileList.isEmpty()) {
            mBinding.tvNoContent.visibility = View.VISIBLE
        } else {
            mBinding.tvNoContent.visibility = View.GONE
        }

        addFileList = mutableListOf()
        attachmentList = mutableListOf()

        initViews()
        initRecyclerView()
        checkPermission()

    }

    private fun initViews() {
        mBinding.toolbar.setCustomBackListener { onBackPressed() }

        // Storage permission is requested on each tap; position 0 of the bottom popup opens the
        // image picker and 1 opens the file browser.
        mBinding.btnAdd.setOnClickListener {
            AndPermission.with(this).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted {
                    XPopup.Builder(this).asCustom(
                        BottomChoosePopup(this, "选择图片", "选择文件", object :
                            OnSelectListener {
                            override fun onSelect(position: Int) {
                                when (position) {
                                    0 -> takePhoto()
                                    1 -> selectFile()
                                }
                            }
                        })
                    ).show()
                }
                .onDenied {
                    toast("请打开权限后使用")
                }
                .start()
        }

        mBinding.btnUploadFile.setOnClickListener {
            // isAdd uploads only addFileList and returns; otherwise the whole fileList is uploaded
            // and the project detail screen is told to refresh.
            if (isAdd) {
                uploadAttachment()
            } else {
                uploadFile()
            }
        }

        // Either canEdit or isAdd shows both buttons; with neither, the screen can only view, and
        // with isCanDelete, delete by long press.
        if (canEdit) {
            mBinding.btnAdd.visibility = View.VISIBLE
            mBinding.btnUploadFile.visibility = View.VISIBLE
        } else if (isAdd) {
            mBinding.btnAdd.visibility = View.VISIBLE
            mBinding.btnUploadFile.visibility = View.VISIBLE
        } else {
            mBinding.btnAdd.visibility = View.GONE
            mBinding.btnUploadFile.visibility = View.GONE
        }
    }


    internal fun selectFile() {
        // The chosen path comes back in onActivityResult under REQUEST_CODE_SELECT_FILE.
        FileBrowserActivity.startActivityForResult(this, REQUEST_CODE_SELECT_FILE)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = FileAdapter(fileList, canEdit)
        mBinding.recyclerView.adapter = adapter

        // A non-blank path means a local copy exists; otherwise the file is reached on the server
        // as serverUrl + uriPath, so an item with uriPath "a/b.jpg" opens serverUrl followed by
        // "a/b.jpg".
        adapter.setOnItemClickListener { _, _, position ->
            val file = fileList[position]
            if (canOpen(file)) {
                when(file.fileType) {
                    "mp4", "mp3" -> {
                        if (file.path.isNotBlank())
                            ShowVideoActivity.start(this, file.path)
                        else
                            ShowVideoActivity.start(this, RetrofitFactory.serverUrl + file.uriPath)
                    }
                    "pdf", "doc", "ppt", "excel" -> {
                        // Documents are not streamed: they are saved as
                        // Constant.localPath/originalName and opened from disk, and setting
                        // file.path means later taps skip the download.
                        if (file.path.isBlank()) {
                            val dirFile = File(Constant.localPath)
                            if (!dirFile.exists()) {
                                // mkdir creates only the last folder level, so the parent of
                                // Constant.localPath has to exist already.
                                dirFile.mkdir()
                            }
                            // Stops names that resolve outside the download folder, such as one
                            // starting with "../", from being used as the save path.
                            if (!isInsideFolder(dirFile, file.originalName)) {
                                toast("下载失败")
                                return@setOnItemClickListener
                            }
                            // Reuse a previously downloaded copy when one exists
                            if (dirFile.listFiles()?.any { it.name == file.originalName } == true) {
                                file.path = Constant.localPath + "/" + file.originalName
                                ShowFileActivity.start(this, file.path)
                            } else {
                                // The dialog is created before setMessage, since progressDialog is
                                // lateinit and is only set by showProgressDialog.
                                showProgressDialog()
                                progressDialog.setMessage("正在下载文件，请稍后")
                                // RxLife.asOnMain delivers the result on the main thread and ties
                                // the download to this activity's lifecycle, so the callbacks can
                                // touch views and the dialog.
                                RxHttp.get(RetrofitFactory.serverUrl + file.uriPath)
                                    .asDownload(Constant.localPath + "/" + file.originalName)
                                    .`as`(
                                        RxLife.asOnMain(this)
                                    )
                                    .subscribe({
                                        progressDialog.dismiss()
                                        file.path = it
                                        ShowFileActivity.start(this, file.path)
                                    }, {
                                        progressDialog.dismiss()
                                        toast("下载失败")
                                    })
                            }
                        } else {
                            ShowFileActivity.start(this, file.path)
                        }
                    }
                    "jpg", "png" -> {
                        if (file.path.isNotBlank())
                            ShowImageActivity.start(this, file.path)
                        else
                            ShowImageActivity.start(this, RetrofitFactory.serverUrl + file.uriPath)
                    }
                    else -> {
                        toast("暂不支持该格式，请使用其他应用打开")
                        return@setOnItemClickListener
                    }
                }
            }
        }

        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (isCanDelete) {
                // Only items with a uriPath, which are already on the server, can be deleted this
                // way; the confirm dialog asks the server to delete by id before the row is
                // removed.
                if (fileList[position].uriPath.isNotBlank())
                    XPopup.Builder(this)
                        .asConfirm(
                            "提示",
                            "确定要删除\"${fileList[position].originalName}\"这个文件？",
                            "取消",
                            "确定",
                            {
                                viewModel.deleteFile(
                                    fileList[position].id,
                                    {
                                        fileList.removeAt(position)
                                        adapter.notifyDataSetChanged()
                                     },
                                    { code, msg ->
                                        if (code == 1001) {
                                            toast("登录已过期")
                                            SPUtil.clearUser()
                                            LogoutHelper.logout()
                                            MainActivity.logout(this, false)
                                        } else {
                                            toast(msg)
                                        }
                                })
                            },
                            null,
                            false
                        ).show()
            }
            // Returning true consumes the long press even when nothing was deleted.
            true
        }

        // The child click takes a row off the list; the same object is also removed from
        // addFileList so it is not uploaded, which does nothing when the row came from the caller.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (fileList.isNotEmpty()) {
                addFileList.remove(fileList.removeAt(position))
                adapter.notifyDataSetChanged()
            }
            if (fileList.isEmpty()) {
                mBinding.tvNoContent.visibility = View.VISIBLE
            }
        }
    }


    override fun onBackPressed() {
        // Pressing back always returns RESULT_OK with the current list, so additions and removals
        // reach the caller even without an upload.
        intent.putExtra(SEND_DATA, Wrapper(fileList))
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Asks for storage and camera up front; a denial only shows a toast, and btnAdd asks for
     * storage again when tapped.
     */
    private fun checkPermission() {
        AndPermission.with(this).runtime()
            .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            .onGranted {

            }
            .onDenied {
                toast("请打开权限后使用")
            }
            .start()
    }

    /**
     * Opens the image picker for JPEG and PNG with the camera option, up to 9 images at once;
     * photos taken are shared through the given FileProvider authority, and the paths return under
     * REQUEST_CODE_SELECT_IMAGE.
     */
    internal fun takePhoto() {
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG), false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.obleren.wisdom.fileProvider")
            )
            .maxSelectable(9)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_IMAGE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored and leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_IMAGE -> {
                    // data is asserted non-null here, while the file branch below tolerates a null
                    // Intent.
                    val pathList = Matisse.obtainPathResult(data!!)
                    if (pathList.isNotEmpty()) {
                        for (path in pathList) {
                            val uploadFile = UploadFile("", path, "")
                            // A file is refused when its type is not in Constant.SUPPORT_FILE_TYPE
                            // or its size is above 50 * 1024 * 1024 = 52,428,800, the limit the
                            // message calls 50MB; refused files are skipped and the rest of the
                            // batch is still added.
                            if (!Constant.SUPPORT_FILE_TYPE.contains(uploadFile.fileType)) {
                                toast("不支持的文件格式")
                            } else if (uploadFile.fileSize > 50 * 1024 * 1024) {
                                toast("文件大小不能大于50MB")
                            } else {
                                // Extensions are folded into the short names the preview code
                                // uses, so "jpeg" and "png" become "jpg", "docx" becomes "doc" and
                                // "xlsx" becomes "excel"; canOpen and the click handler compare
                                // against these values.
                                uploadFile.fileType = when (uploadFile.fileType) {
                                    "jpg", "png", "jpeg" -> "jpg"
                                    "ppt", "pptx" -> "ppt"
                                    "doc", "docx" -> "doc"
                                    "xls", "xlsx" -> "excel"
                                    "pdf" -> "pdf"
                                    "mp3" -> "mp3"
                                    "mp4" -> "mp4"
                                    "zip" -> "zip"
                                    else -> "file"
                                }
                                // Each accepted pick goes both to the adapter for display and to
                                // addFileList for a later isAdd upload.
                                adapter.addData(uploadFile)
                                addFileList.add(uploadFile)
                            }
                        }
                    }
                }
                REQUEST_CODE_SELECT_FILE -> {
                    val path = data?.getStringExtra(FileBrowserActivity.EXTRA_DATA_PATH)
                    if (path != null) {
                        // A single path comes back from the file browser and gets the same type
                        // and size checks as picked images.
                        val uploadFile = UploadFile("", path, "")
                        if (!Constant.SUPPORT_FILE_TYPE.contains(uploadFile.fileType)) {
                            toast("不支持的文件格式")
                        } else if (uploadFile.fileSize > 50 * 1024 * 1024) {
                            toast("文件大小不能大于50MB")
                        } else {
                            uploadFile.fileType = when (uploadFile.fileType) {
                                "jpg", "png", "jpeg" -> "jpg"
                                "ppt", "pptx" -> "ppt"
                                "doc", "docx" -> "doc"
                                "xls", "xlsx" -> "excel"
                                "pdf" -> "pdf"
                                "mp3" -> "mp3"
                                "mp4" -> "mp4"
                                "zip" -> "zip"
                                else -> "file"
                            }
                            adapter.addData(uploadFile)
                            addFileList.add(uploadFile)
                        }
                    }
                }
            }
            // Only hides the empty placeholder; showing it again is left to the child-click
            // handler.
            if (fileList.isNotEmpty()) {
                mBinding.tvNoContent.visibility = View.GONE
            }
        }
    }

    private fun uploadAttachment() {
        showProgressDialog()
        // The first callback sets the dialog message to the name of the file being uploaded, the
        // second runs once uploads succeed and returns the list, and the third shows the error
        // text and keeps the screen open.
        viewModel.uploadFiles(addFileList, {
            progressDialog.setMessage("正在上传${it.originalName}")
        },{
            progressDialog.dismiss()
            toast("上传成功")
            adapter.notifyDataSetChanged()
            intent.putExtra(SEND_DATA, Wrapper(fileList))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, {
            progressDialog.dismiss()
            toast(it)
        })
    }

    private fun uploadFile() {
        // Uploading an empty list is refused with a toast and no network call is made.
        if (fileList.isNotEmpty()) {
            showProgressDialog()
            viewModel.uploadFiles(fileList, {
                progressDialog.setMessage("正在上传${it.originalName}")
            }, {
                progressDialog.dismiss()
                toast("上传成功")
                adapter.notifyDataSetChanged()
                // Sets a static flag on the project detail screen so that it reloads when shown
                // again.
                HpProjectDetailActivity.needRefresh = true
                intent.putExtra(SEND_DATA, Wrapper(fileList))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, { msg ->
                progressDialog.dismiss()
                toast(msg)
            })
        } else {
            toast("文件列表为空")
        }
    }

    private fun showProgressDialog() {
        // A new dialog is made on each call; it cannot be cancelled by the user, so every path
        // that shows it has to dismiss it.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved before the check; with base
     * /d, "a.pdf" gives /d/a.pdf and passes, "../a.pdf" gives /a.pdf and fails, and an empty name
     * gives /d itself, which fails because the base path plus separator is required as a prefix.
     */
    private fun isInsideFolder(dir: File, name: String): Boolean {
        val base = dir.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * Holds the normalized type names from onActivityResult, not raw file extensions.
     */
    private val openFileType = arrayOf( "jpg", "pdf", "doc", "excel", "ppt", "mp4", "mp3", "zip")

    /**
     * Shows a toast when it returns false, so callers only need to skip the item.
     */
    private fun canOpen(file: UploadFile): Boolean {
        return if (file.fileType in openFileType) {
            true
        } else {
            toast("暂不支持预览的文件格式")
            false
        }
    }
}
