/*
 * Builds a list of attachments for a project, previews them, removes them and uploads them as a
 * draft contract, a report or a task manuscript. Callers launch it through start, which packs the
 * list, upload type, project id and flags into the intent; lazy properties read them back and init
 * unwraps the list into fileList, which is handed to FileAdapter and indexed by adapter position
 * in every click handler. New entries come from the Matisse image picker or FileBrowserActivity
 * and arrive in onActivityResult, where they are filtered by type and size, have their type
 * normalized, and are appended. The upload button runs viewModel.uploadFiles under a progress
 * dialog, then picks one submit method by type; each submit flags the detail and main screens for
 * refresh and finishes.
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
import com.lxj.xpopup.interfaces.SimpleCallback
import com.obleren.wisdom.data.RetrofitFactory
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.file.browser.FileBrowserActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.databinding.ActivityFileUploadBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.file.ShowVideoActivity
import com.obleren.wisdom.ui.project.adapter.FileAdapter
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.UploadFileViewModel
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

class FileUploadActivity : BaseActivity<ActivityFileUploadBinding>() {
    companion object {
        const val SEND_DATA = "fileList"
        const val REQUEST_CODE_SELECT_IMAGE = 257
        const val REQUEST_CODE_SELECT_FILE = 258
        const val REQUEST_CODE_FILE_LIST = 259
        const val TYPE_DRAFT = 272
        const val TYPE_REPORT = 544
        const val TYPE_REPORT_BOOK = 816

        /**
         * Packs the arguments as intent extras, wrapping the list in Wrapper so it travels as one
         * Serializable extra that init reads back with getSerializableExtra. The result returns to
         * the caller's onActivityResult under requestCode, which defaults to
         * REQUEST_CODE_FILE_LIST.
         */
        fun start(
            context: Activity,
            pathList: List<UploadFile>,
            type: Int,//上传类型：草拟、报告、报告书
            id: String,
            isHpProject: Boolean,
            requestCode: Int = REQUEST_CODE_FILE_LIST,
            canEdit: Boolean = false
        ) {
            val intent = Intent(context, FileUploadActivity::class.java).apply {
                putExtra(SEND_DATA, Wrapper(pathList))
                putExtra("canEdit", canEdit)
                putExtra("type", type)
                putExtra("id", id)
                putExtra("isHpProject", isHpProject)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    val viewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }

    /**
     * Normalized types that canOpen accepts for preview; the normalization in onActivityResult can
     * also produce "zip" and "file", which are not listed here, so such entries are refused by
     * canOpen.
     */
    private val openFileType = arrayOf("jpg", "pdf", "doc", "excel", "ppt", "mp4", "mp3")
    private lateinit var adapter: FileAdapter
    internal lateinit var fileList: MutableList<UploadFile>
    private lateinit var progressDialog: ProgressDialog
    /**
     * The extras are read lazily on first access: type falls back to TYPE_DRAFT, isHpProject to
     * true, and id uses !! so it throws if the extra is absent when a submit method first reads
     * it.
     */
    private val canEdit by lazy { intent.getBooleanExtra("canEdit", false) }
    private val type by lazy { intent.getIntExtra("type", TYPE_DRAFT) }
    private val id by lazy { intent.getStringExtra("id")!! }
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        val pathList = intent.getSerializableExtra(SEND_DATA)
        // A missing extra gives a fresh empty list; otherwise the Wrapper's data is cast unchecked
        // to a mutable list.
        fileList = if (pathList == null) arrayListOf() else (pathList as Wrapper<MutableList<UploadFile>>).data

        // fileList must be assigned before initRecyclerView, because the adapter and its click
        // handlers are built on it.
        initViews()
        initRecyclerView()
        checkPermission()
        // Sets the title and the report button label by type; the draft case leaves
        // btnUploadReport alone because initViews shows btnUploadDraft instead.
        when (type) {
            TYPE_DRAFT -> {
                mBinding.tvTitle.text = "上传草拟合同"
            }

            TYPE_REPORT -> {
                mBinding.tvTitle.text = "上传报告"
                mBinding.btnUploadReport.text = "上传报告"
            }

            else -> {
                mBinding.tvTitle.text = "上传任务文稿"
                mBinding.btnUploadReport.text = "上传任务文稿"
            }
        }
    }

    private fun initViews() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnAdd.setOnClickListener {
            // Storage permission is requested again on every tap of the add button, and the choice
            // popup opens only once it is granted.
            AndPermission.with(this).runtime().permission(Permission.Group.STORAGE).onGranted {
                XPopup.Builder(this).asCustom(
                    BottomChoosePopup(
                        this,
                        "选择图片", "选择文件",
                        object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                // The popup lists "choose image" first and "choose file" second,
                                // so position 0 opens the image picker and position 1 the file
                                // browser.
                                when (position) {
                                    0 -> {
                                        takePhoto()
                                    }

                                    1 -> {
                                        selectFile()
                                    }
                                }
                            }
                        }
                    )
                ).show()
            }.onDenied { toast("请打开权限后使用") }.start()
        }
        // Only one of the two upload buttons is made visible; both call uploadFile, which uses
        // type again to choose the submit step.
        if (type == TYPE_DRAFT) {
            mBinding.btnUploadDraft.visibility = View.VISIBLE
            mBinding.btnUploadDraft.setOnClickListener {
                uploadFile()
            }
        } else {
            mBinding.btnUploadReport.visibility = View.VISIBLE
            mBinding.btnUploadReport.setOnClickListener {
                uploadFile()
            }
        }
    }

    internal fun selectFile() {
        FileBrowserActivity.startActivityForResult(this, REQUEST_CODE_SELECT_FILE)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FileUploadActivity)
        }
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = FileAdapter(fileList, canEdit)
        mBinding.recyclerView.adapter = adapter
        // A tap previews the entry by its normalized fileType, preferring the local path and
        // otherwise using RetrofitFactory.serverUrl followed by uriPath; for example a uriPath of
        // "/a/b.mp4" is opened as serverUrl + "/a/b.mp4".
        adapter.setOnItemClickListener { _, _, position ->
            val file = fileList[position]
            if (canOpen(file)) {
                when (file.fileType) {
                    "mp4", "mp3" -> {
                        if (file.path.isNotBlank()) {
                            ShowVideoActivity.start(this, file.path)
                        } else {
                            ShowVideoActivity.start(
                                this, "${RetrofitFactory.serverUrl}${file.uriPath}"
                            )
                        }
                    }

                    "jpg" -> {
                        if (file.path.isNotBlank()) {
                            ShowImageActivity.start(this, file.path)
                        } else {
                            ShowImageActivity.start(
                                this, "${RetrofitFactory.serverUrl}${file.uriPath}"
                            )
                        }
                    }

                    "pdf", "doc", "excel", "ppt" -> {
                        // ShowFileActivity receives a local path, so documents without one must
                        // first exist in Constant.localPath: a file there already named
                        // originalName is reused, otherwise it is downloaded there.
                        if (file.path.isBlank()) {//没有本地路径
                            val root = File(Constant.localPath)
                            if (!root.exists()) {
                                // listFiles can return null, which the ?: false below treats as no
                                // matching file.
                                root.mkdir()
                            }
                            val files = root.listFiles()
                            val canOpen = files?.any {
                                //本地存有同名文件
                                it.name == file.originalName
                            } ?: false
                            if (canOpen) {
                                // Storing the path on the entry means the next tap on it goes
                                // straight to the branch that opens file.path.
                                file.path = Constant.localPath + "/" + file.originalName
                                ShowFileActivity.start(this, file.path)
                            } else if (!isInLocalFolder(file.originalName)) {
                                toast("下载失败")
                            } else {//下载文件
                                showProgressDialog()
                                progressDialog.setMessage("正在下载文件，请稍后")
                                // Downloads to Constant.localPath + "/" + originalName; on success
                                // the value passed to the callback is the saved path, which is
                                // cached on the entry before opening.
                                RxHttp.get("${RetrofitFactory.serverUrl}${file.uriPath}")
                                    .asDownload(Constant.localPath + "/" + file.originalName)
                                    .`as`(RxLife.asOnMain(this)).subscribe({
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

                    else -> {
                        toast("暂不支持该格式，请使用其他应用打开")
                    }
                }
            }
        }
        // Long press offers deletion only for entries with a uriPath, and deletes through
        // viewModel.deleteFile; entries without one are removed with the child click handler
        // below. Returning true marks the long press as consumed.
        adapter.setOnItemLongClickListener { adapter, _, position ->
            if (fileList[position].uriPath.isNotBlank()) {
                //删除网络文件要网络请求
                XPopup.Builder(this).setPopupCallback(
                    object : SimpleCallback() {
                        override fun onBackPressed(): Boolean {
                            return false
                        }
                    }).asConfirm(
                    "提示", "确定要删除\"${fileList[position].originalName}\"这个文件？",
                    "取消", "确定", {
                        // The delete callbacks use the position captured when the dialog was
                        // built; on success the entry is dropped locally and the matching detail
                        // screen is flagged to reload.
                        viewModel.deleteFile(fileList[position].id, {
                            fileList.removeAt(position)
                            adapter.notifyDataSetChanged()
                            if (isHpProject) {
                                HpProjectDetailActivity.setNeedRefresh(true)
                            } else {
                                ApProjectDetailActivity.setNeedRefresh(true)
                            }
                        }, { code, msg ->
                            if (code == 1001) {
                                toast("登录已过期")
                                SPUtil.clearUser()
                                LogoutHelper.logout()
                                MainActivity.logout(this, false)
                            } else {
                                toast(msg)
                            }
                        })
                    }, null, false
                ).show()
            }
            true
        }
        // The child click removes the entry from the list only, with no network request, whatever
        // its uriPath.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            if (fileList.isNotEmpty()) {
                fileList.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests storage and camera together at start; granting does nothing further and denial only
     * shows a toast, while the add button asks for storage again.
     */
    private fun checkPermission() {
        //储存权限和相机权限
        AndPermission.with(this).runtime()
            .permission(Permission.Group.STORAGE, Permission.Group.CAMERA).onGranted {

            }.onDenied {
                toast("请打开权限后使用")
            }.start()
    }

    /**
     * Opens Matisse for up to 9 JPEG, PNG or BMP images with camera capture; captured photos are
     * stored through the FileProvider authority given here, which must match the provider declared
     * for the app. Results return under REQUEST_CODE_SELECT_IMAGE.
     */
    internal fun takePhoto() {
        // 选择图片，支持拍照
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP), false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.obleren.wisdom.fileProvider"))
            .maxSelectable(9)
            .gridExpectedSize(
                resources.getDimensionPixelSize(R.dimen.grid_expected_size)
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f).imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_IMAGE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers return another result code and are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_IMAGE -> {
                    val pathList = Matisse.obtainPathResult(data!!)
                    if (pathList.isNotEmpty()) {
                        for (path in pathList) {
                            // Each picked path becomes an UploadFile whose fileType is checked
                            // first against Constant.SUPPORT_FILE_TYPE and then whose fileSize is
                            // checked against 50 * 1024 * 1024 = 52,428,800 bytes, so a
                            // 52,428,801-byte file is rejected.
                            val uploadFile = UploadFile("", path, "")
                            when {
                                uploadFile.fileType !in Constant.SUPPORT_FILE_TYPE -> {
                                    toast("不支持的文件格式")
                                }

                                uploadFile.fileSize > 50 * 1024 * 1024 -> {
                                    toast("文件大小不能大于50MB")
                                }

                                else -> {
                                    // Collapses extensions into the types the preview code
                                    // switches on: "png" and "jpeg" become "jpg", "docx" becomes
                                    // "doc", "xlsx" becomes "excel", and any other supported type
                                    // becomes "file".
                                    uploadFile.fileType = when (uploadFile.fileType) {
                                        "jpg", "jpeg", "png" -> "jpg"
                                        "mp3" -> "mp3"
                                        "mp4" -> "mp4"
                                        "doc", "docx" -> "doc"
                                        "pdf" -> "pdf"
                                        "ppt", "pptx" -> "ppt"
                                        "xls", "xlsx" -> "excel"
                                        "zip" -> "zip"
                                        else -> "file"
                                    }
                                    // A rejected file only shows a toast, so the loop still adds
                                    // the remaining picks.
                                    adapter.addData(uploadFile)
                                }
                            }
                        }
                    }
                }

                REQUEST_CODE_SELECT_FILE -> {
                    // The file browser returns a single path, and a null path adds nothing.
                    val path = data?.getStringExtra(FileBrowserActivity.EXTRA_DATA_PATH)
                    if (path != null) {
                        val uploadFile = UploadFile("", path, "")
                        when {
                            uploadFile.fileType !in Constant.SUPPORT_FILE_TYPE -> {
                                toast("不支持的文件格式")
                            }

                            uploadFile.fileSize > 50 * 1024 * 1024 -> {
                                toast("文件大小不能大于50MB")
                            }

                            else -> {
                                // Same checks and normalization as the image branch, applied to
                                // the one browsed file.
                                uploadFile.fileType = when (uploadFile.fileType) {

                                    "jpg", "jpeg", "png" -> "jpg"
                                    "mp3" -> "mp3"
                                    "mp4" -> "mp4"
                                    "doc", "docx" -> "doc"
                                    "pdf" -> "pdf"
                                    "ppt", "pptx" -> "ppt"
                                    "xls", "xlsx" -> "excel"
                                    "zip" -> "zip"
                                    else -> "file"
                                }
                                adapter.addData(uploadFile)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads the whole list and only after its success callback runs one submit step; the three
     * callbacks report the file currently uploading, completion and a failure message, and every
     * path out dismisses the dialog. An empty list just shows a toast.
     */
    private fun uploadFile() {
        if (fileList.isNotEmpty()) {
            showProgressDialog()
            viewModel.uploadFiles(fileList, {
                progressDialog.setMessage("正在上传${it.originalName}")
            }, {
                progressDialog.dismiss()
                adapter.notifyDataSetChanged()
                when (type) {
                    TYPE_DRAFT -> submitDraft()
                    TYPE_REPORT -> submitReport()
                    else -> submitTaskReport()
                }
            }, {
                progressDialog.dismiss()
                toast(it)
            })
        } else {
            toast("文件列表为空")
        }
    }

    /**
     * 提交任务文稿
     */
    private fun submitTaskReport() {
        // Sends the project id and the uploaded list; on success it flags both the detail screen
        // and the main list of the matching project kind for refresh before finishing, and on
        // failure it applies the same 1001 handling as deletion.
        viewModel.updateTaskReport(id, fileList, isHpProject, {
            toast("文稿上传成功")
            if (isHpProject) {
                HpProjectDetailActivity.setNeedRefresh(true)
                EnvironmentMainActivity.setNeedRefresh(true)
            } else {
                ApProjectDetailActivity.setNeedRefresh(true)
                SafetyMainActivity.setNeedRefresh(true)
            }
            finish()
        }, { code, msg ->
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    /**
     * 提交草拟合同
     */
    private fun submitDraft() {
        // Follows the same success and failure handling as submitTaskReport, passing 0.0 as the
        // extra value this call takes.
        viewModel.uploadDraft(id, fileList, 0.0, isHpProject, {
            toast("草拟合同上传成功")
            if (isHpProject) {
                HpProjectDetailActivity.setNeedRefresh(true)
                EnvironmentMainActivity.setNeedRefresh(true)
            } else {
                ApProjectDetailActivity.setNeedRefresh(true)
                SafetyMainActivity.setNeedRefresh(true)
            }
            finish()
        }, { code, msg ->
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    /**
     * 提交报告
     */
    private fun submitReport() {
        // Same flow as submitTaskReport, through the report endpoint of the view model.
        viewModel.uploadReport(id, fileList, isHpProject, {
            toast("报告上传成功")
            if (isHpProject) {
                HpProjectDetailActivity.setNeedRefresh(true)
                EnvironmentMainActivity.setNeedRefresh(true)
            } else {
                ApProjectDetailActivity.setNeedRefresh(true)
                SafetyMainActivity.setNeedRefresh(true)
            }
            finish()
        }, { code, msg ->
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    /**
     * Each call builds a new non-cancelable dialog and replaces progressDialog, so callers dismiss
     * it in both success and failure paths; progressDialog is lateinit and may be used only after
     * this has run once.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this).run {
            setTitle("请稍后")
            isIndeterminate = true
            setCancelable(false)
            show()
            this
        }
    }

    /**
     * canonicalFile resolves ".." segments, and the trailing separator on the prefix keeps a
     * sibling such as "/a/docs2/x" from matching base "/a/docs". For example "../b.pdf" resolves
     * to "/a/b.pdf", which lacks the prefix "/a/docs/"; the length check requires a name after the
     * separator.
     */
    private fun isInLocalFolder(name: String): Boolean {
        val base = File(Constant.localPath + "/").canonicalFile
        val target = File(Constant.localPath + "/" + name).canonicalFile
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        return target.path.startsWith(prefix) && target.path.length > prefix.length
    }

    /**
     * Shows a toast and returns false for types outside openFileType, so callers need no message
     * of their own.
     */
    private fun canOpen(file: UploadFile): Boolean {
        return if (file.fileType !in openFileType) {
            toast("暂不支持预览的文件格式")
            false
        } else {
            true
        }
    }
}
