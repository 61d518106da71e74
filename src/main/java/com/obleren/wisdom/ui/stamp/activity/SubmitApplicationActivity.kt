/*
 * Drives a form for creating or editing a seal-use application. An empty "id" extra starts a new
 * form; otherwise the existing record is loaded into the fields. Stamp and approver come back from
 * ChooseStampActivity, and files come from a file browser or the Matisse image picker, gated by
 * runtime permissions. All chosen files live in mData, which feeds the adapter and the request. On
 * submit the form is validated, every file in mData is uploaded, and the result is sent as either
 * a new or an updated application depending on id.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.file.browser.FileBrowserActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.stamp.request.StampApplicationAddRequest
import com.obleren.wisdom.data.api.stamp.response.StampUploadResponse
import com.obleren.wisdom.databinding.ActivitySubmitApplicationBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.stamp.adapter.FileListAdapter
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.GlideEngine
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.StampChooseFilePopup
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.EnumSet
import java.util.Locale
import org.jetbrains.anko.internals.AnkoInternals

/**
 * <pre>
 *     desc   : 提交申请（新增、编辑）
 * </pre>
 */
class SubmitApplicationActivity : BaseActivity<ActivitySubmitApplicationBinding>(), View.OnClickListener {

    /**
     * Scoped to this activity. The detail load, server-side file delete, file upload, submit and
     * update calls all go through it.
     */
    private val viewModel: StampViewModel by lazy {
        ViewModelProvider(this)[StampViewModel::class.java]
    }

    /**
     * Shows mData. Every change to mData is followed by adapter.setList(mData) so the list stays
     * in step.
     */
    private val adapter: FileListAdapter by lazy {
        FileListAdapter(false)
    }

    /**
     * Rebuilt by initDatePicker before every show, so its range always starts from the current
     * moment.
     */
    private lateinit var datePicker: TimePickerView
    /**
     * Epoch millis parsed from the shown "yyyy-MM-dd" text, with 0 meaning not set. checkData
     * rejects the form when startTime is later than endTime.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * A missing extra becomes "". Empty means a new application, sent by submit() with id "";
     * non-empty loads the detail and saves through update().
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Sent unchanged, and only in the update request.
     */
    private val auditState: String by lazy { intent.getStringExtra("auditState") ?: "" }

    /**
     * Holds both files loaded from the server, which carry a non-empty id, and newly picked files,
     * built with id "". The delete handler tells them apart by that id.
     */
    private val mData: MutableList<UploadFile> = mutableListOf()

    /**
     * Tells the shared picker callback whether to write the start or the end field. It is set just
     * before the picker is shown.
     */
    private var isStart = true

    /**
     * True means attachments and false means photos. It chooses the picker in checkPermission, the
     * direction of checkFileType and the request fileType, "0" or "1".
     */
    private var isFile = true

    /**
     * Filled from the loaded detail or the stamp chooser result. All four are reset to "" when the
     * chosen approver is the current user.
     */
    private var stampId = ""
    private var stampName = ""
    private var approveId = ""
    private var approveName = ""
    /**
     * Taken from the stored user in init and sent as userid and applyer.
     */
    private var userId = ""
    private var name = ""
    /**
     * Rebuilt from mData after every successful upload and sent as the request's fileId list.
     */
    private val fileId: MutableList<StampUploadResponse> = mutableListOf()

    /**
     * Replaced by a new dialog on each showProgressDialog call and dismissed in the upload
     * callbacks.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * The order is: list setup, listeners, the optional detail load, then the user fields.
     * tvPerson is written here and in the detail callback, and whichever runs later decides the
     * shown text. The request always sends name.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        initClick()

        // Edit mode: fills every field from the stored application so the same submit path can
        // resend it.
        if (id.isNotEmpty()) {
             viewModel.getApplicationDetail(id, {
                if (it != null) {
                    stampId = it.deviceId
                    stampName = it.saleName
                    approveId = it.userid
                    approveName = it.auditer

                    mBinding.tvStamp.text = it.saleName
                    // "0" means attachment. Any other value is treated as photo.
                    if (it.fileType == "0") {
                        mBinding.tvFileType.text = "附件"
                        isFile = true
                    } else {
                        mBinding.tvFileType.text = "照片"
                        isFile = false
                    }
                    mBinding.etProjectName.setText(it.paojectName)
                    mBinding.tvPerson.text = it.applyer
                    mBinding.tvStampNum.text = "${it.useSaleNum}"
                    // Both step buttons show the green images for a loaded count.
                    mBinding.btnCutBack.setImageResource(R.mipmap.icon_cut_back_green)
                    mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_green)
                    mBinding.tvStart.text = it.saleStartTime
                    mBinding.tvEnd.text = it.saleEndTime
                    // The ParsePosition overload returns null instead of throwing when the text
                    // does not parse. That case falls back to 0L.
                    startTime = simpleDateFormat.parse(it.saleStartTime, ParsePosition(0))?.time ?: 0L
                    endTime = simpleDateFormat.parse(it.saleEndTime, ParsePosition(0))?.time ?: 0L
                    mBinding.tvApprove.text = approveName
                    mBinding.etRecord.setText(it.remark)

                    // Each server file becomes a list entry with a non-empty id, so deleting it
                    // goes through the server. Its type is the lowercased text after the URL's
                    // last dot, so ".../Report.PDF" gives "pdf". A URL with no dot gives the whole
                    // URL, because lastIndexOf returns -1 and substring starts at 0.
                    if (it.files.isNotEmpty()) {
                        it.files.forEach { i ->
                            mData.add(
                                UploadFile(
                                    i.fileId,
                                    "",
                                    i.url,
                                    "",
                                    i.url.substring(i.url.lastIndexOf(".") + 1).lowercase(
                                        Locale.getDefault()
                                    ),
                                    originalName = i.fileName,
                                    fileId = "${i.id}"
                                )
                            )
                        }
                        adapter.setList(mData)
                    }
                }
             }, { code, msg ->
                hideLoading()
                // Code 1001 is handled as an expired session: the stored user is cleared, chat
                // logs out and MainActivity takes over. Every server error callback here repeats
                // this branch.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else toast(msg)
             })
        }

        // Requires a logged-in user. The name falls back from realName to nickName to "手机用户" plus
        // characters 7 to 10 of cellPhone, so an 11-digit number shows its last four digits.
        // cellPhone must have at least 11 characters for that branch.
        SPUtil.user!!.let { user ->
            userId = "${user.id}"

            name = if (user.realName.isNotEmpty()) {
                user.realName
            } else if (user.nickName.isNotEmpty()) {
                user.nickName
            } else {
                "手机用户${user.cellPhone.substring(7, 11)}"
            }

            mBinding.tvPerson.text = name
        }
    }

    /**
     * Delete asks for confirmation first. The bounds check covers the list changing between the
     * tap and the confirm.
     */
    private fun initClick() {
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除", "确定要删除此文件吗？", "取消", "确定", {
                    if (position < mData.size) {
                        // Entries with an id exist on the server and are removed there first.
                        // Local entries are only dropped from mData.
                        if (mData[position].id.isNotEmpty()) deleteFile(mData[position].fileId, mData[position].uriPath, position)
                        else {
                            mData.removeAt(position)
                            adapter.setList(mData)
                        }
                    }
                }, {}, false)
                .show()
        }

        mBinding.btnChooseStamp.setOnClickListener(this)
        mBinding.btnFileType.setOnClickListener(this)
        mBinding.btnCutBack.setOnClickListener(this)
        mBinding.btnIncrease.setOnClickListener(this)
        mBinding.btnStartTime.setOnClickListener(this)
        mBinding.btnEndTime.setOnClickListener(this)
        mBinding.btnAddFile.setOnClickListener(this)
        mBinding.btnSubmit.setOnClickListener(this)
    }

    /**
     * mData is changed only after the server confirms the delete, using the position captured at
     * tap time.
     */
    private fun deleteFile(fileId: String, url: String, position: Int) {
        viewModel.deleteFile(url, fileId, {
            mData.removeAt(position)
            adapter.setList(mData)
        }, { code, msg ->
            hideLoading()
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else toast(msg)
        })
    }

    /**
     * Dispatches by view identity. The buttons are registered in initClick.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.btnChooseStamp -> {
                // The chosen stamp and approver arrive in onActivityResult under
                // REQUEST_CODE_STAMP.
                AnkoInternals.internalStartActivityForResult(this, ChooseStampActivity::class.java, REQUEST_CODE_STAMP, arrayOf())
            }

            mBinding.btnFileType -> {
                // Popup position 0 selects attachments and 1 selects photos. Switching does not
                // clear mData; a list that no longer matches is rejected at submit by
                // checkFileType.
                XPopup.Builder(this).asCustom(StampChooseFilePopup(this, object : OnSelectListener {
                    override fun onSelect(position: Int) {
                        when (position) {
                            0 -> {
                                isFile = true
                                mBinding.tvFileType.text = "附件"
                                mBinding.tvFileTips.text = "请上传docx、pdf大小不超过10MB"
                            }
                            1 -> {
                                isFile = false
                                mBinding.tvFileType.text = "照片"
                                mBinding.tvFileTips.text = "请上传照片大小不超过10MB"
                            }
                        }
                    }
                })).show()
            }

            mBinding.btnCutBack -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectName)
                // The count lives only in tvStampNum and is read back as an Int on each tap.
                val num = mBinding.tvStampNum.text.toString().toInt()
                // Going from 1 to 0 is allowed. A tap at 0 greys both buttons and keeps the value.
                // checkData still rejects a count of 0.
                if (num <= 0) {
                    mBinding.btnCutBack.setImageResource(R.mipmap.icon_cut_back_gray)
                    mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_gray)
                    toast("已减到最小值")
                } else {
                    mBinding.btnCutBack.setImageResource(R.mipmap.icon_cut_back_green)
                    mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_green)
                    mBinding.tvStampNum.text = "${num.toInt() - 1}"
                }
            }

            mBinding.btnIncrease -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectName)
                val num = mBinding.tvStampNum.text.toString()
                // Values below 100 go up by one, so 99 becomes 100. A tap at 100 greys the
                // increase button and toasts. The first two branches give the same result.
                when {
                    num.toInt() < 1 -> {
                        mBinding.tvStampNum.text = "${num.toInt() + 1}"
                        mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_green)
                        mBinding.btnCutBack.setImageResource(R.mipmap.icon_cut_back_green)
                    }
                    num.toInt() < 100 -> {
                        mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_green)
                        mBinding.btnCutBack.setImageResource(R.mipmap.icon_cut_back_green)
                        mBinding.tvStampNum.text = "${num.toInt() + 1}"
                    }
                    num.toInt() >= 100 -> {
                        mBinding.btnIncrease.setImageResource(R.mipmap.icon_increase_gray)
                        toast("最大不能超过100次")
                    }
                }
            }

            mBinding.btnStartTime -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectName)
                // The picker is rebuilt before isStart is set. The flag is only read when a date
                // is confirmed, after show.
                initDatePicker()
                isStart = true
                datePicker.show()
            }

            mBinding.btnEndTime -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectName)
                initDatePicker()
                isStart = false
                datePicker.show()
            }

            mBinding.btnAddFile -> {
                // The file type decides which picker opens, so it must be chosen first.
                if (mBinding.tvFileType.isBlank()) {
                    toast("请选择文件类型")
                } else {
                    checkPermission()
                }
            }

            mBinding.btnSubmit -> {
                // Checks run in order: the form fields, then file-type consistency in the
                // direction of isFile, then a new or updated save depending on id.
                if (checkData()) {
                    if (mData.isNotEmpty()) {
                        if (isFile && !checkFileType()) {
                            toast("您的文件类型是附件，请删除列表中的照片")
                        } else if (!isFile && !checkFileType()) {
                            toast("您的文件类型是照片，请删除列表中的附件")
                        } else {
                            if (id.isNotEmpty()) update() else submit()
                        }
                    } else {
                        toast("文件列表为空")
                    }
                }
            }
        }
    }

    /**
     * Storage and camera are requested together. Once granted, isFile chooses between the file
     * browser and the image picker.
     */
    private fun checkPermission() {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            .onGranted {
                if (isFile) selectFile() else takePhoto()
            }
            .onDenied {
                toast("请打开权限后使用")
            }
            .start()
    }

    /**
     * An indeterminate dialog that cannot be cancelled, so the user cannot leave while the upload
     * runs.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. The
     * count check compares the text with "0". Equal start and end millis pass, so a single-day
     * range is allowed.
     */
    private fun checkData(): Boolean {
        if (stampId.isBlank()) {
            toast("请选择印章")
            return false
        }
        if (mBinding.tvFileType.isBlank()) {
            toast("请选择文件类型")
            return false
        }
        if (mBinding.etProjectName.isBlank()) {
            toast("请填写项目名称")
            return false
        }
        if (mBinding.tvStampNum.text.toString() == "0") {
            toast("用印次数不能为0")
            return false
        }
        if (mBinding.tvStart.isBlank()) {
            toast("请选择开始时间")
            return false
        }
        if (mBinding.tvEnd.isBlank()) {
            toast("请选择结束时间")
            return false
        }
        if(startTime > endTime) {
            toast("结束时间不能小于开始时间")
            return false
        }
        if (mData.isEmpty()) {
            toast("请上传文件")
            return false
        }
        return true
    }

    /**
     * Two stages. First every file in mData is uploaded, and the dialog shows each file's
     * originalName as it goes. Then the request is built from the entries, whose id must parse as
     * a Long by then. Success flags StampMachineActivity to refresh and closes. An upload failure
     * only dismisses the dialog and shows the message.
     */
    private fun submit() {
        showProgressDialog()
        viewModel.uploadFiles(mData, {
            progressDialog.setMessage("正在上传${it.originalName}")
        }, {
            progressDialog.dismiss()
            fileId.clear()
            for (uploadFile in mData) {
                fileId.add(StampUploadResponse(uploadFile.id.toLong(), uploadFile.uriPath, uploadFile.originalName, uploadFile.fileId))
            }
            showLoading()
            // id "" marks a new application on this request.
            viewModel.submitApplication(
                StampApplicationAddRequest(
                    accessToken = SPUtil.token,
                    id = "",
                    fileId = fileId,
                    deviceId = stampId,
                    fileType = if (isFile) "0" else "1",
                    paojectName = mBinding.etProjectName.text.toString(),
                    applyer = name,
                    userid = userId,
                    auditer = approveName,
                    auditerId = approveId,
                    useSaleNum = mBinding.tvStampNum.text.toString(),
                    saleStartTime = mBinding.tvStart.text.toString(),
                    saleEndTime = mBinding.tvEnd.text.toString(),
                    remark = mBinding.etRecord.text.toString(),
                    saleName = stampName
                ),
                {
                    hideLoading()
                    toast("提交成功")
                    StampMachineActivity.needRefresh = true
                    finish()
                },
                { code, msg ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else toast(msg)
                }
            )
        }, { code, msg ->
            progressDialog.dismiss()
            toast(msg)
        })
    }

    /**
     * Same two stages as submit(), but sends the loaded id and auditState through
     * updateApplication. On success it flags both StampMachineActivity and
     * ApplicationDetailActivity to refresh.
     */
    private fun update() {
        showProgressDialog()
        viewModel.uploadFiles(mData, {
            progressDialog.setMessage("正在上传${it.originalName}")
        }, {
            progressDialog.dismiss()
            fileId.clear()
            for (uploadFile in mData) {
                fileId.add(StampUploadResponse(uploadFile.id.toLong(), uploadFile.uriPath, uploadFile.originalName, uploadFile.fileId))
            }

            showLoading()
            viewModel.updateApplication(StampApplicationAddRequest(
                    accessToken = SPUtil.token,
                    id = id,
                    fileId = fileId,
                    deviceId = stampId,
                    fileType = if (isFile) "0" else "1",
                    paojectName = mBinding.etProjectName.text.toString(),
                    applyer = name,
                    userid = userId,
                    auditer = approveName,
                    auditerId = approveId,
                    useSaleNum = mBinding.tvStampNum.text.toString(),
                    saleStartTime = mBinding.tvStart.text.toString(),
                    saleEndTime = mBinding.tvEnd.text.toString(),
                    remark = mBinding.etRecord.text.toString(),
                    saleName = stampName,
                    auditState = auditState
                ),
                {
                    hideLoading()
                    toast("提交成功")
                    StampMachineActivity.needRefresh = true
                    ApplicationDetailActivity.needRefresh = true
                    finish()
                },
                { code, msg ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else toast(msg)
                }
            )
        }, { code, msg ->
            progressDialog.dismiss()
            toast(msg)
        })
    }

    /**
     * Returns false as soon as an entry breaks the current mode. In attachment mode that means any
     * jpg, jpeg or png; in photo mode, any document, media or zip type. The lists hold raw
     * extensions such as "docx" from server entries and normalized names such as "excel" from
     * picked files. An entry typed "file" passes both modes. Example: attachment mode with types
     * [pdf, jpg] returns false.
     */
    private fun checkFileType(): Boolean {
        var isSuccess = true
        if (isFile) {
            for (i in mData) {
                if (i.fileType == "jpg" || i.fileType == "jpeg" || i.fileType == "png") {
                    isSuccess = false
                    break
                }
            }
        } else {
            for (i in mData) {
                if (i.fileType == "pdf" || i.fileType == "doc" ||
                    i.fileType == "docx" || i.fileType == "xls" ||
                    i.fileType == "xlsx" || i.fileType == "pptx" ||
                    i.fileType == "excel" || i.fileType == "ppt" ||
                    i.fileType == "zip" || i.fileType == "mp3" || i.fileType == "mp4"
                ) {
                    isSuccess = false
                    break
                }
            }
        }
        return isSuccess
    }

    private fun selectFile() {
        // The chosen path comes back under REQUEST_CODE_SELECT_FILE.
        FileBrowserActivity.startActivityForResult(this, REQUEST_CODE_SELECT_FILE)
    }

    private fun takePhoto() {
        // Allows JPEG and PNG only, with camera capture through the given FileProvider authority.
        // Up to 9 images, portrait only; results come back under REQUEST_CODE_SELECT_IMAGE.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG), false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.obleren.wisdom.fileProvider"))
            .maxSelectable(9)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_IMAGE)
    }

    /**
     * The range runs from now to two years ahead, and only the year, month and day columns are
     * shown.
     */
    private fun initDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 2)

        val pvTime = TimePickerBuilder(this) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so one is added before formatting.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]

            if (isStart) {
                mBinding.tvStart.text = DateUtil.getDate(year, month, day)
                // The shown text is parsed back so the stored millis match exactly what the user
                // sees. This parse overload throws on text it cannot read.
                startTime = simpleDateFormat.parse(mBinding.tvStart.text.toString()).time
            } else {
                mBinding.tvEnd.text = DateUtil.getDate(year, month, day)
                endTime = simpleDateFormat.parse(mBinding.tvEnd.text.toString()).time
            }
        }.setRangDate(startDate, endDate).setLayoutRes(R.layout.time_picker_layout) {
            // Confirm calls returnData, which runs the selection callback above, and then
            // dismisses. Cancel only dismisses, leaving the field and millis unchanged. Both refer
            // to the datePicker field, which is assigned right after build and before any click.
            val btnCancel = it.findViewById<TextView>(R.id.btnCancel)
            val btnCommit = it.findViewById<TextView>(R.id.btnCommit)
            btnCancel.setOnClickListener {
                datePicker.dismiss()
            }
            btnCommit.setOnClickListener {
                datePicker.returnData()
                datePicker.dismiss()
            }
        }.setTextColorCenter(ContextCompat.getColor(this, R.color.c333333)).setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ).setLabel(
            "年",
            "月",
            "日",
            "",
            "",
            ""
        ).isCenterLabel(false).build()

        datePicker = pvTime
    }

    /**
     * Separates the three result sources handled in onActivityResult.
     */
    companion object {
        const val REQUEST_CODE_SELECT_IMAGE = 257
        const val REQUEST_CODE_SELECT_FILE = 258
        const val REQUEST_CODE_STAMP = 259
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_FILE -> {
                    // A picked file starts with an empty id, so it counts as not yet uploaded. It
                    // is rejected if its type is not in Constant.SUPPORT_FILE_TYPE or it is larger
                    // than 10 MiB (10 * 1024 * 1024 = 10485760 bytes).
                    val filePath = data?.getStringExtra(FileBrowserActivity.EXTRA_DATA_PATH)
                    filePath?.let {
                        val item = UploadFile("", filePath, "")
                        if (!Constant.SUPPORT_FILE_TYPE.contains(item.fileType)) {
                            toast("不支持的文件格式")
                        } else if (item.fileSize > 10 * 1024 * 1024L) {
                            toast("文件大小不能大于10MB")
                        } else {
                            // Normalizes the type so that docx becomes doc, xls and xlsx become
                            // excel, pptx becomes ppt, and jpeg and png become jpg. Any other
                            // unlisted type becomes "file". Example: "report.xlsx" is stored with
                            // type "excel".
                            when (item.fileType) {
                                "doc" -> item.fileType = "doc"
                                "docx" -> item.fileType = "doc"
                                "xls" -> item.fileType = "excel"
                                "xlsx" -> item.fileType = "excel"
                                "ppt" -> item.fileType = "ppt"
                                "pptx" -> item.fileType = "ppt"
                                "mp3" -> item.fileType = "mp3"
                                "mp4" -> item.fileType = "mp4"
                                "zip" -> item.fileType = "zip"
                                "pdf" -> item.fileType = "pdf"
                                "jpg" -> item.fileType = "jpg"
                                "jpeg" -> item.fileType = "jpg"
                                "png" -> item.fileType = "jpg"
                                else -> item.fileType = "file"
                            }
                            mData.add(item)
                        }
                    }
                    // Runs even when nothing was added, so the list simply redraws unchanged.
                    adapter.setList(mData)
                }

                REQUEST_CODE_SELECT_IMAGE -> {
                    // Each path is checked on its own. Rejected ones get their own toast, and the
                    // rest are added.
                    val selectedImages = Matisse.obtainPathResult(data!!)
                    if (selectedImages.isNotEmpty()) {
                        for (imageFilePath in selectedImages) {
                            val item = UploadFile("", imageFilePath, "")
                            if (!Constant.SUPPORT_FILE_TYPE.contains(item.fileType)) {
                                toast("不支持的文件格式")
                            } else if (item.fileSize > 10 * 1024 * 1024L) {
                                toast("文件大小不能大于10MB")
                            } else {
                                // Uses the same normalization as picked files, so png and jpeg are
                                // stored as "jpg".
                                when (item.fileType) {
                                    "doc" -> item.fileType = "doc"
                                    "docx" -> item.fileType = "doc"
                                    "xls" -> item.fileType = "excel"
                                    "xlsx" -> item.fileType = "excel"
                                    "ppt" -> item.fileType = "ppt"
                                    "pptx" -> item.fileType = "ppt"
                                    "mp3" -> item.fileType = "mp3"
                                    "mp4" -> item.fileType = "mp4"
                                    "zip" -> item.fileType = "zip"
                                    "pdf" -> item.fileType = "pdf"
                                    "jpg" -> item.fileType = "jpg"
                                    "jpeg" -> item.fileType = "jpg"
                                    "png" -> item.fileType = "jpg"
                                    else -> item.fileType = "file"
                                }
                                mData.add(item)
                            }
                        }
                        adapter.setList(mData)
                    }
                }

                REQUEST_CODE_STAMP -> {
                    // The chooser returns the stamp and its approver together.
                    approveId = data?.getStringExtra("approveId").toString()
                    approveName = data?.getStringExtra("approveName").toString()
                    stampId = data?.getStringExtra("stampId").toString()
                    stampName = data?.getStringExtra("stampName").toString()
                    // The approver may not be the current user. Otherwise each text view is
                    // updated only when both its id and its name are non-empty.
                    if (approveId != userId) {
                        if (stampId.isNotEmpty() && stampName.isNotEmpty()) {
                            mBinding.tvStamp.text = stampName
                        }
                        if (approveId.isNotEmpty() && approveName.isNotEmpty()) {
                            mBinding.tvApprove.text = approveName
                        }
                    } else {
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asConfirm("提示", "审批人不能选择自己负责的印章，请重新选择", "", "确定", {
                                // Clearing the ids makes checkData fail on "请选择印章" until another
                                // stamp is chosen.
                                approveName = ""
                                approveId = ""
                                stampId = ""
                                stampName = ""
                            }, {}, true)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Assigned when the activity is constructed, so it is ready before init parses the loaded
     * times. It uses the default locale, and every parsed value is local midnight of that day.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
}
