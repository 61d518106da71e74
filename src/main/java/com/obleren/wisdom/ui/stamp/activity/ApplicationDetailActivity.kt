/*
 * Shows one stamp application loaded by id and lets the user revoke it, edit it, go on to
 * stamping, or open its attachments or photos. init wires the list and buttons, then calls
 * refresh, which asks StampViewModel for the detail and copies its fields into activity
 * properties. The button handlers later pass those properties on as extras. getState picks the
 * status label and also toggles the bottom buttons and status icon, and it stores a colour in
 * resource that refresh applies right after. The companion flag needRefresh lets a reload be
 * requested, and onResume performs it once. Attachments are downloaded into Constant.localPath on
 * the first tap and reused from there when a file of the same name is already present.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.app.ProgressDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.stamp.response.ApplicationDetail
import com.obleren.wisdom.databinding.ActivityApplicationDetailBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.file.ShowImageActivity
import com.obleren.wisdom.ui.stamp.adapter.FileListAdapter
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.data.api.file.request.UploadFile
import java.io.File
import java.util.Locale
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import rxhttp.wrapper.param.RxHttp

class ApplicationDetailActivity : BaseActivity<ActivityApplicationDetailBinding>() {
    private val viewModel: StampViewModel by lazy {
        ViewModelProvider(this).get(StampViewModel::class.java)
    }

    /**
     * A missing extra becomes the text "null" through toString, and that text is then sent to the
     * view model and forwarded as an extra.
     */
    private val id: String by lazy { intent.getStringExtra("id").toString() }

    /**
     * Set in refresh from fileType "0". It decides whether a tapped item opens the file viewer
     * after a download or the image viewer straight from its remote path.
     */
    private var isFile = false

    /**
     * These values are filled only by refresh and stay empty until the detail arrives. btnStamp
     * forwards them unchanged to PrepareStampActivity.
     */
    private var deviceId = ""
    private var teamId = ""
    private var useSaleNum = ""
    private var residueNum = ""
    private var projectName = ""
    private var userId = ""
    private var auditState = ""
    /**
     * Backs the adapter; the click handler indexes it by position, so it must be the same list
     * that was handed to setList.
     */
    private val mData = mutableListOf<UploadFile>()

    private val adapter: FileListAdapter by lazy { FileListAdapter(true) }
    /**
     * Colour resource id written by getState and read right after it in refresh. It stays 0 until
     * a known state has been seen.
     */
    private var resource = 0

    /**
     * Created anew in showProgressDialog before each download. It is touched only on the download
     * path after that call.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.btnDelete.setOnClickListener {
            // The dialog cannot be closed by tapping outside. Only the confirm action calls
            // withdrawApplication, and the cancel action does nothing.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("撤销", "确定要撤销当前盖章申请嘛？", "取消", "确定", {
                    withdrawApplication()
                }, {}, false).show()
        }
        mBinding.btnUpdate.setOnClickListener {
            // Forwards the current auditState along with the id so the edit screen receives the
            // application's state.
            startActivity<SubmitApplicationActivity>("id" to id, "auditState" to auditState)
        }
        mBinding.btnStamp.setOnClickListener {
            startActivity<PrepareStampActivity>(
                "deviceId" to deviceId,
                "teamId" to teamId,
                "useSaleNum" to useSaleNum,
                "residueNum" to residueNum,
                "appId" to id,
                "userId" to userId,
                "projectName" to projectName
            )
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isFile) {
                // mkdir creates only the last folder level, so the parent of Constant.localPath
                // must already exist.
                val file = File(Constant.localPath)
                if (!file.exists()) {
                    file.mkdir()
                }
                // Reuse an already downloaded copy if one exists locally
                val b = file.listFiles()?.any {
                    it.name == mData[position].originalName
                } ?: false
                // listFiles returns null when the folder cannot be read, and the elvis operator
                // then treats the file as not downloaded.
                if (b) {
                    mData[position].path = Constant.localPath + "/" + mData[position].originalName
                    ShowFileActivity.start(this@ApplicationDetailActivity, mData[position].path)
                } else if (!isInsideLocalPath(mData[position].originalName)) {
                    toast("下载失败")
                } else {
                    showProgressDialog()
                    progressDialog.setMessage("正在下载文件，请稍后")
                    // Saves to localPath/originalName. RxLife ties the subscription to this
                    // activity's lifecycle and delivers results on the main thread. On success, t
                    // is the saved path, and it replaces the item's path before the viewer opens.
                    RxHttp.get(mData[position].uriPath)
                        .asDownload(Constant.localPath + "/" + mData[position].originalName)
                        .`as`(RxLife.asOnMain(this))
                        .subscribe({ t ->
                            progressDialog.dismiss()
                            mData[position].path = t
                            ShowFileActivity.start(
                                this@ApplicationDetailActivity,
                                mData[position].path
                            )
                        }, {
                            // The dialog cannot be cancelled by the user, so both outcomes must
                            // dismiss it.
                            progressDialog.dismiss()
                            toast("下载失败")
                        })
                }
            } else {
                // Photos are not downloaded; the viewer gets the remote uriPath directly.
                ShowImageActivity.start(this@ApplicationDetailActivity, mData[position].uriPath)
            }
        }
        refresh()
    }

    /**
     * Canonical forms resolve ".." and symbolic links before the prefix check. With base /d/x, the
     * name a.pdf gives /d/x/a.pdf, which is accepted, while ../y.pdf gives /d/y.pdf, which is
     * rejected. Appending the separator keeps a sibling such as /d/xy from passing.
     */
    private fun isInsideLocalPath(name: String): Boolean {
        val base = File(Constant.localPath).canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion, so whichever instance resumes first consumes it and
        // then clears it.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun refresh() {
        // The same circle-cropped default avatar serves as placeholder and error image for both
        // avatars.
        val options = RequestOptions.placeholderOf(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default).circleCrop()
        // Both the success and error callbacks hide this loader.
        showLoading()
        viewModel.getApplicationDetail(
            id,
            { detail ->
                hideLoading()
                // A null detail leaves the screen as it was, with only the loader hidden.
                detail?.apply {
                    this@ApplicationDetailActivity.auditState = detail.auditState
                    this@ApplicationDetailActivity.deviceId = detail.deviceId
                    this@ApplicationDetailActivity.teamId = detail.teamId
                    this@ApplicationDetailActivity.useSaleNum = detail.useSaleNum.toString()
                    this@ApplicationDetailActivity.residueNum = detail.residueNum.toString()
                    this@ApplicationDetailActivity.projectName = detail.paojectName
                    this@ApplicationDetailActivity.userId = detail.userid
                    // Any fileType other than "0" is treated as photos, matching the label set on
                    // tvFileType below.
                    this@ApplicationDetailActivity.isFile = detail.fileType == "0"
                    mBinding.tvProjectName.text = detail.paojectName
                    // getState must run before the next line, because it is what writes resource.
                    mBinding.tvStatus.text = getState(detail)
                    mBinding.tvStatus.textColorResource = resource
                    mBinding.tvFileType.text = if (detail.fileType == "0") "附件" else "照片"
                    mBinding.tvSubmitName.text = detail.applyer
                    mBinding.tvStampNum.text =
                        "${detail.useSaleNum}次（剩余${detail.residueNum}次）"
                    mBinding.tvStampName.text = detail.saleName
                    mBinding.tvDeviceType.text = detail.facilityTypeNmu
                    mBinding.tvStartTime.text = detail.saleStartTime
                    mBinding.tvEndTime.text = detail.saleEndTime
                    if (detail.remark.isNotEmpty()) {
                        mBinding.tvRecord.text = detail.remark
                    } else {
                        mBinding.recordLayout.visibility = View.GONE
                    }
                    mBinding.tvSubmit.text = detail.applyer
                    mBinding.tvSubmitState.text = getApproveState(detail, false)
                    mBinding.tvApprove.text = detail.auditer
                    mBinding.tvApproveState.text = getApproveState(detail, true)
                    mBinding.tvSubmitTime.text = detail.createTime.substring(0, 16)
                    Glide.with(this@ApplicationDetailActivity).load(detail.avatarKey).apply(options)
                        .into(mBinding.ivSubmit)
                    Glide.with(this@ApplicationDetailActivity).load(detail.avatarUrl).apply(options)
                        .into(mBinding.ivApprove)
                    // mData and the adapter are rebuilt only when the server returns at least one
                    // file.
                    if (detail.files.isNotEmpty()) {
                        mData.clear()
                        // The extension is the text after the last dot, lowercased, so a url
                        // ending in Report.PDF gives "pdf". A url with no dot gives the whole url,
                        // because lastIndexOf returns -1 and the substring starts at 0.
                        detail.files.forEach {
                            mData.add(
                                UploadFile(
                                    it.fileId,
                                    "",
                                    it.url,
                                    "",
                                    it.url.substring(it.url.lastIndexOf(".") + 1)
                                        .lowercase(Locale.getDefault()),
                                    0,
                                    it.fileName
                                )
                            )
                        }
                        adapter.setList(mData)
                    }
                }
            },
            { code, msg ->
                hideLoading()
                // Code 1001 is handled as an expired login. It clears the stored user, logs out
                // through LogoutHelper and returns via MainActivity.logout; any other code shows
                // the server message.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            }
        )
    }

    /**
     * Besides returning the label, getState sets the bottom bar, buttons and status icon for each
     * state. An unknown state returns an empty string and leaves the views and resource untouched.
     */
    private fun getState(detail: ApplicationDetail): String {
        return when (detail.auditState) {
            "1" -> {
                // State "1" is the only state in which the stamp button is shown, and it hides
                // delete and update.
                mBinding.bottomLayout.visibility = View.VISIBLE
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.btnDelete.visibility = View.GONE
                mBinding.btnUpdate.visibility = View.GONE
                mBinding.btnStamp.visibility = View.VISIBLE
                mBinding.ivStatus.setImageResource(R.mipmap.icon_approve_success)
                resource = R.color.c5586FF
                "审批通过"
            }
            "2" -> {
                // For states "2" and "3", the bottom bar appears only when the application's
                // userid equals the stored user's id.
                if (detail.userid != SPUtil.getUser()!!.id.toString()) {
                    mBinding.bottomLayout.visibility = View.GONE
                } else {
                    mBinding.bottomLayout.visibility = View.VISIBLE
                }
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.ivStatus.setImageResource(R.mipmap.icon_approve_fail)
                resource = R.color.cf83a47
                "审批失败"
            }
            "3" -> {
                if (detail.userid != SPUtil.getUser()!!.id.toString()) {
                    mBinding.bottomLayout.visibility = View.GONE
                } else {
                    mBinding.bottomLayout.visibility = View.VISIBLE
                }
                mBinding.ivStatus.visibility = View.GONE
                resource = R.color.cf83a47
                "待审批"
            }
            "4" -> {
                // States "4" to "7" always hide the bottom bar; only "4" also hides the icon.
                mBinding.ivStatus.visibility = View.GONE
                mBinding.bottomLayout.visibility = View.GONE
                resource = R.color.cf83a47
                "已撤销"
            }
            "5" -> {
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.bottomLayout.visibility = View.GONE
                mBinding.ivStatus.setImageResource(R.mipmap.icon_approve_expired)
                resource = R.color.cf83a47
                "审批过期"
            }
            "6" -> {
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.bottomLayout.visibility = View.GONE
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stamp_end)
                resource = R.color.c5586FF
                "盖章完成"
            }
            "7" -> {
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.bottomLayout.visibility = View.GONE
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stamp_expired)
                resource = R.color.cf83a47
                "盖章过期"
            }
            else -> ""
        }
    }

    /**
     * With isApprove false, every known state gives the same applicant label. With isApprove true,
     * the label mirrors the status, except for "4", which gives an empty string.
     */
    private fun getApproveState(detail: ApplicationDetail, isApprove: Boolean): String {
        return when (detail.auditState) {
            "1" -> {
                if (isApprove) "（审批通过）" else "（发起申请）"
            }
            "2" -> {
                if (isApprove) "（审批失败）" else "（发起申请）"
            }
            "3" -> {
                if (isApprove) "（待审批）" else "（发起申请）"
            }
            "4" -> {
                if (isApprove) "" else "（发起申请）"
            }
            "5" -> {
                if (isApprove) "（审批过期）" else "（发起申请）"
            }
            "6" -> {
                if (isApprove) "（盖章完成）" else "（发起申请）"
            }
            "7" -> {
                if (isApprove) "（盖章过期）" else "（发起申请）"
            }
            else -> ""
        }
    }

    /**
     * On success, it sets StampMachineActivity.needRefresh so that screen reloads on its next
     * resume, then closes this screen.
     */
    private fun withdrawApplication() {
        viewModel.withdrawApplication(
            id,
            {
                toast("撤销成功")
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
                } else {
                    toast(msg)
                }
            }
        )
    }

    companion object {
        /**
         * Read and cleared only in onResume. Being in the companion, it is shared by every
         * instance of this activity.
         */
        var needRefresh = false
    }
}
