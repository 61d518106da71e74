/*
 * Drives an on-site survey entry screen for one project. On start it wires the click handlers and
 * LiveData observers, then asks ExploreEnterViewModel to load the project detail using the id from
 * the launching Intent. Each of 21 attachment categories opens FileListActivity with that
 * category's current list and its own request code. The edited list comes back through
 * onActivityResult and is written into the matching LiveData, whose observer rewrites the
 * category's label with a count or an optional placeholder. Saving from the back dialog and
 * submitting from the explore button both go through viewModel.explore, then flag the detail and
 * main screens for refresh and close; a failure type of 1001 clears the stored user and logs out.
 */
package com.obleren.wisdom.ui.project.technique

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.databinding.ActivityExploreEnterBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.ExploreEnterViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

/**
 * 现勘录入
 *
 */
class ExploreEnterActivity : BaseActivity<ActivityExploreEnterBinding>() {
    /**
     * Each request code pairs one category's FileListActivity launch with its branch in
     * onActivityResult. A launch and its branch must use the same constant, and all values must
     * stay distinct, or one category's result would overwrite another category's list.
     */
    companion object {
        const val REQUEST_CODE_CONTRACT = 257
        const val REQUEST_CODE_INVOICE = 258
        const val REQUEST_CODE_BUSINESS = 260
        const val REQUEST_CODE_EMISSION = 261
        const val REQUEST_CODE_LAND_CERT = 262
        const val REQUEST_CODE_PROPERTY = 263
        const val REQUEST_CODE_ENVIRONMENT = 264
        const val REQUEST_CODE_WASTE = 265
        const val REQUEST_CODE_PRODUCT = 266
        const val REQUEST_CODE_MATERIAL = 267
        const val REQUEST_CODE_QUALITY = 268
        const val REQUEST_CODE_PROTECT = 269
        const val REQUEST_CODE_ISSUE = 270
        const val REQUEST_CODE_POLLUTION = 271
        const val REQUEST_CODE_REBUILD = 272
        const val REQUEST_CODE_GEO = 273
        const val REQUEST_CODE_AREA = 274
        const val REQUEST_CODE_FACTORY = 275
        const val REQUEST_CODE_WORKSHOP = 276
        const val REQUEST_CODE_LIVE = 277
        /**
         * Commitment letters have the highest code although their button is wired third in
         * initClick. The order of the constants only needs to keep the values unique; it does not
         * have to match the layout.
         */
        const val REQUEST_CODE_COMMITMENT = 278
    }

    /**
     * Obtained through ViewModelProvider on first access. The click handlers, the observers and
     * onActivityResult all share the attachment LiveData lists it holds, and those lists outlive
     * configuration changes of this activity.
     */
    val viewModel: ExploreEnterViewModel by lazy {
        ViewModelProvider(this)[ExploreEnterViewModel::class.java]
    }
    /**
     * A missing extra defaults to true, so a launch without it is treated as the hp project kind.
     * Detail loading, saving, the invoice row's visibility and the refresh targets all follow this
     * flag.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    //是否能编辑
    val canEdit = true
    /**
     * Also a constant true, passed as the last argument of every FileListActivity launch.
     */
    private val isCanDelete = true

    /**
     * Read lazily on first use in init. The non-null assertion throws if the launching Intent
     * carries no id string, so callers must always supply one.
     */
    val id by lazy { intent.getStringExtra("id")!! }

    /**
     * Listeners and observers are attached before getDetail runs. The lambda passed to getDetail
     * receives a type code and a message.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initClick()
        initObserver()
        // The callback hides the loader, then either logs out on type 1001 or toasts the message
        // as given.
        viewModel.getDetail(id, isHpProject) { type, msg ->
            hideLoading()
            if (type == 1001) {
                //登录已过期
                toast(this@ExploreEnterActivity, "登录已过期")
                // Logout runs in this order: the local user is cleared through SPUtil, then
                // LogoutHelper runs, then MainActivity.logout is called with this activity. The
                // same three steps repeat in the save and submit failure handlers, so keep all
                // three copies in step when changing one.
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@ExploreEnterActivity, false)
            } else {
                // A failure other than 1001 only shows its message, and the screen stays open.
                toast(this@ExploreEnterActivity, msg)
            }
        }
    }

    private fun initClick() {
        // Keeps only the current user's mods whose modular is "hp". The trailing !! throws if no
        // user is stored or its mods are null, so this screen assumes a logged-in user with a mods
        // list.
        val modList =
            SPUtil.getUser()?.mods?.filter { it.modular == "hp" }!!
        // The invoice row is hidden only when all three conditions hold: the project is hp, at
        // least one hp mod exists, and the first such mod's majorType equals Role.Technique.num.
        // For example, a non-hp project always shows the row, and so does an hp project whose
        // first hp mod has another majorType.
        mBinding.invoiceLayout.visibility =
            if (!isHpProject || modList.isEmpty() || modList[0].majorType.toInt() != Role.Technique.num) View.VISIBLE else View.GONE
        // Back from the toolbar does not leave directly. It raises a confirm dialog that cannot be
        // dismissed by tapping outside, so the user must pick one of the two buttons.
        mBinding.toolbar.setCustomBackListener {
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("提示", "您还没有保存哦，是否需要保存？", "离开", "保存", {
                    showLoading()
                    // Passes false as the second argument, where the explore button passes true.
                    // Apart from that flag and the toast text, save and submit follow the same
                    // success and failure handling.
                    viewModel.explore(id, false, isHpProject, {
                        hideLoading()
                        toast(this@ExploreEnterActivity, "保存成功")
                        // Sets the refresh flag on the detail and main screens that match
                        // isHpProject, the same two screens the submit path flags.
                        if (isHpProject) {
                            HpProjectDetailActivity.setNeedRefresh(true)
                            EnvironmentMainActivity.setNeedRefresh(true)
                        } else {
                            ApProjectDetailActivity.setNeedRefresh(true)
                            SafetyMainActivity.setNeedRefresh(true)
                        }
                        // The activity closes only after a successful save. On failure it stays
                        // open with the loader hidden.
                        finish()
                    }, { type, msg ->
                        hideLoading()
                        if (type == 1001) {
                            //登录已过期
                            toast(this@ExploreEnterActivity, "登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this@ExploreEnterActivity, false)
                        } else {
                            toast(this@ExploreEnterActivity, msg)
                        }
                    })
                }, { finish() }, false).show()
        }
        // Submits through the same explore call with true. The loader is shown here before the
        // request and hidden in both callbacks.
        mBinding.btnExplore.setOnClickListener {
            showLoading()
            viewModel.explore(id, true, isHpProject, {
                hideLoading()
                toast(this@ExploreEnterActivity, "提交成功")
                if (isHpProject) {
                    HpProjectDetailActivity.setNeedRefresh(true)
                    EnvironmentMainActivity.setNeedRefresh(true)
                } else {
                    ApProjectDetailActivity.setNeedRefresh(true)
                    SafetyMainActivity.setNeedRefresh(true)
                }
                finish()
            }, { type, msg ->
                hideLoading()
                // Failure handling is the same as on the save path: 1001 logs out, and any other
                // type toasts the message.
                if (type == 1001) {
                    //登录已过期
                    toast(this@ExploreEnterActivity, "登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@ExploreEnterActivity, false)
                } else {
                    toast(this@ExploreEnterActivity, msg)
                }
            })
        }
        // Each category handler reads its LiveData's current value and falls back to an empty list
        // when nothing has been loaded or returned yet. It then launches FileListActivity with the
        // category's request code. The canEdit, false and isCanDelete arguments are identical for
        // every category.
        mBinding.tvContact.setOnClickListener {
            val fileList = viewModel.contractList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_CONTRACT,
                canEdit,
                false,
                isCanDelete
            )
        }
        // Invoices use REQUEST_CODE_INVOICE. The row may be hidden by the visibility rule in this
        // method, but the listener is still attached.
        mBinding.tvInvoice.setOnClickListener {
            val fileList = viewModel.invoiceList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_INVOICE,
                canEdit,
                false,
                isCanDelete
            )
        }
        //承诺书
        mBinding.tvCommitment.setOnClickListener {
            // Commitment letters pair with REQUEST_CODE_COMMITMENT, which is handled by the last
            // branch of onActivityResult.
            val fileList = viewModel.commitmentList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_COMMITMENT,
                canEdit,
                false,
                isCanDelete
            )
        }
        //营业执照
        mBinding.tvBusiness.setOnClickListener {
            // businessLicenceList pairs with REQUEST_CODE_BUSINESS; onActivityResult must write
            // back to the same list.
            val fileList = viewModel.businessLicenceList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_BUSINESS,
                canEdit,
                false,
                isCanDelete
            )
        }
        //排污许可证
        mBinding.tvEmission.setOnClickListener {
            val fileList = viewModel.emissionList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_EMISSION,
                canEdit,
                false,
                isCanDelete
            )
        }
        //土地证
        mBinding.tvLandCert.setOnClickListener {
            val fileList = viewModel.landCertList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_LAND_CERT,
                canEdit,
                false,
                isCanDelete
            )
        }
        //不动产证
        mBinding.tvPropertyCert.setOnClickListener {
            // propertyCertList pairs with REQUEST_CODE_PROPERTY.
            val fileList = viewModel.propertyCertList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_PROPERTY,
                canEdit,
                false,
                isCanDelete
            )
        }
        //环评报告
        mBinding.tvEnvironment.setOnClickListener {
            val fileList = viewModel.environmentList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_ENVIRONMENT,
                canEdit,
                false,
                isCanDelete
            )
        }
        //废物产生名录
        mBinding.tvWaste.setOnClickListener {
            val fileList = viewModel.wasteList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_WASTE,
                canEdit,
                false,
                isCanDelete
            )
        }
        //产品名录
        mBinding.tvProduct.setOnClickListener {
            val fileList = viewModel.productList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_PRODUCT,
                canEdit,
                false,
                isCanDelete
            )
        }
        //原料名录
        mBinding.tvMaterials.setOnClickListener {
            val fileList = viewModel.materialsList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_MATERIAL,
                canEdit,
                false,
                isCanDelete
            )
        }
        //环保质量控制台账
        mBinding.tvEnvQuality.setOnClickListener {
            // envQualityList pairs with REQUEST_CODE_QUALITY. The LiveData name and the constant
            // name differ, so check both sides when editing.
            val fileList = viewModel.envQualityList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_QUALITY,
                canEdit,
                false,
                isCanDelete
            )
        }
        //环境保护目标
        mBinding.tvProtected.setOnClickListener {
            // protectedObjList pairs with REQUEST_CODE_PROTECT.
            val fileList = viewModel.protectedObjList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_PROTECT,
                canEdit,
                false,
                isCanDelete
            )
        }
        //环境问题整改记录单
        mBinding.tvIssue.setOnClickListener {
            val fileList = viewModel.issueList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_ISSUE,
                canEdit,
                false,
                isCanDelete
            )
        }
        //对照污染源管理
        mBinding.tvPollution.setOnClickListener {
            val fileList = viewModel.pollutionList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_POLLUTION,
                canEdit,
                false,
                isCanDelete
            )
        }
        //重建方案
        mBinding.tvRectPlan.setOnClickListener {
            // The rebuild row reads rectPlanList and uses REQUEST_CODE_REBUILD. Because the names
            // differ, a change to either must be mirrored in the matching onActivityResult branch.
            val fileList = viewModel.rectPlanList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_REBUILD,
                canEdit,
                false,
                isCanDelete
            )
        }
        //地理位置图
        mBinding.tvGeoLocation.setOnClickListener {
            val fileList = viewModel.geoLocationList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_GEO,
                canEdit,
                false,
                isCanDelete
            )
        }
        //区位图
        mBinding.tvAreaPlan.setOnClickListener {
            val fileList = viewModel.areaPlanList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_AREA,
                canEdit,
                false,
                isCanDelete
            )
        }
        //厂区分布图
        mBinding.tvFactoryDistList.setOnClickListener {
            // factoryDistList pairs with REQUEST_CODE_FACTORY.
            val fileList = viewModel.factoryDistList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_FACTORY,
                canEdit,
                false,
                isCanDelete
            )
        }
        //车间、生产线平面图
        mBinding.tvWorkshop.setOnClickListener {
            val fileList = viewModel.workshopList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_WORKSHOP,
                canEdit,
                false,
                isCanDelete
            )
        }
        //现场照片
        mBinding.tvLivePicture.setOnClickListener {
            // livePictureList pairs with REQUEST_CODE_LIVE, the last category wired in this
            // method.
            val fileList = viewModel.livePictureList.value ?: arrayListOf()
            FileListActivity.start(
                this@ExploreEnterActivity,
                fileList,
                REQUEST_CODE_LIVE,
                canEdit,
                false,
                isCanDelete
            )
        }
    }

    /**
     * Accepts results only with RESULT_OK. A cancelled FileListActivity leaves the category's list
     * as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Returns early when data or its fileList extra is absent. The cast is unchecked, so
            // the extra must be a Wrapper around a mutable list of UploadFile. Its data replaces
            // the whole category list rather than merging with it.
            val fileList = (data?.getSerializableExtra("fileList") ?: return) as Wrapper<MutableList<UploadFile>>
            // Request codes not listed here fall through with no effect. Assigning a value
            // triggers that category's observer from initObserver, which refreshes its label.
            when (requestCode) {
                REQUEST_CODE_CONTRACT -> {
                    // For example, a contract list returned with two files sets contractList to
                    // those two entries, and the observer then shows the formatted count 2 in
                    // tvContact.
                    viewModel.contractList.value = fileList.data
                }
                REQUEST_CODE_INVOICE -> {
                    viewModel.invoiceList.value = fileList.data
                }
                REQUEST_CODE_BUSINESS -> {
                    viewModel.businessLicenceList.value = fileList.data
                }
                REQUEST_CODE_EMISSION -> {
                    viewModel.emissionList.value = fileList.data
                }
                REQUEST_CODE_LAND_CERT -> {
                    viewModel.landCertList.value = fileList.data
                }
                REQUEST_CODE_PROPERTY -> {
                    viewModel.propertyCertList.value = fileList.data
                }
                REQUEST_CODE_ENVIRONMENT -> {
                    viewModel.environmentList.value = fileList.data
                }
                REQUEST_CODE_WASTE -> {
                    viewModel.wasteList.value = fileList.data
                }
                REQUEST_CODE_PRODUCT -> {
                    viewModel.productList.value = fileList.data
                }
                REQUEST_CODE_MATERIAL -> {
                    viewModel.materialsList.value = fileList.data
                }
                REQUEST_CODE_QUALITY -> {
                    viewModel.envQualityList.value = fileList.data
                }
                REQUEST_CODE_PROTECT -> {
                    viewModel.protectedObjList.value = fileList.data
                }
                REQUEST_CODE_ISSUE -> {
                    viewModel.issueList.value = fileList.data
                }
                REQUEST_CODE_POLLUTION -> {
                    viewModel.pollutionList.value = fileList.data
                }
                REQUEST_CODE_REBUILD -> {
                    // REQUEST_CODE_REBUILD writes rectPlanList, the list the rebuild row reads
                    // when it is clicked.
                    viewModel.rectPlanList.value = fileList.data
                }
                REQUEST_CODE_GEO -> {
                    viewModel.geoLocationList.value = fileList.data
                }
                REQUEST_CODE_AREA -> {
                    viewModel.areaPlanList.value = fileList.data
                }
                REQUEST_CODE_FACTORY -> {
                    viewModel.factoryDistList.value = fileList.data
                }
                REQUEST_CODE_WORKSHOP -> {
                    viewModel.workshopList.value = fileList.data
                }
                REQUEST_CODE_LIVE -> {
                    viewModel.livePictureList.value = fileList.data
                }
                REQUEST_CODE_COMMITMENT -> {
                    // Branch order does not matter here because all request codes are distinct.
                    viewModel.commitmentList.value = fileList.data
                }
            }
        }
    }

    /**
     * The observers are bound to this activity's lifecycle. The loading LiveData toggles the same
     * loader that the explicit showLoading and hideLoading calls use.
     */
    private fun initObserver() {
        viewModel.loading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // Errors published by the view model are shown as toasts. This is separate from the
        // failure callbacks passed to getDetail and explore.
        viewModel.error.observe(this) {
            toast(this@ExploreEnterActivity, it)
        }
        // Every category observer follows one rule. A non-empty list shows the attachment_format
        // string filled with the list size, in lightGreen. An empty list shows the （非必填）
        // placeholder in gray9. For example, three files yield the format string applied to 3.
        viewModel.contractList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvContact.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvContact.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvContact.text = "（非必填）"
                mBinding.tvContact.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        // Invoices follow the same rule. An empty list returned from FileListActivity resets the
        // label to the placeholder.
        viewModel.invoiceList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvInvoice.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvInvoice.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvInvoice.text = "（非必填）"
                mBinding.tvInvoice.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        // Commitment letters follow the same rule, driving tvCommitment from commitmentList.
        viewModel.commitmentList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvCommitment.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvCommitment.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvCommitment.text = "（非必填）"
                mBinding.tvCommitment.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.businessLicenceList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvBusiness.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvBusiness.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvBusiness.text = "（非必填）"
                mBinding.tvBusiness.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.emissionList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvEmission.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvEmission.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvEmission.text = "（非必填）"
                mBinding.tvEmission.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.landCertList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvLandCert.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvLandCert.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvLandCert.text = "（非必填）"
                mBinding.tvLandCert.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.propertyCertList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvPropertyCert.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvPropertyCert.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvPropertyCert.text = "（非必填）"
                mBinding.tvPropertyCert.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.environmentList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvEnvironment.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvEnvironment.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvEnvironment.text = "（非必填）"
                mBinding.tvEnvironment.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.wasteList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvWaste.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvWaste.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvWaste.text = "（非必填）"
                mBinding.tvWaste.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.productList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvProduct.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvProduct.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvProduct.text = "（非必填）"
                mBinding.tvProduct.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.materialsList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvMaterials.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvMaterials.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvMaterials.text = "（非必填）"
                mBinding.tvMaterials.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.envQualityList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvEnvQuality.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvEnvQuality.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvEnvQuality.text = "（非必填）"
                mBinding.tvEnvQuality.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.protectedObjList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvProtected.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvProtected.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvProtected.text = "（非必填）"
                mBinding.tvProtected.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.issueList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvIssue.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvIssue.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvIssue.text = "（非必填）"
                mBinding.tvIssue.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.pollutionList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvPollution.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvPollution.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvPollution.text = "（非必填）"
                mBinding.tvPollution.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        // rectPlanList drives tvRectPlan, the label for the category launched with
        // REQUEST_CODE_REBUILD.
        viewModel.rectPlanList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvRectPlan.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvRectPlan.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvRectPlan.text = "（非必填）"
                mBinding.tvRectPlan.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.geoLocationList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvGeoLocation.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvGeoLocation.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvGeoLocation.text = "（非必填）"
                mBinding.tvGeoLocation.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.areaPlanList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvAreaPlan.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvAreaPlan.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvAreaPlan.text = "（非必填）"
                mBinding.tvAreaPlan.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.factoryDistList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvFactoryDistList.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvFactoryDistList.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvFactoryDistList.text = "（非必填）"
                mBinding.tvFactoryDistList.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        viewModel.workshopList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvWorkshop.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvWorkshop.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvWorkshop.text = "（非必填）"
                mBinding.tvWorkshop.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
        // This is the last observer, for live pictures. Adding a category takes four pieces wired
        // to the same LiveData: a constant, a click handler, an onActivityResult branch and an
        // observer like this one.
        viewModel.livePictureList.observe(this) { fileItemList ->
            if (fileItemList.size > 0) {
                mBinding.tvLivePicture.text = String.format(
                    resources.getString(R.string.attachment_format), fileItemList.size
                )
                mBinding.tvLivePicture.setTextColor(getResourcesColor(R.color.lightGreen))
            } else {
                mBinding.tvLivePicture.text = "（非必填）"
                mBinding.tvLivePicture.setTextColor(getResourcesColor(R.color.gray9))
            }
        }
    }

    /**
     * Resolves a color resource through ContextCompat for this activity. Every observer uses it
     * for the two label colors.
     */
    private fun getResourcesColor(id: Int) = ContextCompat.getColor(this, id)
}
