/*
 * Shows the signed-in user's profile for editing: it loads the profile and an industry list
 * through the view model, offers wheel pickers for region and industry, and lets the user pick or
 * capture an avatar and crop it square. Every edit goes into one ChangeUserInfoRequest built with
 * the stored token. On submit, a pending cropped avatar is uploaded first, and its file id is
 * added before publish sends the request. The cached User from SPUtil is changed alongside and
 * saved only when the change succeeds, while error code 1001 from any call clears the stored user
 * and logs out.
 */
package com.obleren.wisdom.ui.mine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.data.RetrofitFactory
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.crop.Crop
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.data.api.user.request.ChangeUserInfoRequest
import com.obleren.wisdom.databinding.ActivityUserInfoBinding
import com.obleren.wisdom.entity.User
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.vm.UserInfoViewModel
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.GlideEngine
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /**
     * Lazy, so the view model is created on first use, which is the getUserInfo call in initData
     * during init.
     */
    val viewModel: UserInfoViewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }
    /**
     * Assigned only when getUserInfo returns a non-null user, so readers must check isInitialized
     * first, as the QR button does.
     */
    private lateinit var info: User
    /**
     * The token is read once, when the activity is constructed. The pickers fill regionId and
     * industry, a successful upload fills avatarFileId, and publish fills the text fields.
     */
    val userInfo = ChangeUserInfoRequest(SPUtil.getToken())
    /**
     * province[i] and city[i] are parallel: city[i] holds the child names of CityUtil.cities[i],
     * which is the shape the two-level picker needs.
     */
    private val province = mutableListOf<String>()
    private val city = mutableListOf<MutableList<String>>()
    private lateinit var picker: OptionsPickerView<String>
    /**
     * Holds the id of the selected city, not its position in the picker.
     */
    private var area = 0
    private lateinit var jobPicker: OptionsPickerView<String>
    private var job = ""
    /**
     * Row i of jobPicker shows jobData[i].label, because the labels are mapped from this same list
     * in order.
     */
    private lateinit var jobData: List<DictItem>

    companion object {
        // Passed to Matisse and matched again in onActivityResult.
        const val REQUEST_CODE_CHOOSE_IMAGE = 257
    }

    private lateinit var inputUri: Uri
    private lateinit var outputUri: Uri
    /**
     * Path of the crop output, copied into photoPath only when the crop returns RESULT_OK, so a
     * cancelled crop keeps the earlier choice.
     */
    private var tmpPath = ""

    /**
     * initData fills province and city before initPicker hands them to the picker. The job picker
     * is built later, when getJobs answers.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initData()
        initPicker()
        initListener()
    }

    /**
     * Read lazily from SPUtil, and this same instance is changed by the upload and by publish
     * before being saved.
     */
    private val user: User? by lazy { SPUtil.getUser() }

    var photoId = 0L

    private fun initListener() {
        mBinding.ivHead.setOnClickListener { checkPermission() }
        mBinding.btnArea.setOnClickListener { picker.show() }
        // jobPicker exists only after getJobs has succeeded, so taps before then do nothing.
        mBinding.btnIndustry.setOnClickListener { if (::jobPicker.isInitialized) jobPicker.show() }
        mBinding.btnSubmit.setOnClickListener {
            //保存图片
            if (photoPath.isNotBlank()) {
                // A non-blank photoPath means a cropped avatar is waiting. publish runs only in
                // the upload's success callback, so the request carries the new avatarFileId, and
                // a failed upload publishes nothing.
                showLoading()
                viewModel.uploadImage(
                    File(photoPath), {
                        hideLoading()
                        // A null upload result gives id 0, which is sent as "0" and leaves the
                        // cached avatar empty.
                        photoId = it?.fileId ?: 0L
                        userInfo.avatarFileId = photoId.toString()
                        user?.let { user ->
                            user.avatar = it?.filePath ?: ""
                        }
                        publish()
                    }, { code, message ->
                        hideLoading()
                        // Code 1001 is handled as an expired login: the stored user is cleared,
                        // the chat session is logged out, and MainActivity takes over.
                        if (code == 1001) {
                            toast(this, "登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        } else {
                            toast(this, message!!)
                        }
                    }
                )
            } else {
                publish()
            }
        }
        mBinding.btnToQR.setOnClickListener {
            if (!::info.isInitialized) return@setOnClickListener
            val head = if (info.avatar.isNotBlank()) "${RetrofitFactory.serverUrl}${info.avatar}" else ""
            val name = if (info.nickName.isNotEmpty()) {
                info.nickName
            } else {
                // substring(7) keeps the characters from index 7 on, so "13800138000" shows as
                // "手机用户8000".
                if (info.cellPhone.isNotEmpty()) "手机用户" + info.cellPhone.substring(7) else "用户****"
            }
            MyQRCodeActivity.start(this, name, info.neteaseAccid, head)
        }
    }

    private fun initData() {
        CityUtil.cities.forEach {
            province.add(it.name)
            val list = mutableListOf<String>()
            it.children.forEach { child ->
                list.add(child.name)
            }
            city.add(list)
        }
        viewModel.getUserInfo(
            {
                if (it != null) {
                    info = it
                    // Copies bindOAStatus onto the user from SPUtil.getUser, and nothing in this
                    // block saves that user back.
                    SPUtil.getUser()!!.bindOAStatus = it.bindOAStatus
                    if (it.avatar.isNotBlank()) {
                        Glide.with(this).load(RetrofitFactory.serverUrl + it.avatar).into(mBinding.ivHead)
                    }
                    mBinding.tvName.setText(it.realName)
                    mBinding.tvNickName.setText(
                        if (it.nickName.isNotEmpty()) it.nickName
                        else "手机用户" + it.cellPhone.substring(7, 11)
                    )
                    mBinding.tvCompany.setText(it.company)
                    // A null industry leaves the layout's own text, while an industry with a null
                    // label shows "未设置".
                    if (it.industry != null) {
                        mBinding.tvIndustry.text = it.industry?.label ?: "未设置"
                    }
                    if (it.region != null) {
                        mBinding.tvArea.text = it.region?.name ?: "未设置"
                    }
                }
            },
            { code, message ->
                if (code == 1001) {
                    toast(this, "登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(this, message!!)
                }
            }
        )
        viewModel.getJobs(
            {
                if (it != null) {
                    // jobData is assigned before the picker is built, so its selection callback
                    // can index it.
                    jobData = it.children
                    initJobPicker(it.children.map { job -> job.label })
                }
            },
            { _, message ->
                toast(this, message!!)
            }
        )
    }

    private fun initPicker() {
        // options1 is the province row and options2 the city row. For example, rows 0 and 2 store
        // the id of the third child of the first entry in CityUtil.cities and show "province
        // city".
        picker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            area = CityUtil.cities[options1].children[options2].id
            userInfo.regionId = area.toString()
            mBinding.tvArea.text =
                CityUtil.cities[options1].name + " " + CityUtil.cities[options1].children[options2].name
        }
            .setDividerColor(ContextCompat.getColor(this, R.color.c5586FF))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.c333333))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.c333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.c5586FF))
            .setOutSideCancelable(false)
            .build()
        // Only two levels are given, so options3 in the callback is not used.
        picker.setPicker(province, city)
    }

    private fun initJobPicker(data: List<String>) {
        // With a single list, only options1 matters, and it indexes jobData directly.
        jobPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            job = jobData[options1].`val`
            userInfo.industry = job
            mBinding.tvIndustry.text = jobData[options1].label
        }
            .setDividerColor(ContextCompat.getColor(this, R.color.c5586FF))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.c333333))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.c333333))
            .setSubmitColor(ContextCompat.getColor(this, R.color.c5586FF))
            .setOutSideCancelable(false)
            .build()
        jobPicker.setPicker(data)
    }

    private fun checkPermission() {
        // takePhoto runs only when both the camera and storage groups are granted, and any denial
        // shows a toast.
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted { takePhoto() }
            .onDenied { toast(this, "请打开权限后使用") }
            .start()
    }

    private fun takePhoto() {
        // Allows one JPEG, PNG or BMP image, either picked or captured through the given file
        // provider authority, and returns under REQUEST_CODE_CHOOSE_IMAGE.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP), false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.obleren.wisdom.fileProvider")
            )
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from both the picker and the crop are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {
                    val pathList = Matisse.obtainPathResult(data!!)
                    if (pathList.isNotEmpty()) {
                        inputUri = Uri.parse("file://" + pathList[0])
                        val file = File(Constant.BASE_IMG_PATH)
                        // Makes sure the output folder exists before the crop writes its file
                        // there.
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        tmpPath = Constant.BASE_IMG_PATH + "/" + getImgName()
                        outputUri = Uri.fromFile(File(tmpPath))
                        Crop.of(inputUri, outputUri)
                            .asSquare()
                            .start(this)
                    }
                }
                // result of the crop screen
                Crop.REQUEST_CROP -> {
                    // outputUri was set in the branch above, before the crop was started, so it
                    // points at the cropped file.
                    Glide.with(this).load(outputUri).into(mBinding.ivHead)
                    photoPath = tmpPath
                }
            }
        }
    }

    /**
     * hh is the 12-hour field, so 13:05:09 formats its time part as "010509".
     */
    private fun getImgName() = "${SimpleDateFormat("yyyyMMddhhmmss").format(Date())}.jpg"

    /**
     * A non-blank value makes the submit button upload this file before publishing.
     */
    var photoPath = ""

    /**
     * Copies the form into both the request and the cached user before sending. The in-memory user
     * is therefore changed even if the request fails, but it is written to storage only on
     * success.
     */
    private fun publish() {
        val nickName = mBinding.tvNickName.text.toString()
        // An empty nickname blocks the whole submit, including region and industry picks already
        // stored in userInfo.
        if (nickName.isNotEmpty()) {
            userInfo.realName = mBinding.tvName.text.toString()
            user?.realName = userInfo.realName
            userInfo.company = mBinding.tvCompany.text.toString()
            user?.company = userInfo.company
            userInfo.nickName = nickName
            user?.nickName = userInfo.nickName
            viewModel.changeUserInfo(
                userInfo,
                {
                    toast(this, "修改成功")
                    SPUtil.setUser(user)
                },
                { code, message ->
                    if (code == 1001) {
                        toast(this, "登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(this, message!!)
                    }
                }
            )
        } else {
            toast(this, "昵称不能为空")
        }
    }

}
