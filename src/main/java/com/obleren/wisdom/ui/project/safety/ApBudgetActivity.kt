/*
 * Runs a form screen that creates or edits a safety project budget record and submits it through
 * SafetyBudgetViewModel. init registers for EventBus, builds the region picker from CityUtil, and
 * starts async dictionary requests that later create the build-type and evaluation pickers. If an
 * id extra is present, it loads the record's detail and fills every field. Picked codes live in
 * the selected* fields and typed text is read from the binding at submit time. Attachments come
 * back through onActivityResult and are kept both as attachInfo, which is submitted, and as
 * surveyData, which is handed back to the material list screen.
 */
package com.obleren.wisdom.ui.project.safety

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.data.api.project.request.safety.SafetyProjectBudgetRequest
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.ActivitySafetyBudgetBinding
import com.obleren.wisdom.entity.AttachInfo
import com.obleren.wisdom.entity.OnCheckSelectListener
import com.obleren.wisdom.event.ProjectTypeEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.business.ProjectTypeFirstActivity
import com.obleren.wisdom.ui.project.business.SummaryEditActivity
import com.obleren.wisdom.ui.project.vm.safety.SafetyBudgetViewModel
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.isNumber
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.SelectBottomPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import java.text.DecimalFormat

/**
 * Form text is not mirrored into fields; only picker codes, region, department and attachments are
 * held as state, and submitData reads everything else straight from mBinding.
 */
class ApBudgetActivity : BaseActivity<ActivitySafetyBudgetBinding>() {

    /**
     * Scoped to this activity by ViewModelProvider and created lazily on first use, which is the
     * first dictionary request in init.
     */
    val viewModel: SafetyBudgetViewModel by lazy {
        ViewModelProvider(this).get(SafetyBudgetViewModel::class.java)
    }

    companion object {

        const val REQUEST_CODE_DEPARTMENT = 0x202
        /**
         * Request code for SummaryEditActivity; onActivityResult matches it to copy the returned
         * "summary" extra into tvSummary.
         */
        const val REQUEST_CODE_SUMMARY: Int = 0x101

        /**
         * Passing no id (empty string) opens the screen in create mode. Any non-blank id opens
         * edit mode and triggers the detail request in init. The activity is started normally, not
         * for a result.
         */
        fun start(context: Context, id: String = "") {
            val intent = Intent(context, ApBudgetActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only inside the dictionary success callbacks. The picker listeners index these
     * lists with the same op1 position used to build the label list, so label and code stay
     * paired.
     */
    private lateinit var buildTypeList: List<DictItem>
    private lateinit var evaluateTypeList: List<DictItem>

    /**
     * Created only after the matching dictionary request succeeds with a non-null result, so the
     * click handlers must check isInitialized before calling show.
     */
    private lateinit var buildTypePicker: OptionsPickerView<String>
    private lateinit var evaluateTypePicker: OptionsPickerView<String>
    /**
     * Dictionary codes sent in the request, kept separate from the labels shown in the text views.
     * They stay empty until a picker is used or edit-mode detail fills them in.
     */
    private var selectedBuildType: String = ""
    private var selectedEvaluateType: String = ""
    var selectedRiskType: String = ""
    private var selectedProjectType: String = ""
    /**
     * Set either from the city picker (the id of the chosen child entry) or from the detail's
     * regionId, and submitted as regionId.
     */
    private var selectedRegion: String = ""     // 行政区域id
    /**
     * Only filled from edit-mode detail; in create mode it is submitted as an empty string.
     */
    private var deptId: String = ""
    /**
     * Null in create mode until attachments are returned; when non-null it is handed to
     * ApMaterialListActivity so existing attachments are shown there.
     */
    private var surveyData: SurveyData? = null
    /**
     * Assigned in initCityPicker before initViews wires btnProjectRegion, so its click handler can
     * call show without a check.
     */
    private lateinit var picker: OptionsPickerView<String>
    /**
     * Parallel to city: city[i] lists the child names of province[i], in CityUtil.cities order, so
     * picker indices map straight back into CityUtil.cities.
     */
    private val province: MutableList<String> = ArrayList()
    private val city: MutableList<MutableList<String>> = ArrayList()

    private val format = DecimalFormat("###0.00")
    /**
     * Starts with 21 empty lists so a create-mode submission and getCount work before any
     * attachment is added. It is replaced by getAttachInfo in edit mode or by the material list
     * result.
     */
    private var attachInfo: AttachInfo = AttachInfo(
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(),
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(),
        ArrayList(), ArrayList(), ArrayList(),
        ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList()
    )

    /**
     * Read once from the launch intent; a missing extra becomes "", which selects create mode both
     * here and in submitData.
     */
    private val id: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    /**
     * initCityData must run before initCityPicker because the picker is given the province and
     * city lists. The two dictionary requests are fired before the detail request, and their
     * callbacks may arrive in any order.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        EventBus.getDefault().register(this)
        initCityData()
        initCityPicker()
        initBuildTypePicker()
        initEvaluateTypePicker()
        initViews()
        //-----------------------------------根据id是否为空判断是添加还是编辑--------------------------//
        if (!id.isBlank()) { //有id 为编辑，需要请求详情接口获取数据到展示
            // Loading is shown only for the detail request. Both of its callbacks call
            // hideLoading.
            showLoading()
            // On success, every view and every stored code is filled, so resubmitting without
            // touching a picker keeps the saved values.
            viewModel.getProjectDetail(id, {
                hideLoading()
                if (it != null) {
                    val apProjectVo = it.apProjectVo
                    // Stored so the attachment count can be shown and converted into attachInfo
                    // below, and so the material list screen can reopen with these attachments.
                    this.surveyData = it.surveyData
                    mBinding.apply {
                        etName.setText(apProjectVo.name)
                        tvProjectRegion.text = apProjectVo.regionLabel
                        selectedRegion = apProjectVo.regionId.toString()
                        tvSummary.text = apProjectVo.summary
                        etCreateUnit.setText(apProjectVo.buildOrg)
                        etCorporate.setText(apProjectVo.legalPerson)
                        etContact.setText(apProjectVo.contact)
                        etContactAddress.setText(apProjectVo.address)
                        etPhone.setText(apProjectVo.phoneNumber)
                        etCreateAddress.setText(apProjectVo.buildAddress)
                        etApproveApartment.setText(apProjectVo.approvalDepart)
                        etRegisterNumber.setText(apProjectVo.approvalNumber)
                        tvCreateType.text = apProjectVo.buildNatureLabel
                        // Numbers are written through format, e.g. a totalInvest of 50000.0 shows
                        // as "50000.00".
                        etInvestSum.setText(format.format(apProjectVo.totalInvest))
                        tvProjectType.text = apProjectVo.projectTypeLabel
                        etFax.setText(apProjectVo.faxNumber)
                        etPostalCode.setText(apProjectVo.postalcode)
                        etPrice.setText(format.format(apProjectVo.estimatedPrice))
                        tvProjectEvaluate.text = apProjectVo.evaluationLabel
                        tvProjectRisk.text = apProjectVo.riskFactorLabel
                        // A longitude of 0.0 is treated as unset and shown empty. This mirrors
                        // parseDouble, which turns an empty field into 0.0 on submit.
                        etLongitude.setText(if (apProjectVo.longitude == 0.0) "" else apProjectVo.longitude.toString())
                        etLatitude.setText(if (apProjectVo.longitude == 0.0) "" else apProjectVo.latitude.toString())
                        // Kept only so it can be sent back unchanged as deptId on update.
                        deptId = apProjectVo.deptId.toString()
                        selectedProjectType = apProjectVo.projectType
                        selectedBuildType = apProjectVo.buildNature
                        selectedEvaluateType = apProjectVo.evaluationType
                        selectedRiskType = apProjectVo.riskFactor
                        // The label is built from the attachment_format resource and the total
                        // across all lists. For example, 2 invoices plus 1 licence gives 3, and a
                        // count above zero switches the text to green.
                        tvFileNum.text =
                            String.format(
                                resources.getString(R.string.attachment_format),
                                getSurveyCount(surveyData!!)
                            )
                        if (getSurveyCount(surveyData!!) > 0) { // 显示绿色字体
                            tvFileNum.textColor = ContextCompat.getColor(this@ApBudgetActivity, R.color.lightGreen)
                        } else {
                            tvFileNum.textColor = ContextCompat.getColor(this@ApBudgetActivity, R.color.gray9)
                        }
                        // The contract toggle is restored so the same value is sent back as
                        // examContract.
                        toggleContrast.isChecked = apProjectVo.examContract
                        // Converts the loaded lists into the AttachInfo form used by submitData
                        // and getCount.
                        attachInfo = getAttachInfo(surveyData!!)
                    }
                }

            }, { code, content ->
                hideLoading()
                // Code 1001 is handled as an expired login: the stored user is cleared,
                // LogoutHelper and MainActivity.logout run, and any other code just toasts the
                // message.
                if (code == 1001){
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                }else{
                    toast(content)
                }
            })
        }
    }

    private fun initViews() {
        mBinding.apply {
            // Each picker button hides the keyboard first so the bottom picker is not covered.
            btnCreateType.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                if (::buildTypePicker.isInitialized) buildTypePicker.show()
            }
            btnProjectEvaluate.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                if (::evaluateTypePicker.isInitialized) evaluateTypePicker.show()
            }
            // No cached picker exists for risk factors; every tap starts a new request and shows a
            // new popup.
            btnProjectRisk.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                initRiskFactorPicker()
            }
            // Not started for a result; the chosen type comes back as a ProjectTypeEvent handled
            // by event.
            btnProjectType.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                startActivity<ProjectTypeFirstActivity>()
            }
            // submitData runs only when checkData passes, and checkData has already shown a toast
            // for the first failing field.
            btnSubmit.setOnClickListener {
                if (checkData()) submitData()
            }
            // The current summary is passed as the "summary" extra so the editor opens with the
            // existing text.
            tvSummary.setOnClickListener {
                startActivityForResult<SummaryEditActivity>(REQUEST_CODE_SUMMARY, Pair("summary", tvSummary.text.toString()))
            }
            tvFileNum.setOnClickListener {
                // ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST is the request code matched in
                // onActivityResult for returned attachments.
                if (surveyData != null) ApMaterialListActivity.start(this@ApBudgetActivity, ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, surveyData, true)
                else ApMaterialListActivity.start(this@ApBudgetActivity, ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, null, true)
            }
            // Same behaviour as tapping tvFileNum; both open the material list with the current
            // surveyData, or null if there is none yet.
            btnToFileList.setOnClickListener {
                if (surveyData != null) ApMaterialListActivity.start(this@ApBudgetActivity, ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, surveyData, true)
                else ApMaterialListActivity.start(this@ApBudgetActivity, ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, null, true)
            }
            btnProjectRegion.setOnClickListener {
                KeyboardUtil.hideKeyboard(it)
                picker.show()
            }
        }
    }

    /**
     * Flattens the two-level CityUtil.cities tree into name lists in the same order. For example,
     * the children of cities[0] become city[0], which the picker needs for index lookups.
     */
    private fun initCityData() {
        for (item in CityUtil.cities) {
            province.add(item.name)
            val city: MutableList<String> = ArrayList()
            for (value in item.children) {
                city.add(value.name)
            }
            this.city.add(city)
        }
    }

    /**
     * The listener uses options1 and options2 to index back into CityUtil.cities. For example,
     * options1 = 2 and options2 = 0 stores the id of the first child of the third entry, and the
     * label becomes "<parent name> <child name>".
     */
    private fun initCityPicker() {
        picker =
            OptionsPickerBuilder(this) { options1, options2, _, _ ->
                selectedRegion =
                    CityUtil.cities[options1].children[options2].id.toString() // 点击的地区的id
                val str = CityUtil.cities[options1].name + " " +
                        CityUtil.cities[options1].children[options2].name
                mBinding.tvProjectRegion.text = str
            }.setDividerColor(
                ContextCompat.getColor(this, R.color.lightGreen)
            )
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(this, R.color.black3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setOutSideCancelable(false)
                .build()
        // Two-level linkage only; the third level is not set, so the callback's third and fourth
        // arguments are ignored.
        picker.setPicker(province, city)
    }

    /**
     * Receives the project type chosen on ProjectTypeFirstActivity: the label goes to
     * tvProjectType and the id to selectedProjectType. Registration happens in init and is removed
     * in onDestroy.
     */
    @Subscribe
    fun event(event: ProjectTypeEvent?) {
        mBinding.tvProjectType.text = event!!.type
        selectedProjectType = event.id
    }

    private fun submitData() {
        showLoading()
        // A non-blank id means edit mode and calls updateBudget. Otherwise budget is called, with
        // the empty id still passed in the request.
        if (!id.isBlank()) {  //编辑情况
            viewModel.updateBudget(
                SafetyProjectBudgetRequest(
                    token = SPUtil.token,
                    id = id,
                    name = mBinding.etName.text.toString(),
                    summary = mBinding.tvSummary.text.toString(),
                    buildOrg = mBinding.etCreateUnit.text.toString(),
                    legalPerson = mBinding.etCorporate.text.toString(),
                    contact = mBinding.etContact.text.toString(),
                    address = mBinding.etContactAddress.text.toString(),
                    phoneNumber = mBinding.etPhone.text.toString(),
                    buildAddress = mBinding.etCreateAddress.text.toString(),
                    approvalDepart = mBinding.etApproveApartment.text.toString(),
                    approvalNumber = mBinding.etRegisterNumber.text.toString(),
                    buildNature = selectedBuildType,
                    evaluation = selectedEvaluateType,
                    riskFactor = selectedRiskType,
                    totalInvest = mBinding.etInvestSum.text.toString().toDouble(),
                    regionId = selectedRegion,
                    projectType = selectedProjectType,
                    faxNumber = mBinding.etFax.text.toString(),
                    postalcode = mBinding.etPostalCode.text.toString(),
                    estimatedPrice = parseDouble(mBinding.etPrice.text.toString()),
                    examContract = mBinding.toggleContrast.isChecked,
                    longitude = parseDouble(mBinding.etLongitude.text.toString()),
                    latitude = parseDouble(mBinding.etLatitude.text.toString()),
                    attachInfo = attachInfo,
                    deptId = deptId
                ), {
                    // On success, the list screen is flagged for refresh through
                    // SafetyMainActivity.setNeedRefresh and this form closes.
                    hideLoading()
                    toast("提交成功")
                    SafetyMainActivity.setNeedRefresh(true)
                    finish()
                }, { code, content ->
                    hideLoading()
                    // Same expired-login handling as the detail request: code 1001 clears the user
                    // and logs out, and other codes only toast.
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(content)
                    }
                }
            )
        } else {
            // ------------提交预算编制信息------------------//
            viewModel.budget(
                SafetyProjectBudgetRequest(
                    token = SPUtil.token,
                    id = id,
                    name = mBinding.etName.text.toString(),
                    summary = mBinding.tvSummary.text.toString(),
                    buildOrg = mBinding.etCreateUnit.text.toString(),
                    legalPerson = mBinding.etCorporate.text.toString(),
                    contact = mBinding.etContact.text.toString(),
                    address = mBinding.etContactAddress.text.toString(),
                    phoneNumber = mBinding.etPhone.text.toString(),
                    buildAddress = mBinding.etCreateAddress.text.toString(),
                    approvalDepart = mBinding.etApproveApartment.text.toString(),
                    approvalNumber = mBinding.etRegisterNumber.text.toString(),
                    buildNature = selectedBuildType,
                    evaluation = selectedEvaluateType,
                    riskFactor = selectedRiskType,
                    totalInvest = mBinding.etInvestSum.text.toString().toDouble(),
                    regionId = selectedRegion,
                    projectType = selectedProjectType,
                    faxNumber = mBinding.etFax.text.toString(),
                    postalcode = mBinding.etPostalCode.text.toString(),
                    estimatedPrice = parseDouble(mBinding.etPrice.text.toString()),
                    examContract = mBinding.toggleContrast.isChecked,
                    longitude = parseDouble(mBinding.etLongitude.text.toString()),
                    latitude = parseDouble(mBinding.etLatitude.text.toString()),
                    attachInfo = attachInfo, deptId = deptId
                ), {
                    hideLoading()
                    toast("提交成功")
                    SafetyMainActivity.setNeedRefresh(true)
                    finish()
                }, { code, content ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(content)
                    }
                }
            )
        }
    }

    private fun parseDouble(data: String): Double {
        return if (data == "") 0.0 else data.toDouble()
    }

    //----------------------------------获取建设性质列表、评价类型、风险因素类型，并且弹出对应的选择器-----------------------------//
    private fun initBuildTypePicker() {
        // Requests the build-type dictionary. A non-null result stores its children and builds the
        // picker, a null result leaves the picker uncreated so the button does nothing, and a
        // failure only toasts.
        viewModel.getBuildType(
            {
                it?.let { resource ->
                    buildTypeList = resource.children
                    // Labels come from buildTypeList in order, so op1 picks both the label shown
                    // and the `val` code stored in selectedBuildType.
                    buildTypePicker = createPicker(buildTypeList.map { it.label }) { op1, _, _, _ ->
                        mBinding.tvCreateType.text = buildTypeList[op1].label
                        selectedBuildType = buildTypeList[op1].`val`
                    }
                }
            }, { _, content ->
                toast(content)
            })
    }

    /**
     * Same pattern as initBuildTypePicker for evaluation types, filling tvProjectEvaluate and
     * selectedEvaluateType.
     */
    private fun initEvaluateTypePicker() {
        viewModel.getEvaluateType(
            {
                it?.let { resource ->
                    evaluateTypeList = resource.children
                    evaluateTypePicker = createPicker(evaluateTypeList.map { it.label }) { op1, _, _, _ ->
                        mBinding.tvProjectEvaluate.text = evaluateTypeList[op1].label
                        selectedEvaluateType = evaluateTypeList[op1].`val`
                    }
                }
            }, { _, content ->
                toast(content)
            })
    }

    /**
     * Fetches the risk-factor dictionary on each tap and shows its children in a
     * SelectBottomPopup. onSelect supplies the label for tvProjectRisk and the code for
     * selectedRiskType.
     */
    private fun initRiskFactorPicker() {
        viewModel.getRiskFactor(
            {
                it?.let { resource ->
                    XPopup.Builder(this)
                        .asCustom(
                            SelectBottomPopup(this, resource.children,
                                object : OnCheckSelectListener {
                                    override fun onSelect(content: String, value: String) {
                                        mBinding.tvProjectRisk.text = content
                                        selectedRiskType = value
                                    }
                                })
                        )
                        .show()
                }
            }, { _, content -> toast(content) }
        )
    }

    /**
     * Shared builder for the single-level dictionary pickers, using the same styling as the region
     * picker; the caller's listener receives the chosen index as op1.
     */
    private fun createPicker(data: List<String>, listener: OnOptionsSelectListener): OptionsPickerView<String> {
        return OptionsPickerBuilder(this, listener)
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .build<String>()
            .apply { setPicker(data) }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown.
     * Required-field checks come before format checks, so an empty phone gets the "enter phone"
     * message rather than a format error.
     */
    private fun checkData(): Boolean {
        if (mBinding.etName.isBlank()) {
            toast("请输入项目名称")
            return false
        }
        if (mBinding.tvSummary.isBlank()) {
            toast("请输入项目概述")
            return false
        }
        if (mBinding.tvProjectType.isBlank()) {
            toast("请选择项目类型")
            return false
        }
        if (mBinding.etCreateUnit.isBlank()) {
            toast("请输入建设单位")
            return false
        }
        if (mBinding.etCorporate.isBlank()) {
            toast("请输入法人代表")
            return false
        }
        if (mBinding.etContact.isBlank()) {
            toast("请输入联系人")
            return false
        }
        if (mBinding.etPhone.isBlank()) {
            toast("请输入联系电话")
            return false
        }
        if (mBinding.etCreateAddress.isBlank()) {
            toast("请输入建设地点")
            return false
        }
        if (mBinding.etApproveApartment.isBlank()) {
            toast("请输入立项审批部门")
            return false
        }
        if (mBinding.etRegisterNumber.isBlank()) {
            toast("请输入批准文号")
            return false
        }
        if (mBinding.etInvestSum.isBlank()) {
            toast("请输入工程投资")
            return false
        }
        if (!mBinding.etPhone.checkPhone()) {
            toast("联系电话格式错误")
            return false
        }
        if (!mBinding.etInvestSum.isNumber()) {
            toast("工程投资必须位数字")
            return false
        }
        // Invest amounts for which StringUtils.judgment returns 1 are rejected as too large before
        // submission.
        if (StringUtils.judgment(mBinding.etInvestSum.text.toString()) == 1) {
            toast("工程投资金额过大")
            return false
        }

        // Longitude and latitude must be given together or left empty together; these two checks
        // reject a lone value before the range checks run.
        if (!mBinding.etLongitude.isBlank() && mBinding.etLatitude.isBlank()) {
            toast("纬度不能为空")
            return false
        }
        if (mBinding.etLongitude.isBlank() && !mBinding.etLatitude.isBlank()) {
            toast("经度不能为空")
            return false
        }
        // The range checks apply only to filled fields, so leaving both coordinates empty passes
        // and submits 0.0 for each.
        if (!mBinding.etLongitude.isBlank()) {
            if (!StringUtils.checkLongitude(mBinding.etLongitude.text.toString())) {
                toast("经度范围必须在-180到180之间")
                return false
            }
        }
        if (!mBinding.etLatitude.isBlank()) {
            if (!StringUtils.checkLatitude(mBinding.etLatitude.text.toString())) {
                toast("纬度范围必须在-90到90之间")
                return false
            }
        }
        return true
    }


    /**
     * Only RESULT_OK with non-null data is handled; a cancelled editor or material list leaves the
     * form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SUMMARY -> mBinding.tvSummary.text = data.getStringExtra("summary")

                // The material list returns an AttachInfo under SEND_DATA. It replaces attachInfo,
                // refreshes the count label and colour, and is mirrored into surveyData through
                // setData so reopening the list shows these attachments.
                ApMaterialListActivity.REQUEST_CODE_MATERIAL_LIST -> data.getSerializableExtra(ApMaterialListActivity.SEND_DATA)?.let {
                    attachInfo = (it as AttachInfo)
                    mBinding.tvFileNum.text =
                        String.format(resources!!.getString(R.string.attachment_format), getCount(attachInfo))
                    if (getCount(attachInfo) > 0) { // 显示绿色字体
                        mBinding.tvFileNum.textColor = ContextCompat.getColor(this, R.color.lightGreen)
                    } else {
                        mBinding.tvFileNum.textColor = ContextCompat.getColor(this, R.color.gray9)
                    }
                    setData(attachInfo)
                }
            }
        }
    }

    /**
     * Builds SurveyData positionally from AttachInfo with 22 arguments, with a fresh empty list in
     * the fourth slot that has no AttachInfo counterpart. The argument order must follow
     * SurveyData's constructor.
     */
    fun setData(data: AttachInfo) {
        surveyData = SurveyData(
            data.areaPlanList,
            data.businessLicenceList,
            data.commitmentList,
            ArrayList(),
            data.emissionList,
            data.envQualityList,
            data.environmentList,
            data.factoryDistList,
            data.geoLocationList,
            data.invoiceList,
            data.issuesList,
            data.landCertList,
            data.livePictureList,
            data.materialsList,
            data.otherAttachList,
            data.pollutantList,
            data.productList,
            data.propertyCertList,
            data.protectedObjList,
            data.rectPlanList,
            data.wasteList,
            data.workshopList
        )
    }

    /**
     * Sums all 21 AttachInfo lists, each asserted non-null with !!. For example, 1 invoice plus 2
     * live pictures gives 3, which turns the label green.
     */
    fun getCount(surveyData: AttachInfo): Int {
        return surveyData.invoiceList!!.size +

                surveyData.commitmentList!!.size +

                surveyData.businessLicenceList!!.size +

                surveyData.emissionList!!.size +

                surveyData.landCertList!!.size +

                surveyData.propertyCertList!!.size +

                surveyData.environmentList!!.size +

                surveyData.wasteList!!.size +

                surveyData.productList!!.size +

                surveyData.materialsList!!.size +

                surveyData.envQualityList!!.size +

                surveyData.protectedObjList!!.size +

                surveyData.issuesList!!.size +

                surveyData.pollutantList!!.size +

                surveyData.rectPlanList!!.size +

                surveyData.geoLocationList!!.size +

                surveyData.areaPlanList!!.size +

                surveyData.factoryDistList!!.size +

                surveyData.workshopList!!.size +

                surveyData.livePictureList!!.size +

                surveyData.otherAttachList!!.size
    }

    /**
     * Counts the same 21 categories on SurveyData, whose lists are non-null types, so no
     * assertions are needed here.
     */
    private fun getSurveyCount(surveyData: SurveyData): Int {
        return surveyData.invoiceList.size +
                surveyData.commitmentList.size +
                surveyData.businessLicenceList.size +
                surveyData.emissionList.size +
                surveyData.landCertList.size +
                surveyData.propertyCertList.size +
                surveyData.environmentList.size +
                surveyData.wasteList.size +
                surveyData.productList.size +
                surveyData.materialsList.size +
                surveyData.envQualityList.size +
                surveyData.protectedObjList.size +
                surveyData.issuesList.size +
                surveyData.pollutantList.size +
                surveyData.rectPlanList.size +
                surveyData.geoLocationList.size +
                surveyData.areaPlanList.size +
                surveyData.factoryDistList.size +
                surveyData.workshopList.size +
                surveyData.livePictureList.size +
                surveyData.otherAttachList.size
    }

    /**
     * Maps SurveyData into AttachInfo positionally, starting with otherAttachList; the order must
     * match AttachInfo's constructor or attachments land in the wrong category.
     */
    private fun getAttachInfo(surveyData: SurveyData): AttachInfo {
        return AttachInfo(
            surveyData.otherAttachList,
            surveyData.invoiceList,
            surveyData.commitmentList,
            surveyData.businessLicenceList,
            surveyData.emissionList,
            surveyData.landCertList,
            surveyData.propertyCertList,
            surveyData.environmentList,
            surveyData.wasteList,
            surveyData.productList,
            surveyData.materialsList,
            surveyData.envQualityList,
            surveyData.protectedObjList,
            surveyData.issuesList,
            surveyData.pollutantList,
            surveyData.rectPlanList,
            surveyData.geoLocationList,
            surveyData.areaPlanList,
            surveyData.factoryDistList,
            surveyData.workshopList,
            surveyData.livePictureList
        )
    }

    /**
     * Pairs with the register call in init so EventBus stops holding and calling this activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
