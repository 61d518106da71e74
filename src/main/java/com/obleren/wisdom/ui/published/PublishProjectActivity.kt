/*
 * Lets a user publish a new project or edit an existing one, with type, region, title,
 * description, price, start and end dates and file or image attachments. If the activity is
 * started through modifyProject with a Record, the form is filled from it and publishing sends a
 * modify request; otherwise it sends a publish request. The type and region lists come from the
 * SPUtil cache, or from the view model when the cache is missing or empty. Attachments are kept in
 * mData and shown by the adapter. On publish, entries that already have a server id add that id to
 * fileId, the others are uploaded first, and then publishProject sends the request.
 */
package com.obleren.wisdom.ui.published

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.file.browser.FileBrowserActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.dict.response.RegionResponse
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.publish_project.request.ModifyProjectRequest
import com.obleren.wisdom.data.api.publish_project.request.ProjectFileIdList
import com.obleren.wisdom.data.api.publish_project.request.PublishProjectRequest
import com.obleren.wisdom.data.api.publish_project.response.ProjectCityListBean
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeListBean
import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.databinding.ActivityPublishProjectBinding
import com.obleren.wisdom.entity.OnLocationSelectListener
import com.obleren.wisdom.entity.OnProjectTypeSelectListener
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.published.viewmodel.PublishProjectViewModel
import com.obleren.wisdom.ui.stamp.adapter.FileListAdapter
import com.obleren.wisdom.uikit.common.media.imagepicker.ImagePickerLauncher
import com.obleren.wisdom.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.obleren.wisdom.uikit.common.media.imagepicker.option.ImagePickerOption
import com.obleren.wisdom.uikit.common.media.model.GLImage
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.TimeUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomChoosePopup
import com.obleren.wisdom.view.ProjectTypeSelectPopup
import com.obleren.wisdom.view.RegionBottomPopup
import com.obleren.wisdom.view.ResultConfirmPopup
import java.io.File
import java.util.Calendar
import java.util.Locale
import rxhttp.wrapper.param.RxHttp

class PublishProjectActivity : BaseActivity<ActivityPublishProjectBinding>(), View.OnClickListener {

    /**
     * Non-null only when a Record arrived in the "data" extra. It switches publishProject to the
     * modify request and suppresses the loading dialog in onClick.
     */
    private var record: Record? = null
    /**
     * Tells the shared date picker callback which field to fill. The start and end buttons set it
     * just before showing the picker.
     */
    private var isStart: Boolean = true
    /**
     * Holds the picker output, or the Record's value in modify mode. checkData compares it with
     * endTime as a string, and it is sent unchanged in both requests.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Stays 0 until a type is chosen or a Record is loaded.
     */
    private var categoryId: Long = 0L
    /**
     * Holds the county id from the region popup or the Record, as text.
     */
    private var cityId: String = ""
    /**
     * Collects the attachment ids sent as projectAttachList. Ids are added from already-uploaded
     * entries and after a successful upload.
     */
    private var fileId = mutableListOf<ProjectFileIdList>()
    private lateinit var datePicker: TimePickerView

    private val cityData = mutableListOf<RegionResponse>()
    private val typeData = mutableListOf<ProjectTypeResponse>()
    /**
     * Holds the attachments shown in the list. These are both entries loaded from the Record and
     * local files that still need uploading. The picker limit and checkData cap it at 10.
     */
    val mData = mutableListOf<UploadFile>()
    private val adapter by lazy {
        FileListAdapter(false)
    }
    private val viewModel by lazy {
        PublishProjectViewModel()
    }

    /**
     * initDatePicker runs before any click listener is set because datePicker is lateinit and the
     * time buttons call show() on it. initData runs last because updateViews fills the adapter
     * that initRecyclerView attached.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initDatePicker()
        initRecyclerView()
        mBinding.toolbar.findViewById<View>(R.id.toolbarLine).visibility = View.GONE
        mBinding.run {
            btnStartTime.setOnClickListener(this@PublishProjectActivity)
            btnEndTime.setOnClickListener(this@PublishProjectActivity)
            btnAddFile.setOnClickListener(this@PublishProjectActivity)
            btnPublish.setOnClickListener(this@PublishProjectActivity)
            rlProjectArea.setOnClickListener(this@PublishProjectActivity)
            rlProjectType.setOnClickListener(this@PublishProjectActivity)
        }
        mBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Calling setText inside this callback triggers it again with the corrected text, so
            // each branch must leave text that no branch changes again. For example, "12.345" has
            // three digits after the dot and is cut to subSequence(0, 5) = "12.34".
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                var s = sequence.toString()
                //防止输入小数点后两位以上
                if (s.contains(".") && s.length - 1 - s.indexOf(".") > 2) {
                    s = s.subSequence(0, s.indexOf(".") + 2 + 1).toString()
                    mBinding.etPrice.setText(s)
                    mBinding.etPrice.setSelection(s.length)
                }
                //防止小数点第一个输入‘.’号
                if (s.trim().substring(0) == ".") {
                    s = "0$s"
                    mBinding.etPrice.setText(s)
                    mBinding.etPrice.setSelection(2)
                }
                // A leading zero followed by anything other than a dot is reduced to "0". For
                // example, "05" gives s2 = "5", so the field becomes "0", while "0.5" is kept.
                if (s.startsWith("0")) {
                    if (s.trim().length > 1) {
                        val s2 = s.substring(1, 2)
                        if (s2 != ".") {
                            mBinding.etPrice.setText(s.subSequence(0, 1))
                            mBinding.etPrice.setSelection(1)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        initData()
    }

    private fun initData() {
        // The "data" extra is put there by modifyProject. Without it the activity stays in publish
        // mode and record remains null.
        intent!!.run {
            if (getSerializableExtra("data") != null) {
                val extra = getSerializableExtra("data")
                record = extra as Record
                Log.i("modify-->", "record" + record)
                updateViews(record!!)
            }
        }
        val projectTypeList = SPUtil.getProjectTypeList()
        // Type and region lists are read from SPUtil first and fetched only when missing or empty.
        // A fetch failure shows its message, and the picker list stays empty.
        if (projectTypeList != null && projectTypeList.projectTypeList.isNotEmpty()) {
            typeData.addAll(projectTypeList.projectTypeList)
            Log.i("CacheData-->", "typeData:$typeData")
        } else {
            viewModel.getProjectTypeList({
                typeData.addAll(it)
                val data = ProjectTypeListBean(it)
                SPUtil.setProjectTypeList(data)
            }, { code, msg ->
                toast(this@PublishProjectActivity, msg)
            })
        }
        val projectCityList = SPUtil.getProjectCityList()
        if (projectCityList != null && projectCityList.projectCityList.isNotEmpty()) {
            cityData.addAll(projectCityList.projectCityList)
            Log.i("CacheData-->", "cityData:$cityData")
        } else {
            viewModel.getRegion({
                cityData.addAll(it)
                val data = ProjectCityListBean(it)
                SPUtil.setProjectCityList(data)
            }, { code, msg ->
                toast(this@PublishProjectActivity, msg)
            })
        }
    }

    /**
     * Copies the Record into the views and also into the activity fields, so publishing without
     * touching the pickers sends the Record's own dates, category and county.
     */
    private fun updateViews(record: Record) {
        record.run {
            mBinding.etProjectTitle.setText(projectName)
            mBinding.etProjectDescription.setText(projectDesc)
            mBinding.etPrice.setText(projectPrice)
            mBinding.tvProjectType.text = categoryLabel
            mBinding.tvProjectArea.text = regionLabel
            mBinding.tvStart.text = startTime
            mBinding.tvEnd.text = endTime
            this@PublishProjectActivity.startTime = startTime
            this@PublishProjectActivity.endTime = endTime
            this@PublishProjectActivity.categoryId = categoryId
            this@PublishProjectActivity.cityId = countyId.toString()
            if (projectAttachList.isNotEmpty()) {
                for (file in projectAttachList) {
                    // The type is the text after the last dot in originalName, e.g. "plan.pdf"
                    // gives "pdf". An empty name, or one without a dot, gives an empty type.
                    val type = if (file.originalName.isNotBlank()) {
                        val temp = file.originalName.substringAfterLast(".", "")
                        temp.lowercase(Locale.getDefault())
                    } else {
                        ""
                    }
                    // Attachments loaded here carry their server id and fileId. The nonblank
                    // fileId later marks them as already uploaded in uploadFilesAndPublish. The
                    // non-empty id makes deletion go through the server. insertTime keeps only the
                    // text before its first space.
                    mData.add(
                        UploadFile(
                            file.id.toString(), file.fileUrl, file.fileUrl,
                            file.insertTime.split(" ")[0], type, file.fileSize.toLong(),
                            file.originalName, file.fileId.toString()
                        )
                    )
                }
                Log.i("getDetail-->", "fileData:$mData")
                adapter.setList(mData)
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // showDate is set before any data reaches the adapter, and FileListAdapter(false) is
        // constructed with that flag as it stands.
        adapter.showDate = true
        //删除
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除", "确定要删除此文件吗？", "取消", "确定", {
                    // The position is captured when the item is tapped, so the confirm callback
                    // checks that it is still within mData. Entries with a server id are deleted
                    // remotely, and the list only shrinks once the server succeeds. Local-only
                    // entries are removed at once.
                    if (position < mData.size) {
                        if (mData[position].id.isNotEmpty()) {
                            deleteFile(mData[position].fileId, mData[position].uriPath, position)
                        } else {
                            mData.removeAt(position)
                            adapter.setList(mData)
                        }
                    }
                }, {}, false)
                .show()
        }
        //预览
        adapter.setOnItemClickListener { _, _, position ->
            if ("png" == mData[position].fileType.lowercase(Locale.getDefault())
                || "jpg" == mData[position].fileType.lowercase(Locale.getDefault())
                || "jpeg" == mData[position].fileType.lowercase(Locale.getDefault())
            ) {
                ShowImageActivity.start(this@PublishProjectActivity, mData[position].uriPath, true)
            } else {
                val wps = File(Constant.localPath)
                // mkdir creates only the last folder of Constant.localPath, and its result is not
                // checked. If the folder is missing, listFiles returns null and exists stays
                // false.
                if (!wps.exists()) {
                    wps.mkdir()
                }
                val additionalFile = wps.listFiles()
                var exists = false
                if (additionalFile != null) {
                    exists = additionalFile.any { it.getName() == mData[position].originalName }
                }
                // A file already present under the same originalName is opened directly with no
                // download. The name must also pass isInsideFolder before it is used as a download
                // target.
                if (exists) {
                    mData[position].path = Constant.localPath + "/" + mData[position].originalName
                    ShowFileActivity.start(this@PublishProjectActivity, mData[position].path)
                } else if (!isInsideFolder(wps, mData[position].originalName)) {
                    toast(this@PublishProjectActivity, "下载失败")
                } else {
                    AndPermission
                        .with(this@PublishProjectActivity)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted {
                            showLoading()
                            // The download needs the storage permission and writes to
                            // localPath/originalName. RxLife ties the subscription to this
                            // activity and delivers results on the main thread. On success, the
                            // returned path is stored on the entry before the file is opened.
                            RxHttp.get(mData[position].uriPath)
                                .asDownload(Constant.localPath + "/" + mData[position].originalName)
                                .`as`(RxLife.asOnMain(this@PublishProjectActivity))
                                .subscribe({ path ->
                                    hideLoading()
                                    mData[position].path = path
                                    ShowFileActivity.start(
                                        this@PublishProjectActivity,
                                        mData[position].path
                                    )
                                }, {
                                    hideLoading()
                                    toast(this@PublishProjectActivity, "下载失败")
                                })
                        }
                        .onDenied {
                            toast(this@PublishProjectActivity, "预览文件需下载权限")
                        }
                        .start()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.btnPublish -> {
                // Publishing needs both checks to pass. With no attachments it goes straight to
                // publishProject; otherwise the files are uploaded first.
                if (!checkData() || !checkPrice()) return
                if (mData.isEmpty()) {
                    // In modify mode no loading dialog is shown here, although publishProject
                    // still calls hideLoading on both outcomes.
                    if (record == null) {
                        showLoading()
                    }
                    publishProject()
                } else {
                    uploadFilesAndPublish()
                }
            }
            mBinding.btnStartTime -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectTitle)
                isStart = true
                datePicker.show()
            }
            mBinding.btnEndTime -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectTitle)
                isStart = false
                datePicker.show()
            }
            mBinding.btnAddFile -> {
                checkPermission()
            }
            mBinding.rlProjectArea -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectTitle)
                chooseArea()
            }
            mBinding.rlProjectType -> {
                KeyboardUtil.hideKeyboard(mBinding.etProjectTitle)
                chooseProjectType()
            }
        }
    }

    //发布项目接口
    private fun publishProject() {
        // A missing network shows a toast and returns before any request or hideLoading, so a
        // loading dialog shown by the caller stays on screen.
        if (!NetWorkUtils.isNetworkAvailable(this@PublishProjectActivity)) {
            toast(this@PublishProjectActivity, "请检查您的网络！")
            return
        }
        val projectName = mBinding.etProjectTitle.text.toString()
        val projectDesc = mBinding.etProjectDescription.text.toString()
        var price = mBinding.etPrice.text.toString()
        // An empty price is sent as "0". checkPrice also accepts an empty price.
        if (price.isEmpty()) {
            price = "0"
        }
        // This is the shared failure handler for both requests. Code 1001 is treated as an expired
        // login: the user data is cleared, the user is logged out and the app returns to
        // MainActivity. Any other code just shows the server message.
        val function = { code: Int, msg: String ->
            hideLoading()
            if (code == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@PublishProjectActivity, false)
            } else {
                toast(this, msg)
            }
        }
        // Both branches send the same fields plus fileId. Only the modify request also carries the
        // Record's id. Either success shows the same result popup, and choosing in that popup
        // closes the activity.
        if (record != null) {  //修改项目
            val modifyRequest = ModifyProjectRequest(
                id = record!!.id,
                accessToken = SPUtil.getToken(),
                categoryId = categoryId,
                projectName = projectName,
                projectDesc = projectDesc,
                countyId = cityId,
                startTime = startTime,
                endTime = endTime,
                projectPrice = price,
                projectAttachList = fileId
            )
            Log.i("Publish-->", "modifyRequest:$modifyRequest")
            viewModel.modifyProject(modifyRequest, {
                hideLoading()
                XPopup.Builder(this@PublishProjectActivity)
                    .asCustom(ResultConfirmPopup(this,
                        "发布成功", "您已成功发布一个项目",
                        object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                finish()
                            }

                        })).show()
            }, function)
        } else {
            val publishRequest = PublishProjectRequest(
                accessToken = SPUtil.getToken(),
                categoryId = categoryId,
                projectName = projectName,
                projectDesc = projectDesc,
                countyId = cityId,
                startTime = startTime,
                endTime = endTime,
                projectPrice = price,
                projectAttachList = fileId
            )
            Log.i("Publish-->", publishRequest.toString())
            viewModel.publishProject(publishRequest, {
                hideLoading()
                XPopup.Builder(this@PublishProjectActivity)
                    .asCustom(ResultConfirmPopup(this,
                        "发布成功", "您已成功发布一个项目",
                        object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                finish()
                            }

                        })).show()
            }, function)
        }
    }

    //上传文件再发布项目
    private fun uploadFilesAndPublish() {
        if (!NetWorkUtils.isNetworkAvailable(this@PublishProjectActivity)) {
            toast(this@PublishProjectActivity, "请检查您的网络！")
            return
        }
        // Entries with a nonblank fileId are attachments loaded from the Record. Their ids move
        // into fileId, and the entries leave mData, so only files still to upload remain. A second
        // tap would find nothing left to move.
        val temp = mutableListOf<UploadFile>()
        for (file in mData) {
            if (file.fileId.isNotBlank()) {
                temp.add(file)
                fileId.add(
                    ProjectFileIdList(file.fileId.toInt())
                )
            }
        }
        mData.removeAll(temp)
        // A retry after a failure uploads the files again, so the ids from the earlier upload go.
        fileId.removeAll { id -> mData.any { it.id == id.fileId.toString() } }
        showLoading()
        // If only already-uploaded attachments were present, nothing is uploaded and the request
        // goes out at once.
        if (mData.isEmpty()) {
            Log.i("Publish-->", "fileId:${fileId}")
            publishProject()
        } else {
            Log.i("Publish-->", "fileRequest:${mData}")
            // After uploadFiles reports success, each remaining entry's id is read and added to
            // fileId, and entries with a blank id are skipped. Failure hides the loading dialog
            // and shows the message, and the entries stay in mData for another attempt.
            viewModel.uploadFiles(files = mData, next = {
            }, success = {
                for (file in mData) {
                    if (file.id.isNotBlank()) {
                        fileId.add(
                            ProjectFileIdList(file.id.toInt())
                        )
                    }
                }
                Log.i("Publish-->", "fileId:${fileId}")
                publishProject()
            }, error = { code, msg ->
                hideLoading()
                toast(this, msg)
            })
        }
    }

    //选择项目类型
    private fun chooseProjectType() {
        XPopup.Builder(this)
            .asCustom(ProjectTypeSelectPopup(this, typeData, object : OnProjectTypeSelectListener {
                override fun onSelect(
                    projectType: ProjectTypeResponse,
                    firstType: String,
                    secondType: String
                ) {
                    Log.i("ProjectTypeList-->", "id:${projectType.id},firstType:${firstType},secondType:${secondType}")
                    categoryId = projectType.id.toLong()
                    // The label is "second-name" when a second level exists, for example "A" and
                    // "B" give "A-B". Otherwise it is the name alone. The chosen type's id becomes
                    // categoryId.
                    val type = if (secondType.isNotEmpty()) {
                        "$secondType-${projectType.name}"
                    } else {
                        projectType.name
                    }
                    mBinding.tvProjectType.text = type
                }
            })).show()
    }

    //选择项目区域
    private fun chooseArea() {
        XPopup.Builder(this)
            .asCustom(RegionBottomPopup(this, cityData, object : OnLocationSelectListener {
                override fun onSelect(
                    region: RegionResponse,
                    province: String,
                    city: String
                ) {
                    // The county id is kept as text, and the label joins province, city and county
                    // with dashes.
                    cityId = region.id.toString()
                    mBinding.tvProjectArea.text = "$province-$city-${region.name}"
                }
            })).show()
    }

    //选择附件
    private fun checkPermission() {
        // Both choices need the storage permission first. The file browser returns under request
        // code 258 and the image picker under ALBUM_REQUEST_CODE, and onActivityResult handles
        // both.
        AndPermission
            .with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted {
                XPopup.Builder(this)
                    .asCustom(BottomChoosePopup(this,
                        "文件", "图片", object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                if (position == 0) {
                                    FileBrowserActivity.startActivityForResult(this@PublishProjectActivity, 258)
                                } else {
                                    val option = DefaultImagePickerOption.getInstance()
                                        .setShowCamera(true)
                                        .setPickType(ImagePickerOption.PickType.Image)
                                        .setMultiMode(true)
                                        .setConfirmButtonName("确认")
                                        .setSelectMax(10 - mData.size)
                                    ImagePickerLauncher.selectImage(this@PublishProjectActivity, ALBUM_REQUEST_CODE, option)
                                }
                            }
                        })).show()
            }
            .onDenied {
                toast(this, "请打开存储权限后使用")
            }
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The browser returns a single path. The new UploadFile's fileType is checked against
        // Constant.SUPPORT_FILE_TYPE, and its fileSize is checked against 10 * 1024 * 1024 =
        // 10485760 bytes. Files failing either check are not added. A missing path adds nothing,
        // but the list is still refreshed.
        if(resultCode == Activity.RESULT_OK && requestCode == 258) {
            val filePath = data?.getStringExtra(FileBrowserActivity.EXTRA_DATA_PATH)
            filePath?.let {
                val uploadFile = UploadFile("", it, "")
                if (!Constant.SUPPORT_FILE_TYPE.contains(uploadFile.fileType)) {
                    toast(this, "不支持的文件格式")
                } else if (uploadFile.fileSize > 10 * 1024 * 1024) {
                    toast(this, "文件大小不能大于10MB")
                } else {
                    // The type is normalised after validation: doc and docx become "doc", image
                    // types become "jpeg", and any other supported type becomes "file".
                    uploadFile.fileType = when(uploadFile.fileType) {
                        "doc", "docx" -> "doc"
                        "pdf" -> "pdf"
                        "jpeg", "jpg", "png" -> "jpeg"
                        else -> "file"
                    }
                    uploadFile.insertTime = TimeUtil.formatData("yyyy.MM.dd", File(it).lastModified())
                    mData.add(uploadFile)
                }
            }
            Log.i("file-->", mData.toString())
            adapter.setList(mData)
        } else if (resultCode == Activity.RESULT_OK && requestCode == ALBUM_REQUEST_CODE) {
            // Each picked image becomes an entry with type "jpg", its size read from disk and the
            // picker's add time as insertTime. All of them share the album request code.
            val imageList: java.util.ArrayList<GLImage>? =
                data!!.getSerializableExtra("extra_result_items") as java.util.ArrayList<GLImage>?
            if (imageList != null && imageList.isNotEmpty()) {
                for (image in imageList) {
                    val file = UploadFile("", image.path, image.path)
                    val length = File(image.path).length()
                    file.fileType = "jpg"
                    file.fileSize = length
                    file.insertTime = TimeUtil.formatData("yyyy.MM.dd", image.addTime)
                    mData.add(file)
                }
                adapter.setList(mData)
                Log.i("file-->", mData.toString())
            }
        }
    }

    //时间选择器
    private fun initDatePicker() {
        // Dates can be picked from today up to two years ahead.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 2)
        datePicker = TimePickerBuilder(this) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at zero, so 1 is added before formatting. For example, a MONTH
            // value of 0 becomes month 1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            if (isStart) {
                mBinding.tvStart.text = DateUtil.getDate(year, month, day)
                startTime = mBinding.tvStart.text.toString()
            } else {
                mBinding.tvEnd.text = DateUtil.getDate(year, month, day)
                endTime = mBinding.tvEnd.text.toString()
            }

        }.setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.time_picker_layout) {
                val tvCancel = it.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = it.findViewById<TextView>(R.id.tvConfirm)
                tvCancel.setOnClickListener {
                    datePicker.dismiss()
                }
                tvConfirm.setOnClickListener {
                    // returnData fires the selection callback above, which fills either the start
                    // or end field depending on isStart. The picker is dismissed only after that.
                    // Cancel dismisses without changing either time.
                    datePicker.returnData()
                    datePicker.dismiss()
                }
            }
            .setTextColorCenter(ContextCompat.getColor(this, R.color.c333333))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年","月","日","","","")
            .isCenterLabel(false)
            .build()
    }

    //检查数据是否完整
    private fun checkData(): Boolean {
        // The fields are checked in on-screen order, and only the first failure is reported. The
        // date order is checked by comparing the stored strings lexically, and the attachment
        // count is capped at 10.
        if (mBinding.tvProjectType.isBlank()) {
            toast(this, "请选择项目类型")
            return false
        } else if (mBinding.tvProjectArea.isBlank()) {
            toast(this, "请选择项目地区")
            return false
        } else if (mBinding.etProjectTitle.isBlank()) {
            toast(this, "请输入项目标题")
            return false
        } else if (mBinding.etProjectDescription.isBlank()) {
            toast(this, "请输入项目描述")
            return false
        } else if (mBinding.tvStart.isBlank()) {
            toast(this, "请选择开始时间")
            return false
        } else if (mBinding.tvEnd.isBlank()) {
            toast(this, "请选择结束时间")
            return false
        } else if (startTime.compareTo(endTime) > 0) {
            toast(this, "结束时间不能小于开始时间")
            return false
        } else if (mData.size > 10) {
            toast(this, "附件数量不得超过10个")
            return false
        }
        return true
    }

    //校验金额
    private fun checkPrice(): Boolean {
        val price = mBinding.etPrice.text.toString()
        if (price.isEmpty()) {
            return true
        } else if (price.contains(".")) {
            // Only the text after the first dot counts as decimals. For example, "12." gives an
            // empty decimal part, which passes.
            val temp = price.split(".")[1]
            if (temp.length > 2) {
                toast(this, "小数位不得超过2位")
                return false
            } else if (price.substringBefore(".").length > 8) {
                toast(this, "价格不得超过1亿")
                return false
            }
        } else if (price.length > 8) {
            toast(this, "价格不得超过1亿")
            return false
        }
        return true
    }

    //附件名称须位于本地目录之内
    private fun isInsideFolder(folder: File, name: String): Boolean {
        // A blank name is rejected before any path is built.
        if (name.isBlank()) return false
        // Both paths are canonical, so "." and ".." segments are resolved before comparing. For
        // example, with base "/a/b", the name "x.pdf" gives "/a/b/x.pdf", which passes, while
        // "../x.pdf" gives "/a/x.pdf", which fails. Adding the separator stops a sibling folder
        // such as "/a/bc" from matching.
        val base = folder.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    //删除附件
    private fun deleteFile(
        id: String,
        url: String,
        position: Int
    ) {
        // On success, the entry at the position captured at tap time is removed and the list
        // refreshed. Code 1001 triggers the same logout flow as publishProject.
        viewModel.deleteFile(url, id, {
            mData.removeAt(position)
            adapter.setList(mData)
        }, { code, msg ->
            hideLoading()
            if (code == 1001) {
                toast(this@PublishProjectActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@PublishProjectActivity, false)
            } else {
                toast(this@PublishProjectActivity, msg)
            }
        })
    }

    companion object {

        /**
         * This is the request code for the image picker result, checked in onActivityResult next
         * to the file browser's 258.
         */
        private const val ALBUM_REQUEST_CODE = 0x6489

        /**
         * Opens this screen in modify mode by passing the Record under the "data" extra, which
         * initData reads back with getSerializableExtra.
         */
        fun modifyProject(context: Context, record: Record) {
            val intent = Intent()
            intent.setClass(context, PublishProjectActivity::class.java)
            intent.putExtra("data", record)
            context.startActivity(intent)
        }
    }
}
