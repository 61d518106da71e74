/*
 * Lets a technician finish profile registration by entering a name, ID number, area and company,
 * and attaching ID, face and certificate photos, then uploading them and submitting the form. init
 * fills defaults from the stored user, wires clicks and observers, builds the area lists, creates
 * the picker and then shows an agreement popup. Each photo click records which slot it is for
 * (photoType) and a file name, then asks for permissions; the camera or gallery-plus-crop result
 * in onActivityResult then fills that slot's path field. submit uploads every filled photo first
 * and only then sends the form, using the returned file ids.
 */
package com.obleren.wisdom.ui.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.data.RetrofitFactory
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.AppViewModel
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.crop.Crop
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import com.obleren.wisdom.data.repository.Task
import com.obleren.wisdom.databinding.ActivityTechnicianCompleteBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.viewmodel.TechniqueCompleteViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.GlideEngine
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.checkIdCard
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.AgreementPopup
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.jetbrains.anko.startActivityForResult
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet

class TechnicianCompleteActivity : BaseActivity<ActivityTechnicianCompleteBinding>() {

    /**
     * Zero means no area chosen yet, which checkData rejects. It is set either from the stored
     * user's region in init or from the picker's selected city.
     */
    private var areaId = 0
    /**
     * Holds one of the REQUEST_CARD_* / REQUEST_FACE / REQUEST_CERTIFICATION* codes. It must be
     * set before checkPermission so that both the camera-or-gallery choice and the crop result
     * branch know which slot to fill.
     */
    private var photoType = 0   //上传的照片类型
    private lateinit var picker: OptionsPickerView<String>
    private var progressDialog: ProgressDialog? = null
    private val viewModel: TechniqueCompleteViewModel by lazy {
        ViewModelProvider(this).get(TechniqueCompleteViewModel::class.java)
    }
    internal val appViewModel: AppViewModel by lazy {
        (Utils.getApp() as MainApplication).mProvider[AppViewModel::class.java]
    }
    /**
     * Empty until ChooseCompanyActivity returns a result; checkData blocks submission while it is
     * empty.
     */
    private var companyId: String = ""
    private var imgName = ""
    /**
     * Each of these five holds a local file path, and stays empty until its photo is picked.
     * checkData requires all of the first three and at least one certificate.
     */
    private var cardFrontImg = ""
    private var cardBackImg = ""
    private var faceImg = ""
    private var certImg1 = ""
    private var certImg2 = ""
    /**
     * Set by shot or by the gallery branch before the camera or crop runs, and read again when
     * that result comes back; it must not be reassigned in between.
     */
    private lateinit var outputUri: Uri
    private lateinit var inputUri: Uri
    /**
     * Path of the file the camera or crop writes to, built as BASE_IMG_PATH/imgName. Result
     * handling copies it into the matching slot field.
     */
    private var tmpPath = ""
    private var module: String = ""
    private var role: String = ""

    /**
     * Built by initData in the same order as CityUtil.cities, so the picker's indices also index
     * CityUtil.cities.
     */
    private val province = mutableListOf<String>() //省
    private val city = mutableListOf<MutableList<String>>()


    //选择照片code
    companion object {

        private const val REQUEST_CARD_FRONT = 513
        private const val REQUEST_CARD_BACK = 514
        private const val REQUEST_FACE = 515
        private const val REQUEST_CERTIFICATION1 = 516
        private const val REQUEST_CERTIFICATION2 = 517
        private const val REQUEST_CODE_COMPANY = 518
        private const val REQUEST_CODE_CHOOSE_IMAGE = 257
        private const val REQUEST_FACE_PHOTO = 259

        private const val PHOTO_KEY_FRONT = "身份证正面照"
        private const val PHOTO_KEY_BACK = "身份证背面照"
        private const val PHOTO_KEY_FACE = "正脸照"
        private const val PHOTO_KEY_CERT1 = "专业资格证1"
        private const val PHOTO_KEY_CERT2 = "专业资格证2"
    }

    /**
     * Call order matters: initData fills province and city before initPicker hands them to the
     * picker.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.tvPhone.text = SPUtil.user?.cellPhone ?: ""
        // The "module" extra is required: a missing value throws at the non-null assertion. A
        // missing "role" becomes the string "-1".
        module = intent.getStringExtra("module")!!
        role = intent.getIntExtra("role", -1).toString()
        mBinding.etName.setText(SPUtil.user?.realName ?: "")    //设置姓名默认值
        // When the stored user already has a region, the area is pre-filled and the area field is
        // disabled, so the picker cannot change areaId.
        SPUtil.user?.region?.let { //设置默认区域信息
            mBinding.tvArea.text = it.mername.replace(",", " ")
            areaId = it.id
            mBinding.tvArea.isEnabled = false
        }
        initClick()
        initObserver()
        initData()
        initPicker()
        //用户协议弹窗
        showAgreementDialog()
    }

    private fun showAgreementDialog() {
        // The popup cannot be closed by tapping outside or pressing back, so the user must pick
        // one of its options.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(AgreementPopup(this, object : OnSelectListener {
                // Position 0 closes this screen, 1 clears the first-show flag, and 2 and 3 open
                // the agreement and privacy pages in a WebView while the popup stays on screen.
                override fun onSelect(position: Int) {
                    when (position) {
                        0 -> {
                            finish()
                        }
                        1 -> {
                            SPUtil.firstShow = false
                        }
                        2 -> {
                            WebViewActivity.start(
                                this@TechnicianCompleteActivity,
                                "注册协议",
                                "${RetrofitFactory.serverUrl}api/article/showRegAgreement"
                            )
                        }
                        3 -> {
                            WebViewActivity.start(
                                this@TechnicianCompleteActivity,
                                "隐私政策",
                                "${RetrofitFactory.serverUrl}api/article/showPrivacyPolicy"
                            )
                        }
                    }
                }
            }))
            .show()
    }

    private fun initObserver() {
        viewModel.apply {
            // Each LiveData is tied to this activity's lifecycle, so updates only arrive while the
            // screen is active.
            showLoading.observe(this@TechnicianCompleteActivity) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            // A true value creates and shows a fresh dialog each time; false dismisses whichever
            // dialog was created last.
            showProgress.observe(this@TechnicianCompleteActivity) {
                if (it) {
                    showProgressDialog()
                } else {
                    progressDialog?.dismiss()
                }
            }
            showFileName.observe(this@TechnicianCompleteActivity) {
                // Updates the message of the dialog currently showing, such as the name of the
                // file being uploaded; it does nothing if no dialog has been created.
                progressDialog?.setMessage(it)
            }
        }
    }

    private fun initPicker() {
        picker =
            OptionsPickerBuilder(this) { options1, option2, _, _ ->
                //返回的分别是三个级别的选中位置
                areaId = CityUtil.cities[options1].children[option2].id
                val city =
                    CityUtil.cities[options1].name + " " + CityUtil.cities[options1].children[option2].name
                mBinding.tvArea.text = city
            }
                .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(this, R.color.black3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setOutSideCancelable(false)
                .build()
        // Two levels only: province and city. The third callback index is ignored.
        picker.setPicker(province, city)
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setTitle("请稍后")
            isIndeterminate = true
            setCancelable(false)
        }
        progressDialog?.show()
    }

    private fun initData() {
        // For each province, adds its name to province and a parallel list of its city names to
        // city, so city[i] belongs to province[i].
        CityUtil.cities.forEach { provinceBean ->
            //添加省
            province.add(provinceBean.name)
            //数组初始化
            val list = mutableListOf<String>()
            //添加城市
            provinceBean.children.forEach { cityBean ->
                list.add(cityBean.name)
            }
            //城市列表添加到 城市总集合
            city.add(list)
        }
    }

    private fun initClick() {
        mBinding.apply {
            tvArea.setOnClickListener {
                // Hides the soft keyboard first so it does not cover the picker.
                KeyboardUtil.hideKeyboard(it)
                picker.show()
            }
            tvCompany.setOnClickListener {
                startActivityForResult<ChooseCompanyActivity>(REQUEST_CODE_COMPANY)
            }
            ivCardFront.setOnClickListener {
                // The same three steps run for every photo slot: record the slot, create a
                // timestamped file name, then request permissions, which opens the camera or the
                // gallery.
                photoType = REQUEST_CARD_FRONT
                imgName = getImgName()
                checkPermission()
            }
            ivCardBack.setOnClickListener {
                photoType = REQUEST_CARD_BACK
                imgName = getImgName()
                checkPermission()
            }
            ivFace.setOnClickListener {
                photoType = REQUEST_FACE
                imgName = getImgName()
                checkPermission()
            }
            ivCertification1.setOnClickListener {
                photoType = REQUEST_CERTIFICATION1
                imgName = getImgName()
                checkPermission()
            }
            ivCertification2.setOnClickListener {
                photoType = REQUEST_CERTIFICATION2
                imgName = getImgName()
                checkPermission()
            }
            btnSubmit.setOnClickListener {
                if (checkData()) {
                    submit()
                }
            }
        }
    }

    /**
     * Checks run in a fixed order. The first one that fails shows its message and returns false,
     * so only one error shows per tap.
     */
    private fun checkData(): Boolean {
        if (mBinding.etName.isBlank()) {
            toast("请填写姓名")
            return false
        }
        if (mBinding.etIdCard.isBlank()) {
            toast("请填写身份证号")
            return false
        }
        if (!mBinding.etIdCard.checkIdCard()) {
            toast("身份证号格式错误")
            return false
        }
        if (areaId == 0) {
            toast("请选择区域")
            return false
        }
        if (companyId == "") {
            toast("请选择所属公司")
            return false
        }
        if (cardFrontImg.isBlank()) {
            toast("未选择身份证正面照")
            return false
        }
        if (cardBackImg.isBlank()) {
            toast("未选择身份证背面照")
            return false
        }
        if (faceImg.isBlank()) {
            toast("未拍摄正面人脸照片")
            return false
        }
        // Either certificate alone is enough; only both missing is rejected.
        if (certImg1.isBlank() && certImg2.isBlank()) {
            toast("至少提交一份专业资格证照片")
            return false
        }
        return true
    }

    private fun checkPermission() {
        // The face slot goes to the camera via shot(), every other slot to the gallery via
        // takePhoto(). If either permission group is denied, only a toast is shown.
        AndPermission.with(this).runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted { list ->
                if (photoType == REQUEST_FACE) {
                    shot()
                } else {
                    takePhoto()
                }
            }
            .onDenied { list ->
                toast("请打开权限后使用")
            }
            .start()
    }

    /**
     * 打开相册
     */
    private fun takePhoto() {
        // Allows one JPEG, PNG or BMP image, with in-picker camera capture through the app's
        // FileProvider authority. The result comes back as REQUEST_CODE_CHOOSE_IMAGE.
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP), false)
            .theme(R.style.Matisse)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.obleren.wisdom.fileProvider"))
            .maxSelectable(1)
            .gridExpectedSize(
                resources
                    .getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE_IMAGE)
    }

    /**
     * 相机回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the slot and its path field keep their
        // previous values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {//相册回调
                    // Only the first selected path is used; maxSelectable(1) allows just one
                    // anyway. The image is then cropped into BASE_IMG_PATH/imgName, and the crop
                    // result is handled under Crop.REQUEST_CROP.
                    val paths = Matisse.obtainPathResult(data!!)
                    if (paths.isNotEmpty()) {
                        inputUri = Uri.parse("file://${paths[0]}")
                        val outFile = File(Constant.BASE_IMG_PATH)
                        if (!outFile.exists()) {
                            outFile.mkdirs()
                        }
                        tmpPath = "${Constant.BASE_IMG_PATH}/$imgName"
                        outputUri = Uri.fromFile(File(tmpPath))
                        ImmersionBar.with(this).statusBarDarkFont(true).init()
                        Crop.of(inputUri, outputUri).start(this)
                    }
                }

                // On API 24 and above outputUri is a content Uri from FileProvider, so the plain
                // tmpPath is used. Below that, outputUri is a file Uri whose encoded path is the
                // same file. The preview loads the uncompressed photo at once while compression
                // runs.
                REQUEST_FACE_PHOTO -> {//相机回调

                    //适配Android 7.0 文件权限切换问题, 并压缩图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        compressImg(listOf(tmpPath))
                        Glide.with(this).load(tmpPath).into(mBinding.ivFace)
                    } else {
                        compressImg(listOf(outputUri.encodedPath!!))
                        Glide.with(this).load(outputUri.encodedPath).into(mBinding.ivFace)
                    }
                }

                REQUEST_CODE_COMPANY -> {
                    // ChooseCompanyActivity must return "company_id", or the non-null assertion
                    // throws. The name is only shown on screen.
                    companyId = data!!.getStringExtra("company_id")!!
                    mBinding.tvCompany.text = data.getStringExtra("company_name")
                }

                Crop.REQUEST_CROP -> {//裁剪回调
                    // photoType decides which preview and path field receive the cropped file at
                    // tmpPath.
                    when (photoType) {
                        REQUEST_CARD_FRONT -> {
                            Glide.with(this).load(outputUri).into(mBinding.ivCardFront)
                            cardFrontImg = tmpPath
                        }
                        REQUEST_CARD_BACK -> {
                            Glide.with(this).load(outputUri).into(mBinding.ivCardBack)
                            cardBackImg = tmpPath
                        }
                        REQUEST_FACE -> {
                            Glide.with(this).load(outputUri).into(mBinding.ivFace)
                            faceImg = tmpPath
                        }

                        REQUEST_CERTIFICATION1 -> {
                            Glide.with(this).load(outputUri).into(mBinding.ivCertification1)
                            certImg1 = tmpPath
                        }
                        REQUEST_CERTIFICATION2 -> {
                            Glide.with(this).load(outputUri).into(mBinding.ivCertification2)
                            certImg2 = tmpPath
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a name from the current time to the second, for example 20240101093015.jpg; two picks
     * within the same second get the same name.
     */
    private fun getImgName() = "${SimpleDateFormat("yyyyMMddhhmmss").format(Date())}.jpg"

    /**
     * 打开照相功能
     */
    private fun shot() {
        // Creates the image directory if it is missing, so the camera app has somewhere to write.
        val outFile = File(Constant.BASE_IMG_PATH)
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        tmpPath = "${Constant.BASE_IMG_PATH}/$imgName"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // 适配Android 7.0 文件权限切换问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputUri =
                FileProvider.getUriForFile(this@TechnicianCompleteActivity,
                    "com.obleren.wisdom.fileProvider",
                    File(tmpPath))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            outputUri = Uri.fromFile(File(tmpPath))
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        // The camera writes the photo to tmpPath. The result returns as REQUEST_FACE_PHOTO, where
        // it is compressed and recorded.
        startActivityForResult(intent, REQUEST_FACE_PHOTO)
    }

    private fun compressImg(photos: List<String>) {
        // Compresses into BASE_IMG_PATH. Luban's ignoreBy(100) sets a size threshold in KB, and
        // images under it can come back as the original file rather than a new copy.
        Luban.with(this)
            .load(photos)
            .ignoreBy(100)
            .setTargetDir(Constant.BASE_IMG_PATH)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Runs only after compression succeeds. The camera original is deleted when a
                // separate compressed copy was written, and faceImg points at the resulting file,
                // so faceImg stays empty until then and checkData
                // blocks submission. onError leaves faceImg empty too.
                override fun onSuccess(file: File) {
                    photos.forEach {
                        if (File(it).absolutePath != file.absolutePath) {
                            File(it).delete()
                        }
                    }

                    faceImg = file.absolutePath!!
                }

                override fun onError(e: Throwable) {
                }
            }).launch()

    }

    private fun submit() {
        // One upload task per filled photo. The first argument groups the files by kind, and the
        // second is the key later used to look up each upload's file id.
        val tasks = mutableListOf<Task>()
        tasks.add(Task("idCard", PHOTO_KEY_FRONT, File(""+cardFrontImg)))
        tasks.add(Task("idCard", PHOTO_KEY_BACK, File(""+cardBackImg)))
        tasks.add(Task("face", PHOTO_KEY_FACE, File(""+faceImg)))

        // Adds each non-blank certificate. The case where both are blank cannot reach here because
        // checkData rejects it.
        if (!certImg1.isBlank() && !certImg2.isBlank()) {
            tasks.add(Task("license", PHOTO_KEY_CERT1, File(""+certImg1)))
            tasks.add(Task("license", PHOTO_KEY_CERT2, File(""+certImg2)))
        } else if (!certImg1.isBlank() && certImg2.isBlank()) {
            tasks.add(Task("license", PHOTO_KEY_CERT1, File(""+certImg1)))
        } else if (certImg1.isBlank() && !certImg2.isBlank()) {
            tasks.add(Task("license", PHOTO_KEY_CERT2, File(""+certImg2)))
        }


        // The form is submitted only after every upload succeeds. Any photo missing from the
        // returned map is sent as file id 0.
        viewModel.uploadFiles(tasks, { uploadResponseMap: Map<String, SingleUploadResponse> ->
            viewModel.submit(
                module,
                role,
                mBinding.etName.text.toString(),
                mBinding.etIdCard.text.toString(),
                areaId,
                uploadResponseMap[PHOTO_KEY_FRONT]?.fileId ?: 0L,
                uploadResponseMap[PHOTO_KEY_BACK]?.fileId ?: 0L,
                uploadResponseMap[PHOTO_KEY_FACE]?.fileId ?: 0L,
                uploadResponseMap[PHOTO_KEY_CERT1]?.fileId ?: 0L,
                uploadResponseMap[PHOTO_KEY_CERT2]?.fileId ?: 0L,
                companyId,
                {
                    toast("提交成功")
                    val user = SPUtil.user
                    // Copies the returned name, ID number and mods into the stored user and the
                    // shared AppViewModel, but only when both the response and a stored user
                    // exist. The screen closes either way.
                    if (it != null && user != null) {
                        user.realName = it.realName
                        user.idCardNo = it.idCardNo
                        user.mods = it.mods
                        SPUtil.user = user
                        appViewModel.setUser(user)
                    }
                    finish()
                },
                { code: Int, msg: String ->
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this@TechnicianCompleteActivity, false)
                    } else {
                        toast(msg)
                    }
                })
        }, { msg: String ->
            toast(msg)
        })
    }

}
