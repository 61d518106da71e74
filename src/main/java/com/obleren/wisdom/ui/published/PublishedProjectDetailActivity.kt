/*
 * Shows one published project passed in through the intent and lets the user act on it according
 * to its role and status. init picks which sections and buttons are visible from the type extra,
 * the record's status and the login state. It then fills the views from the passed record and
 * fills them again once getDetailData returns a fresh copy. Attachments are copied into mData,
 * which backs the adapter; taps open images directly and download other files into
 * Constant.localPath before opening them. Each action button confirms through a popup, calls the
 * view model with projectId, and on success sets a result and finishes so the caller can refresh.
 */
package com.obleren.wisdom.ui.published

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.file.request.UploadFile
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.databinding.ActivityPublishedProjectDetailBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.published.viewmodel.PublishProjectViewModel
import com.obleren.wisdom.ui.stamp.adapter.FileListAdapter
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.ResultConfirmPopup
import org.jetbrains.anko.internals.AnkoInternals
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.util.Locale

/**
 * The Disposable returned by subscribe is not kept; RxLife.asOnMain ties the download to this
 * activity's lifecycle and delivers results on the main thread.
 */
@SuppressLint("CheckResult")
class PublishedProjectDetailActivity : BaseActivity<ActivityPublishedProjectDetailBinding>(), View.OnClickListener {

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_DATA = "extra_data"
        /**
         * Passed to startActivityForResult in start, so the caller can match the result this
         * screen returns.
         */
        const val REQUEST_CODE = 0x8964
        /**
         * Set only after cancelOrder succeeds; the withdraw, cancel and modify paths return
         * Activity.RESULT_OK instead, so the caller can tell the two outcomes apart.
         */
        const val RESULT_CODE_REMOVE = 0x11

        /**
         * Needs an Activity rather than a Context because it starts for a result, and the record
         * must be Serializable because init reads it back with getSerializableExtra.
         */
        fun start(context: Activity, type: Int, record: Record) {
            val intent = Intent()
            intent.setClass(context, PublishedProjectDetailActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_DATA, record)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    val tag = "PublishedDetail--->"

    private val viewModel: PublishProjectViewModel by lazy {
        PublishProjectViewModel()
    }

    /**
     * Layout branches in init test the values 1, 2 and 3; the default 0 matches none of them.
     */
    val type by lazy {
        intent.getIntExtra(EXTRA_TYPE, 0)
    }

    /**
     * Starts as the intent copy and is replaced by the fetched record in getDetailData.
     */
    var record: Record? = null

    /**
     * True only when the status is "20" and type is 1; it then makes updateViews show the taking
     * user and makes the contact button open a session with that user instead of the creator.
     */
    private var hadOrdered = false
    /**
     * Copied once in init; every view model action uses this value, not the refreshed record.
     */
    private var projectId: Long = 0

    private var phoneNumber: String = ""

    private val adapter by lazy {
        FileListAdapter(true)
    }
    /**
     * Backing list for the adapter; click positions from the adapter index into it, so every
     * change must be followed by adapter.setList.
     */
    private val mData = mutableListOf<UploadFile>()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // The record extra is required, since the lines below dereference it with !!.
        record = (intent.getSerializableExtra(EXTRA_DATA) as Record)
        if (record?.createUser != null) {
            phoneNumber = record?.createUser!!.cellPhone
        }
        projectId = record!!.id
        Log.i(tag, "type:$type,record:$record")
        mBinding.btnGrabOrder.setOnClickListener(this)
        mBinding.btnCancelOrder.setOnClickListener(this)
        mBinding.btnCancelProject.setOnClickListener(this)
        mBinding.btnWithdrawProject.setOnClickListener(this)
        mBinding.btnModifyProject.setOnClickListener(this)
        mBinding.tvContactUser.setOnClickListener(this)
        // Type 3 shows the grab button and the top price row and hides the edit controls.
        if (type == 3) {
            mBinding.btnGrabOrder.visibility = View.VISIBLE
            mBinding.tvPublishPrice.visibility = View.VISIBLE
            mBinding.tvContactUser.visibility = View.GONE
            mBinding.rlUserInfo.visibility = View.VISIBLE
            mBinding.llEditProject.visibility = View.GONE

            (mBinding.rlUserInfo.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimension(R.dimen.dp_14).toInt()
                mBinding.rlUserInfo.layoutParams = this
            }
        }
        // The blocks below run in order and later ones override earlier visibility, for example
        // the login check hides the edit and cancel buttons whatever type set them to.
        if (record!!.status == "20" && type == 2) {
            mBinding.viewDivider.visibility = View.VISIBLE
            mBinding.rlDateAndPrice.visibility = View.VISIBLE
            mBinding.tvOrderDate.visibility = View.GONE
            mBinding.llEditProject.visibility = View.GONE
            mBinding.btnCancelOrder.visibility = View.VISIBLE
        }

        // Status "10" with type 1 hides the user row and shows the status label with the 0034
        // text.
        if (record!!.status == "10" && type == 1) {
            mBinding.rlUserInfo.visibility = View.GONE
            mBinding.viewDivider2.visibility = View.GONE
            mBinding.rlDateAndPrice.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            mBinding.tyProjectStatus.visibility = View.VISIBLE
            mBinding.tyProjectStatus.text = resources.getText(R.string.publish_project_0034)
            (mBinding.viewDivider.layoutParams as LinearLayout.LayoutParams).apply {
                bottomMargin = 0
                mBinding.viewDivider.layoutParams = this
            }
        }

        // Status "20" with type 1 shows the user row plus the cancel-project button, and colours
        // the status label.
        hadOrdered = record!!.status == "20" && type == 1
        if (hadOrdered) {
            mBinding.rlUserInfo.visibility = View.VISIBLE
            mBinding.rlDateAndPrice.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            mBinding.btnCancelProject.visibility = View.VISIBLE
            mBinding.llEditProject.visibility = View.GONE
            mBinding.tyProjectStatus.visibility = View.VISIBLE
            mBinding.tyProjectStatus.setTextColor(resources.getColor(R.color.c00A875, resources.newTheme()))
            mBinding.tyProjectStatus.text = resources.getText(R.string.publish_project_0035)
        }

        // A logged-out user always sees the grab button, and grabOrder then sends them to the
        // login screen.
        if (!SPUtil.isLogin()) {
            mBinding.llEditProject.visibility = View.GONE
            mBinding.btnGrabOrder.visibility = View.VISIBLE
            mBinding.btnCancelProject.visibility = View.GONE
            mBinding.btnCancelOrder.visibility = View.GONE
        }

        // Status "11" is applied last, so it hides the edit controls and user row for every type.
        if (record!!.status == "11") {
            mBinding.llEditProject.visibility = View.GONE
            mBinding.rlUserInfo.visibility = View.GONE
        }

        // The adapter must be attached before updateViews calls setList on it.
        initRecyclerView()

        updateViews(record!!)

        // The screen first renders the intent copy; the fetched record re-renders it, but the
        // visibility chosen above is not recomputed.
        getDetailData()
    }

    private fun getDetailData() {
        // On success the fetched record replaces the field and only the view contents are
        // refreshed; on error it is only logged.
        viewModel.getProjectDetail(record!!.id, success = {
            record = it
            Log.i("getDetail-->", "record:$it")
            updateViews(it!!)
        }, error = { code, s ->
            Log.i("getDetail-->", "error:$code,s:$s")
        })
    }

    private fun updateViews(record: Record) {
        mBinding.tvProjectTitle.text = record.projectName
        mBinding.tvProjectDescription.text = record.projectDesc
        // Fallback shown when the chosen user is null or has no name and no phone.
        var displayName = "用户****"
        if (hadOrdered) {
            // 用户名显示
            record.takeUser?.let {
                // Picks nickname, then real name, then the phone tail; with "13800001234"
                // substring(7) keeps "1234".
                displayName = if (it.nickName.isNotBlank()) {
                    it.nickName
                } else if (it.realName.isNotBlank()) {
                    it.realName
                } else if (it.cellPhone.isNotBlank()) {
                    "手机用户" + it.cellPhone.substring(7)
                } else {
                    "用户****"
                }
                mBinding.tvUserName.text = displayName
                Glide.with(this).load(it.avatarUrl)
                    .placeholder(R.mipmap.icon_avatar_default).into(mBinding.ivUserPortrait)
            }
        } else {
            // 用户名显示
            record.createUser?.let {
                displayName = if (it.nickName.isNotBlank()) {
                    it.nickName
                } else if (it.realName.isNotBlank()) {
                    it.realName
                } else if (it.cellPhone.isNotBlank()) {
                    "手机用户" + it.cellPhone.substring(7)
                } else {
                    "用户****"
                }
                mBinding.tvUserName.text = displayName
                Glide.with(this).load(it.avatarUrl)
                    .placeholder(R.mipmap.icon_avatar_default).into(mBinding.ivUserPortrait)
            }
        }
        var price = ""
        // 价格为0时显示面议
        when (record.projectPrice) {
            "0", "0.0", "0.00" -> {
                price = "面议"
            }
            else -> {
                price = "¥" + record.projectPrice
            }
        }
        // Strips a trailing ".0" from prices the when above did not catch, so "¥12.0" becomes
        // "¥12".
        if (price.endsWith(".0")) {
            price = price.replace(".0", "")
        }
        // Type 3 shows date and price in the top row; other types use the second row inside
        // rlDateAndPrice.
        if (type == 3) {
            // Keeps only the part of insertTime before the first space, i.e. the date without the
            // time.
            mBinding.tvOrderDate.text = record.insertTime.split(" ")[0]
            mBinding.tvPublishPrice.text = price
        } else {
            mBinding.tvOrderDate2.text = record.insertTime.split(" ")[0]
            mBinding.tvPublishPrice2.text = price
        }
        mBinding.tvProjectType.text = record.categoryLabel
        mBinding.tvProjectArea.text = record.regionLabel
        mBinding.tvProjectStartDate.text = record.startTime
        mBinding.tvProjectEndDate.text = record.endTime

        // Cleared first so a second call after the detail fetch does not append duplicates.
        mData.clear()
        if (record.projectAttachList.isNotEmpty()) {
            // fileType is the text after the last dot, lowercased, so "Report.PDF" gives "pdf";
            // with no dot lastIndexOf is -1, so the whole name is used.
            record.projectAttachList.forEach { file ->
                mData.add(
                    UploadFile(
                        id = file.id.toString(),
                        path = file.fileUrl,
                        uriPath = file.fileUrl,
                        insertTime = file.insertTime.split(" ")[0],
                        fileType = if (file.originalName.isNotBlank()) file.originalName.substring(file.originalName.lastIndexOf(".") + 1).lowercase(Locale.getDefault()) else "",
                        fileSize = file.fileSize.toLong(),
                        originalName = file.originalName,
                        fileId = file.fileId.toString()
                    )
                )
            }
            Log.i("getDetail-->", "fileData:${mData}")
            // When the list is empty setList is skipped and the section is hidden below instead.
            adapter.setList(mData)
        }
        if (record.projectAttachList.isEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvHintFile.visibility = View.GONE
            mBinding.viewDividerFile.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvHintFile.visibility = View.VISIBLE
            mBinding.viewDividerFile.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.showDate = true
        // Keeps a reference to the activity for the popup and launch calls made inside the
        // listener lambdas.
        val that = this
        // Child clicks are delete requests, confirmed in a non-cancellable dialog.
        adapter.setOnItemChildClickListener { _, view, position ->
            XPopup.Builder(that)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除",
                    "确定要删除此文件吗？",
                    "取消",
                    "确定",
                    {
                        // Bounds check because mData can change between the tap and the
                        // confirmation.
                        if (position < mData.size) {
                            // Items with an id are deleted on the server first and removed locally
                            // only on success; items without one are dropped from the list
                            // immediately.
                            if (mData[position].id.isNotEmpty()) {
                                deleteFile(mData[position].fileId, mData[position].uriPath, position)
                            } else {
                                mData.removeAt(position)
                                adapter.setList(mData)
                            }
                        }

                    },
                    {

                    },
                    false)
                .show()
        }
        // Image types open the image viewer on the remote URL; anything else must be on disk
        // before ShowFileActivity opens it.
        adapter.setOnItemClickListener { _, _, position ->
            if (mData[position].fileType.lowercase(Locale.getDefault()).run {
                    this == "png" || this == "jpg" || this == "jpeg"
                }) {
                ShowImageActivity.start(that, mData[position].uriPath)
            } else {
                // mkdir creates only the last directory level, so the parent of Constant.localPath
                // must already exist.
                val localFile = File(Constant.localPath)
                if (!localFile.exists()) {
                    localFile.mkdir()
                }
                // A cached copy is matched by originalName; a null listFiles result counts as not
                // found.
                val exist = localFile.listFiles()?.any { it.name == mData[position].originalName } ?: false
                if (exist) {
                    mData[position].path = Constant.localPath + "/" + mData[position].originalName
                    ShowFileActivity.start(that, mData[position].path)
                } else {
                    // Names that would resolve outside Constant.localPath are rejected before any
                    // download is attempted.
                    if (!isInsideLocalPath(mData[position].originalName)) {
                        toast("下载失败")
                        return@setOnItemClickListener
                    }
                    AndPermission.with(this).runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted {
                            showLoading()
                            // Downloads to Constant.localPath/originalName, and the success value
                            // s is the saved path, stored back on the item before opening it.
                            RxHttp.get(mData[position].uriPath)
                                .asDownload(Constant.localPath + "/" + mData[position].originalName)
                                .`as`(RxLife.asOnMain<String>(this))
                                .subscribe({ s ->
                                    hideLoading()
                                    mData[position].apply {
                                        path = s
                                    }
                                    ShowFileActivity.start(that, mData[position].path)
                                }, { t ->
                                    hideLoading()
                                    toast("下载失败")
                                })
                        }
                        .onDenied {
                            toast("预览文件需下载权限")
                        }
                        .start()
                }
            }
        }
    }

    /**
     * Canonical paths resolve "." and ".." segments, so "doc.pdf" passes while "../doc.pdf" fails;
     * requiring the separator after the base rejects the base itself and sibling folders sharing
     * its prefix, and any exception gives false.
     */
    private fun isInsideLocalPath(name: String): Boolean = runCatching {
        val base = File(Constant.localPath).canonicalFile
        val target = File(Constant.localPath + "/" + name).canonicalFile
        target.path.startsWith(base.path + File.separator)
    }.getOrDefault(false)

    /**
     * Dispatches on view identity; only views registered in init reach here.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.tvContactUser) {
            // Opens a chat with the taking user when hadOrdered, otherwise with the creator.
            SessionHelper.startP2PSession(this, if (hadOrdered) record!!.takeUser.accId else record!!.createUser.accId)
        } else if (v == mBinding.btnModifyProject) {
            modifyProject()
        } else if (v == mBinding.btnWithdrawProject) {
            withdrawProject()
        } else if (v == mBinding.btnCancelProject) {
            cancelProject()
        } else if (v == mBinding.btnCancelOrder) {
            cancelOrder()
        } else if (v == mBinding.btnGrabOrder) {
            grabOrder()
        }
    }

    /**
     * Logged-out users go to login without any request; on success the popup's select callback
     * finishes without setting a result.
     */
    private fun grabOrder() {
        if (!SPUtil.isLogin()) {
            AnkoInternals.internalStartActivity(this, LoginActivity::class.java, emptyArray())
            return
        }
        viewModel.grabProject(projectId, {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ResultConfirmPopup(
                        context = this,
                        titleStr = "抢单成功",
                        contentStr = "您已成功抢到此订单",
                        listener = object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                this@PublishedProjectDetailActivity.finish()
                            }
                        }
                    )
                )
                .show()
        }, error)
    }

    /**
     * On confirmed success returns RESULT_CODE_REMOVE so the caller can drop this project from its
     * list.
     */
    private fun cancelOrder() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("取消抢单",
                "您确定要取消抢单吗？",
                "取消",
                "确定",
                {
                    viewModel.cancelOrder(projectId, {
                        setResult(RESULT_CODE_REMOVE)
                        finish()
                    }, error)
                },
                {

                },
                false)
            .show()
    }

    /**
     * Makes no server call here; it hands the record to PublishProjectActivity.modifyProject and
     * closes this screen.
     */
    private fun modifyProject() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("修改项目",
                "修改将会撤销当前的项目，再次发布会覆盖项目",
                "取消",
                "确定",
                {
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    PublishProjectActivity.modifyProject(this, record!!)
                    finish()
                },
                {

                },
                false)
            .show()
    }

    /**
     * On confirmed success returns RESULT_OK and closes; failures go to the shared error handler.
     */
    private fun withdrawProject() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("撤销项目",
                "您确定要撤销项目吗？",
                "取消",
                "确定",
                {
                    viewModel.withdrawProject(projectId, {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, error)
                },
                {

                },
                false)
            .show()
    }

    /**
     * Same flow as withdrawProject but calls cancelProject on the view model.
     */
    private fun cancelProject() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("取消项目",
                "您确定要取消项目吗？",
                "取消",
                "确定",
                {
                    viewModel.cancelProject(projectId, {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, error)
                },
                {

                },
                false)
            .show()
    }

    /**
     * The view model takes the URL first and the id second; position is the one captured when the
     * dialog was confirmed.
     */
    private fun deleteFile(id: String, url: String, position: Int) {
        viewModel.deleteFile(url,
            id,
            success = {
                mData.removeAt(position)
                adapter.setList(mData)
            },
            error = { code, s ->
                hideLoading()
                if (code == 1001) {
                    // Code 1001 clears the stored user, logs out of chat and returns to the main
                    // screen; other codes just toast the server message.
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(s)
                }
            })
    }

    /**
     * Shared failure callback passed to every view model action so all of them handle an expired
     * login (code 1001) the same way.
     */
    val error: (Int, String) -> Unit = { code: Int, s: String ->
        if (code == 1001) {
            toast("登录已过期")
            SPUtil.clearUser()
            LogoutHelper.logout()
            MainActivity.logout(this, false)
        } else {
            toast(s)
        }
    }

}
