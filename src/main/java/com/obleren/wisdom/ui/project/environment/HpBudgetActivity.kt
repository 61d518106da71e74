/*
 * Runs a form that creates a project, or edits one when the activity is started with a non-blank
 * "id" extra, in which case the existing project is loaded into the fields first. Region, delivery
 * date, build nature and industry come from pickers built in init, and each picker stores its
 * chosen id or value in a selected* field, because the request needs those rather than the labels
 * shown. Attachments move between this screen and HpMaterialListActivity in two shapes:
 * AttachInfo, which is submitted, and SurveyData, which is passed back when the list is reopened.
 * setData and getAttachInfo convert between the two shapes. Submitting runs checkData first, then
 * sends one BudgetBuildRequest through updateBudget or budget and finishes after setting
 * EnvironmentMainActivity.needRefresh.
 */
package com.obleren.wisdom.ui.project.environment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.data.api.project.request.environment.BudgetBuildRequest
import com.obleren.wisdom.data.api.project.response.SurveyData
import com.obleren.wisdom.databinding.ActivityBudgetBinding
import com.obleren.wisdom.entity.AttachInfo
import com.obleren.wisdom.event.ProjectTypeEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.business.ProjectTypeFirstActivity
import com.obleren.wisdom.ui.project.business.SummaryEditActivity
import com.obleren.wisdom.ui.project.vm.envitonment.BudgetViewModel
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.isNumber
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Form state lives in the fields below and is shared by the pickers, the text watchers, the
 * EventBus subscriber and the submit path; the subscription is active only between init and
 * onDestroy.
 */
class HpBudgetActivity : BaseActivity<ActivityBudgetBinding>() {
    /**
     * Assigned inside the getBuildType success callback, and read only by the picker listener
     * created in that same callback, so the listener never sees it uninitialized.
     */
    private lateinit var buildTypeList: List<DictItem>
    private lateinit var industryTypeList: List<DictItem>
    /**
     * Built synchronously during init, so its click handler can call show without an isInitialized
     * check.
     */
    private lateinit var datePicker: TimePickerView
    private lateinit var picker: OptionsPickerView<String>
    /**
     * Assigned asynchronously once the build-type dictionary loads, which is why its button checks
     * isInitialized before showing it.
     */
    private lateinit var buildTypePicker: OptionsPickerView<String>
    private lateinit var industryTypePicker: OptionsPickerView<String>
    private var surveyData: SurveyData? = null
    /**
     * Lazily fetched from an activity-scoped ViewModelProvider, so every call in this class goes
     * to the same BudgetViewModel instance.
     */
    val viewModel: BudgetViewModel by lazy { ViewModelProvider(this).get(BudgetViewModel::class.java) }
    /**
     * Holds the dictionary `val` of the chosen build nature. It is set by the picker or by a
     * loaded project, and it is sent in the request in place of the label shown in tvCreateType.
     */
    private var selectedBuildType: String = ""
    /**
     * Starts from a preset value, so a request carries an industry value even when the industry
     * picker was never used; a loaded project or a picker choice replaces it.
     */
    private var selectedIndustryType: String = "19"
    /**
     * Set only by a loaded project or by event(); the project-type button opens its screen without
     * asking for a result.
     */
    private var selectedProjectType: String = ""
    /**
     * Holds the id of the chosen city, not a province id; the label in tvProjectRegion is kept
     * separately.
     */
    private var selectedRegion: String = ""
    /**
     * Passed unchanged into both request builds.
     */
    private var deptId: String = ""
    /**
     * Read from the launching intent on first access; a missing extra becomes "", which puts the
     * screen in create mode.
     */
    private val id: String by lazy {
        intent.getStringExtra("id") ?: ""
    }
    /**
     * province[i] and city[i] describe the same entry of CityUtil.cities, so picker indexes can be
     * used directly against CityUtil.cities.
     */
    private val province: MutableList<String> = mutableListOf()
    private val city: MutableList<List<String>> = mutableListOf()

    /**
     * Pattern always prints two decimals and at least one integer digit, with no grouping; for
     * example 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
     */
    private val format = DecimalFormat("###0.00")

    /**
     * Starts with 21 empty lists, so a submission without attachments still carries an AttachInfo.
     * It is replaced when a project loads and when the material list returns (request code
     * HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST).
     */
    private var attachInfo =
        AttachInfo(
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )

    /**
     * REQUEST_CODE_SUMMARY is matched in onActivityResult; material-list results use
     * HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST instead.
     */
    companion object {
        const val REQUEST_CODE_DEPARTMENT = 0x202
        const val REQUEST_CODE_SUMMARY = 0x101
        // Starts the activity with the id as the "id" extra; the default "" opens an empty form
        // that is submitted through viewModel.budget.
        fun start(context: Context, id: String = "") {
            context.startActivity<HpBudgetActivity>("id" to id)
        }
    }

    /**
     * Setup order matters: city lists must be filled before the region picker binds them, and all
     * pickers are created before initViews wires the buttons that show them.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Paired with the unregister in onDestroy; event() is the @Subscribe method that EventBus
        // needs to find when registering.
        EventBus.getDefault().register(this)
        initCityData()
        initCityPicker()
        initDatePicker()
        initBuildTypePicker()
        initIndustryTypePicker()
        initViews()
        // A loaded project fills the fields and also sets the selected* values, so resubmitting
        // without touching the pickers keeps the stored ids.
        if (!id.isBlank()) {
            showLoading()
            // Loading is hidden in both callbacks; a null result leaves the form empty, with no
            // message.
            viewModel.getProjectDetail(id, { result ->
                hideLoading()
                result?.run {
                    val project = hpProjectVo
                    this@HpBudgetActivity.surveyData = surveyData
                    mBinding.etName.setText(project.name)
                    mBinding.tvProjectRegion.setText(project.regionLabel)
                    // Region id is restored with its label, so a resubmission sends the same
                    // region without reopening the picker.
                    selectedRegion = project.regionId.toString()
                    mBinding.tvSummary.setText(project.summary)
                    mBinding.etCreateUnit.setText(project.buildOrg)
                    mBinding.etCorporate.setText(project.legalPerson)
                    mBinding.etContact.setText(project.contact)
                    mBinding.etContactAddress.setText(project.address)
                    mBinding.etPhone.setText(project.phoneNumber)
                    mBinding.etCreateAddress.setText(project.buildAddress)
                    mBinding.etApproveApartment.setText(project.approvalDepart)
                    mBinding.etRegisterNumber.setText(project.approvalNumber)
                    mBinding.tvCreateType.setText(project.buildNatureLabel)
                    mBinding.tvIndustryType.setText(project.industryLabel)
                    // Numeric values are written back as text, so the TextWatchers on the two
                    // investment fields fire during this fill.
                    mBinding.etCreateArea.setText(project.coversArea.toString())
                    // Setting total investment while the environment field is still blank makes
                    // its watcher clear the ratio; the environment value set a few lines later
                    // triggers the ratio calculation.
                    mBinding.etInvestSum.setText(format.format(project.totalInvest))
                    mBinding.tvDate.setText(project.deliveryDate)
                    mBinding.tvProjectType.setText(project.projectTypeLabel)
                    mBinding.etWorkDays.setText(project.workDays.toString())
                    mBinding.etGreenArea.setText(project.greenArea.toString())
                    mBinding.etEnvironmentSum.setText(format.format(project.envInvest))
                    // When environment investment is nonzero, the ratio is written again from the
                    // loaded numbers; for example 30.0 of 1200.0 gives 2.5, shown as "2.50".
                    if (project.envInvest != 0.0)
                        mBinding.tvComputeRatio.setText(format.format(project.envInvest/project.totalInvest*100))
                    mBinding.etFax.setText(project.faxNumber)
                    mBinding.etPostalCode.setText(project.postalcode)
                    mBinding.etPrice.setText(format.format(project.estimatedPrice))
                    // A stored longitude of exactly 0.0 is shown as an empty field.
                    mBinding.etLongitude.setText(if (project.longitude == 0.0) "" else project.longitude.toString())
                    mBinding.etLatitude.setText(if (project.longitude != 0.0) project.latitude.toString() else "")
                    selectedProjectType = project.projectType
                    selectedIndustryType = project.industryType
                    selectedBuildType = project.buildNature
                    // Attachment label shows the total attachment count in the attachment_format
                    // string, green when at least one attachment exists and gray when there are
                    // none.
                    with(mBinding.tvFileNum) {
                        text = String.format(resources.getString(R.string.attachment_format), getSurveyCount(this@HpBudgetActivity.surveyData!!))
                        if (getSurveyCount(this@HpBudgetActivity.surveyData!!) > 0)
                            setTextColor(ContextCompat.getColor(this@HpBudgetActivity, R.color.lightGreen))
                        else
                            setTextColor(ContextCompat.getColor(this@HpBudgetActivity, R.color.gray9))
                    }
                    // The contract switch state is taken from the project and sent back unchanged
                    // unless the user toggles it.
                    mBinding.toggleContrast.isChecked = project.examContract
                    // Rebuilds attachInfo from the loaded lists, so submitting without opening the
                    // material list still sends the existing attachments.
                    attachInfo = getAttachInfo(this@HpBudgetActivity.surveyData!!)
                }
            }, { code, msg ->
                hideLoading()
                // On failure code 1001 the stored user is cleared and the app logs out to
                // MainActivity; any other code only shows the server message.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@HpBudgetActivity, false)
                } else {
                    toast(msg)
                }
            })
        }
    }

    /**
     * 初始化视图、变量事件
     */
    private fun initViews() {
        //选择投产日期
        mBinding.btnShowPicker.setOnClickListener {
            // Hides the keyboard first so the bottom picker is not covered by it.
            KeyboardUtil.hideKeyboard(it)
            datePicker.show()
        }

        //选择建设性质
        mBinding.btnCreateType.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            // Tapping before the dictionary request returns does nothing, because the picker does
            // not exist yet.
            if (::buildTypePicker.isInitialized) buildTypePicker.show()
        }

        //选择所属行业
        mBinding.btnIndustryType.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            if (::industryTypePicker.isInitialized) industryTypePicker.show()
        }

        mBinding.btnProjectType.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            // Started without a request code, so onActivityResult never sees this screen; the type
            // arrives only through event().
            startActivity<ProjectTypeFirstActivity>()
        }
        mBinding.btnSubmit.setOnClickListener {
            // checkData shows at most one toast and returns false on the first failure, so
            // submitData runs only when every rule passes.
            if (checkData()) submitData()
        }
        mBinding.tvSummary.setOnClickListener {
            // Passes the current summary so it can be edited; the edited text comes back under the
            // same "summary" key in onActivityResult.
            startActivityForResult<SummaryEditActivity>(REQUEST_CODE_SUMMARY, "summary" to mBinding.tvSummary.text.toString())
        }

        // HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST is the request code matched in
        // onActivityResult. A null surveyData opens the list with nothing preloaded.
        mBinding.tvFileNum.setOnClickListener {
            if (surveyData != null) {
                HpMaterialListActivity.start(this@HpBudgetActivity, HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, surveyData, true)
            } else {
                HpMaterialListActivity.start(this@HpBudgetActivity, HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, null, true)
            }
        }
        mBinding.btnToFileList.setOnClickListener {
            if (surveyData != null) {
                HpMaterialListActivity.start(this@HpBudgetActivity, HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, surveyData, true)
            } else {
                HpMaterialListActivity.start(this@HpBudgetActivity, HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST, 0, 0, null, true)
            }
        }

        // This watcher and the one on etEnvironmentSum compute the same ratio, environment divided
        // by total, so editing either field refreshes tvComputeRatio.
        mBinding.etInvestSum.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This watcher accepts any text in both fields that parses as a Double, decimals
            // included. Anything else shows the error text instead of a ratio.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field in either input clears the ratio instead of showing the error
                // text.
                if (s == null || s.isBlank() || mBinding.etEnvironmentSum.isBlank())
                    mBinding.tvComputeRatio.setText("")
                else {
                    if (s.toString().toDoubleOrNull() != null && mBinding.etEnvironmentSum.text.toString().toDoubleOrNull() != null) {
                        val e = mBinding.etEnvironmentSum.text.toString().toDouble()
                        val a = mBinding.etInvestSum.text.toString().toDouble()
                        mBinding.tvComputeRatio.setText(computeRatio(e, a))
                    } else {
                        mBinding.tvComputeRatio.setText("总投资或环保投资数据有误")
                    }
                }
            }
        })

        mBinding.etEnvironmentSum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Like the total-investment watcher, this one accepts any text that parses as a
            // Double, decimals included.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the total-investment watcher, but reads both values from the fields and
                // does not use s.
                if (s == null || s.isBlank() || mBinding.etInvestSum.isBlank()) {
                    mBinding.tvComputeRatio.setText("")
                } else {
                    // A parse failure yields null rather than an exception, which selects the
                    // error-text branch.
                    val e = mBinding.etEnvironmentSum.text.toString().toDoubleOrNull()
                    val a = mBinding.etInvestSum.text.toString().toDoubleOrNull()
                    if (e != null && a != null) {
                        mBinding.tvComputeRatio.setText(computeRatio(e, a))
                    } else {
                        mBinding.tvComputeRatio.setText("总投资或环保投资数据有误")
                    }
                }
            }

        })

        mBinding.btnProjectRegion.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            // The region picker was bound to province and city during init, so it can be shown at
            // once.
            picker.show()
        }
    }

    /**
     * 初始化地区数据
     */
    private fun initCityData() {
        // Builds one name list per province and one list of city names for each, keeping the same
        // order as CityUtil.cities.
        for (provinceItem in CityUtil.cities) {
            province.add(provinceItem.name)
            val cit = mutableListOf<String>()
            for (cityItem in provinceItem.children) {
                cit.add(cityItem.name)
            }
            // Each province is added together with its city list, even when that list is empty, so
            // province[i] and city[i] stay aligned.
            city.add(cit)
        }
    }

    /**
     * 地区选择器初始化
     */
    private fun initCityPicker() {
        // Two-level picker: options1 indexes the province and option2 the city within it; option3
        // is not used.
        picker = OptionsPickerBuilder(
            this@HpBudgetActivity
        ) { options1: Int, option2: Int, option3: Int, v: View? ->
            selectedRegion = CityUtil.cities[options1].children[option2].id.toString()
            val region = CityUtil.cities[options1].name + " " +
                    CityUtil.cities[options1].children[option2].name
            mBinding.tvProjectRegion.text = region
        }
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .build()
        // Binding the two linked lists makes the second column follow the province chosen in the
        // first column.
        picker.setPicker(province, city)
    }

    /**
     * 订阅获取项目类型
     */
    @Subscribe
    fun event(event: ProjectTypeEvent?) {
        // Shows the chosen type label and stores its id for the request; the event is dereferenced
        // with !!, so a null event throws.
        mBinding.tvProjectType.text = event!!.type
        selectedProjectType = event.id
    }

    /**
     * 提交数据
     */
    private fun submitData() {
        // Loading stays visible until one of the two callbacks hides it.
        showLoading()
        // A non-blank id updates that project; otherwise a new one is created with an empty id.
        // Both branches build the request from the same fields in the same order.
        if (!id.isBlank()) {
            viewModel.updateBudget(
                BudgetBuildRequest(
                    SPUtil.getToken(),
                    selectedRegion,
                    mBinding.etName.text.toString(),
                    mBinding.tvSummary.text.toString(),
                    mBinding.etCreateUnit.text.toString(),
                    mBinding.etCorporate.text.toString(),
                    mBinding.etContact.text.toString(),
                    mBinding.etContactAddress.text.toString(),
                    mBinding.etPhone.text.toString(),
                    mBinding.etCreateAddress.text.toString(),
                    mBinding.etApproveApartment.text.toString(),
                    mBinding.etRegisterNumber.text.toString(),
                    selectedBuildType,
                    selectedIndustryType,
                    parseDouble(mBinding.etCreateArea.text.toString()),
                    mBinding.etInvestSum.text.toString().toDouble(),
                    mBinding.tvDate.text.toString(),
                    selectedProjectType,
                    parseDouble(mBinding.etGreenArea.text.toString()),
                    parseDouble(mBinding.etEnvironmentSum.text.toString()),
                    mBinding.etFax.text.toString(),
                    mBinding.etPostalCode.text.toString(),
                    mBinding.toggleContrast.isChecked,
                    parseInt(mBinding.etWorkDays.text.toString()),
                    parseDouble(mBinding.etPrice.text.toString()),
                    parseDouble(mBinding.etLongitude.text.toString()),
                    parseDouble(mBinding.etLatitude.text.toString()),
                    id,
                    deptId,
                    attachInfo
                ),
                {
                    hideLoading()
                    toast("提交成功")
                    // Sets a flag on EnvironmentMainActivity before finishing, which tells it that
                    // its data has changed.
                    EnvironmentMainActivity.needRefresh = true
                    finish()
                },
                { code, msg ->
                    hideLoading()
                    // Same expiry handling as the load path: code 1001 clears the user and logs
                    // out, any other code shows the server message.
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
        } else {
            // Create path: same request as the update branch, except that the id argument is "".
            viewModel.budget(
                BudgetBuildRequest(
                    SPUtil.getToken(),
                    selectedRegion,
                    mBinding.etName.text.toString(),
                    mBinding.tvSummary.text.toString(),
                    mBinding.etCreateUnit.text.toString(),
                    mBinding.etCorporate.text.toString(),
                    mBinding.etContact.text.toString(),
                    mBinding.etContactAddress.text.toString(),
                    mBinding.etPhone.text.toString(),
                    mBinding.etCreateAddress.text.toString(),
                    mBinding.etApproveApartment.text.toString(),
                    mBinding.etRegisterNumber.text.toString(),
                    selectedBuildType,
                    selectedIndustryType,
                    parseDouble(mBinding.etCreateArea.text.toString()),
                    mBinding.etInvestSum.text.toString().toDouble(),
                    mBinding.tvDate.text.toString(),
                    selectedProjectType,
                    parseDouble(mBinding.etGreenArea.text.toString()),
                    parseDouble(mBinding.etEnvironmentSum.text.toString()),
                    mBinding.etFax.text.toString(),
                    mBinding.etPostalCode.text.toString(),
                    mBinding.toggleContrast.isChecked,
                    parseInt(mBinding.etWorkDays.text.toString()),
                    parseDouble(mBinding.etPrice.text.toString()),
                    parseDouble(mBinding.etLongitude.text.toString()),
                    parseDouble(mBinding.etLatitude.text.toString()),
                    "",
                    deptId,
                    attachInfo
                ),
                {
                    hideLoading()
                    toast("提交成功")
                    EnvironmentMainActivity.needRefresh = true
                    finish()
                },
                { code, msg ->
                    hideLoading ()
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
    }

    /**
     * 解析输入的数据
     */
    private fun parseDouble(data: String): Double {
        return if (data == "") 0.0 else data.toDouble()
    }

    /**
     * 解析输入的数据
     */
    private fun parseInt(data: String): Int {
        // "" gives 0 and "30" gives 30; any other text that is not an integer, such as "3.5",
        // makes toInt throw NumberFormatException.
        return if (data == "") 0 else data.toInt()
    }

    /**
     * 计算比例
     */
    private fun computeRatio(num1: Double, num2: Double): String {
        // Returns num1 as a percentage of num2 in the two-decimal format; for example 45.0 and
        // 300.0 give 15.0, shown as "15.00". Double division by zero gives Infinity or NaN instead
        // of throwing.
        return format.format(num1 / num2 * 100)
    }

    private fun initBuildTypePicker() {
        // Dictionary values arrive asynchronously, so this only sends the request; the picker is
        // created once the result returns, and a failure just shows a toast.
        viewModel.getBuildType({ result ->
            result?.run {
                // Labels are mapped from this list in order, so a picker index refers to the same
                // entry in buildTypeList.
                buildTypeList = children
                val buildTypes = buildTypeList.map { x -> x.label }
                // A choice shows the label and stores the entry's `val`, which is what the request
                // sends.
                buildTypePicker = createPicker(buildTypes) { option1, _, _, _ ->
                    mBinding.tvCreateType.text = buildTypeList[option1].label
                    selectedBuildType = buildTypeList[option1].`val`
                }
            }
        }, { _, msg ->
            toast(msg)
        })
    }

    private fun initIndustryTypePicker() {
        // Same pattern as initBuildTypePicker, applied to the industry dictionary; a successful
        // choice replaces the preset selectedIndustryType.
        viewModel.getIndustryType({ result ->
            result?.run {
                industryTypeList = children
                val industryType = industryTypeList.map { x -> x.label }
                industryTypePicker = createPicker(industryType) { option1, _, _, _ ->
                    mBinding.tvIndustryType.text = industryTypeList[option1].label
                    selectedIndustryType = industryTypeList[option1].`val`
                }
            }
        }, { _, msg ->
            toast(msg)
        })
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePicker() {
        // Picks a date only; the chosen Date is broken into year, month and day and formatted by
        // DateUtil into tvDate, which is then sent as text.
        datePicker = TimePickerBuilder(this) { date: Date, v: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so a March date gives 2 here and 3 after the
            // increment.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            mBinding.tvDate.text = DateUtil.getDate(year, month, day)
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("投产日期")
            .setOutSideCancelable(false)
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .build()
    }

    /**
     * Builds a one-column picker in the shared style; the listener's first index refers to a
     * position in data.
     */
    private fun createPicker(
        data: List<String>,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<String> {
        val pickerView = OptionsPickerBuilder(this, listener)
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .build<String>()
        // Binds a single list only, so the second and third indexes passed to the listener carry
        // no meaning for these pickers.
        pickerView.setPicker(data)
        return pickerView
    }

    /**
     * Runs the rules in order and stops at the first failing one, so only one message is shown per
     * tap; required fields come first, then formats, amounts and coordinates.
     */
    private fun checkData(): Boolean {
        when {
            mBinding.etName.isBlank() -> toast("请输入项目名称")
            mBinding.tvSummary.isBlank() -> toast("请输入项目概述")
            mBinding.tvProjectType.isBlank() -> toast("请选择项目类型")
            mBinding.etCreateUnit.isBlank() -> toast("请输入建设单位")
            mBinding.etCorporate.isBlank() -> toast("请输入法人代表")
            mBinding.etContact.isBlank() -> toast("请输入联系人")
            mBinding.etPhone.isBlank() -> toast("请输入联系电话")
            mBinding.etCreateAddress.isBlank() -> toast("请输入建设地点")
            mBinding.etApproveApartment.isBlank() -> toast("请输入立项审批部门")
            mBinding.etRegisterNumber.isBlank() -> toast("请输入批准文号")
            mBinding.etInvestSum.isBlank() -> toast("请输入总投资")
            // Runs only after the phone field is known to be non-empty, so an empty phone gets the
            // "required" message rather than the format message.
            !mBinding.etPhone.checkPhone() -> toast("联系电话格式错误")
            // StringUtils.judgment returning 1 rejects the total amount; blank input never reaches
            // this rule because the required check above comes first.
            StringUtils.judgment(mBinding.etInvestSum.text.toString()) == 1 -> {
                toast("总投资金额过大")
            }
            !mBinding.etCreateArea.isBlank() && !mBinding.etCreateArea.isNumber() -> {
                toast("占地面积必须为数字")
            }
            // Applies only when the environment amount parses as a Double; for example 500 against
            // a total of 300 is rejected.
            !mBinding.etEnvironmentSum.isBlank() &&
                    mBinding.etEnvironmentSum.text.toString().toDoubleOrNull() != null &&
                    mBinding.etEnvironmentSum.text.toString().toDouble() > mBinding.etInvestSum.text.toString().toDouble() -> {
                toast("环保投资不能大于总投资")
            }
            !mBinding.etGreenArea.isBlank() && !mBinding.etGreenArea.isNumber() -> {
                toast("绿化面积必须为数字")
            }
            !mBinding.etEnvironmentSum.isBlank() && !mBinding.etEnvironmentSum.isNumber() -> {
                toast("环保投资必须位数字")
            }
            !mBinding.etEnvironmentSum.isBlank() && StringUtils.judgment(mBinding.etEnvironmentSum.text.toString()) == 1 -> {
                toast("环保投资金额过大")
            }
            // Coordinates must be given as a pair: one filled and the other blank is rejected,
            // while both blank passes and submits 0.0 for each.
            !mBinding.etLongitude.isBlank() && mBinding.etLatitude.isBlank() -> {
                toast("纬度不能为空")
            }
            mBinding.etLongitude.isBlank() && !mBinding.etLatitude.isBlank() -> {
                toast("经度不能为空")
            }
            // Range checks run only after the pair rule above, and they are delegated to
            // StringUtils for each non-blank coordinate.
            !mBinding.etLongitude.isBlank() && !StringUtils.checkLongitude(mBinding.etLongitude.text.toString()) -> {
                toast("经度范围必须在-180到180之间")
            }
            !mBinding.etLatitude.isBlank() && !StringUtils.checkLatitude(mBinding.etLatitude.text.toString()) -> {
                toast("纬度范围必须在-90到90之间")
            }
            else -> return true
        }

        // Reached only after one of the branches has shown its toast; the else branch returns true
        // before this point.
        return false
    }


    /**
     * Results count only when they are RESULT_OK and carry data; a cancelled screen leaves the
     * summary and attachments unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SUMMARY -> {
                    // A missing "summary" extra sets the text to null, which leaves the summary
                    // view empty.
                    mBinding.tvSummary.text = data.getStringExtra("summary")
                }
                HpMaterialListActivity.REQUEST_CODE_MATERIAL_LIST -> {
                    // A missing or null extra skips the whole block, so the current attachments
                    // stay in place.
                    val info = data.getSerializableExtra(HpMaterialListActivity.SEND_DATA) as AttachInfo?
                    info?.run {
                        // The returned AttachInfo replaces the current one and is what the next
                        // submission sends.
                        attachInfo = this
                        with(mBinding.tvFileNum) {
                            // The count and color use the same rule as the load path: green when
                            // at least one attachment exists, gray otherwise.
                            text = String.format(resources.getString(R.string.attachment_format), getCount(attachInfo))
                            if (getCount(attachInfo) > 0) {
                                setTextColor(ContextCompat.getColor(this@HpBudgetActivity, R.color.lightGreen))
                            } else {
                                setTextColor(ContextCompat.getColor(this@HpBudgetActivity, R.color.gray9))
                            }
                        }
                        // Rebuilds surveyData so that the next opening of the material list
                        // preloads the attachments just returned.
                        setData(attachInfo)
                    }
                }
            }
        }
    }

    /**
     * Arguments are positional, so they must follow the SurveyData constructor order, which
     * differs from AttachInfo's. The fourth slot has no AttachInfo counterpart and always receives
     * a new empty list.
     */
    fun setData(data: AttachInfo) {
        surveyData = SurveyData(
            data.areaPlanList,
            data.businessLicenceList,
            data.commitmentList,
            mutableListOf(),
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
     * Sums the 21 AttachInfo lists; for example 2 invoices and 1 live picture give 3. An empty
     * AttachInfo gives 0.
     */
    fun getCount(surveyData: AttachInfo): Int {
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
     * Sums the same 21 named lists as getCount, read from SurveyData. The fourth constructor slot
     * that setData fills with an empty list is not among them.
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
     * Positional arguments follow AttachInfo's constructor order, starting with otherAttachList.
     * Together with setData, this converts attachments between the two shapes without losing any
     * of the 21 named lists.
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
     * Unregistering here ends the subscription made in init, so no ProjectTypeEvent reaches this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
