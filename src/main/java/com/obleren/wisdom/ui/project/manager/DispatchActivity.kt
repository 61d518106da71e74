/*
 * Collects the dispatch details for a project (report type, start and end dates, plan, expert
 * flag, and either a technician or a fee), fills them in from the launching intent, and submits
 * them through DispatchViewModel. start() packs the values into intent extras. init() reads them
 * back into the views and into the selectedType, selectedUser and isExpert fields, then builds the
 * two date pickers, requests the report types and attaches the listeners. The type picker only
 * exists once getReportType succeeds, so its click handler checks that it is initialized before
 * showing it. On submit, checkData must pass first. A success flags the detail and main screens of
 * the matching project kind for refresh and finishes, while error code 1001 clears the stored user
 * and logs out.
 */
package com.obleren.wisdom.ui.project.manager

import android.content.Context
import android.content.Intent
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
import com.obleren.wisdom.data.api.project.request.RequestDispatch
import com.obleren.wisdom.databinding.ActivityDispatchBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.DispatchViewModel
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class DispatchActivity : BaseActivity<ActivityDispatchBinding>() {

    //////////////////////////////////////////////////////////////////////////
    //                             {属性                                   //
    ////////////////////////////////////////////////////////////////////////
    private lateinit var startDatePicker: TimePickerView
    /**
     * Built once in init, so the end-time click handler can show it without an initialization
     * check.
     */
    private lateinit var endDatePicker: TimePickerView
    /**
     * Assigned only in the getReportType success callback when the result is non-null, so it stays
     * uninitialized if the request fails or returns null.
     */
    private lateinit var typePicker: OptionsPickerView<String>
    /**
     * Used only in checkData to parse the start and end texts so their times can be compared.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val viewModel: DispatchViewModel by lazy { ViewModelProvider(this).get(DispatchViewModel::class.java) }
    /**
     * Read on first access, which is when the dispatch button builds the request. The `!!` throws
     * if the "id" extra is missing.
     */
    val id by lazy { intent.getStringExtra("id")!! }
    /**
     * Defaults to true when the extra is absent, so a missing flag takes the HpProject and
     * Environment branches on success.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }
    /**
     * Holds the `val` of the chosen DictItem, or the "typeId" extra. The label the user sees is
     * kept separately in tvReportType.
     */
    private var selectedType: String = ""
    /**
     * Technician id, taken from the intent or from TechniqueSelectActivity's result and cleared
     * when that screen is cancelled.
     */
    private var selectedUser: String = ""
    /**
     * Mirrors radioGroupExpert and is sent as the expert flag of RequestDispatch.
     */
    private var isExpert = false
    /**
     * Replaced with the children of the report-type response. Its order matches the picker rows,
     * so a row index selects an item here.
     */
    private var types: List<DictItem> = mutableListOf()
    ////////////////////////////////////////////////////////////////////////
    //                             属性}                                   //
    ////////////////////////////////////////////////////////////////////////

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        selectedType = intent.getStringExtra("typeId") ?: ""
        selectedUser = intent.getStringExtra("techUser") ?: ""
        val techUsername = intent.getStringExtra("techUserName") ?: ""
        mBinding.tvTechnique.text = techUsername
        // A non-empty technician name means one is already assigned, so the technician row shows,
        // the fee row hides and "yes" is checked. The else branch checks neither technician radio.
        if (techUsername.isNotEmpty()) {
            mBinding.techniqueLayout.visibility = View.VISIBLE
            mBinding.dispatchMoneyLayout.visibility = View.GONE
            mBinding.radioTechniqueYes.isChecked = true
        } else {
            mBinding.techniqueLayout.visibility = View.GONE
            mBinding.dispatchMoneyLayout.visibility = View.VISIBLE
        }
        val techPayment = intent.getStringExtra("techPayment") ?: ""
        // "0" counts as no fee and leaves the field empty. Any other value is shown with two
        // decimals, e.g. "12.5" becomes "12.50".
        if (techPayment.isNotEmpty() && techPayment != "0") {
            mBinding.etMoney.setText(String.format("%.2f", techPayment.toDouble()))
        }
        mBinding.tvReportType.text = intent.getStringExtra("typeLabel") ?: ""
        mBinding.tvStartTime.text = intent.getStringExtra("start") ?: ""
        mBinding.tvEndTime.text = intent.getStringExtra("end") ?: ""
        mBinding.etPlan.setText(intent.getStringExtra("plan") ?: "")
        // Defaults to true when the extra is absent. Only the "yes" radio is checked here, so when
        // the flag is false neither expert radio starts checked.
        isExpert = intent.getBooleanExtra("expert", true)
        if (isExpert) {
            mBinding.radioExpertYes.isChecked = isExpert
        }

        //初始化开始时间选择器对话框
        initStartDatePicker()
        //初始化结束时间选择器对话框
        initEndDatePicker()
        //初始化上报类型选择器对话框
        initTypePicker()
        initListener()
    }

    private fun initListener() {
        //执行派发
        mBinding.btnDispatch.setOnClickListener {
            // Nothing is sent unless every field passes validation. The failing check shows its
            // own toast.
            if (checkData()) {
                showLoading()
                // The constructor arguments are positional in this order: token, end, expert, id,
                // plan, type, start, user, money. The money text is sent even when the fee row is
                // hidden.
                val requestDispatch = RequestDispatch(SPUtil.token,
                        mBinding.tvEndTime.text.toString(),
                        isExpert, id,
                        mBinding.etPlan.text.toString(),
                        selectedType,
                        mBinding.tvStartTime.text.toString(), selectedUser,
                        mBinding.etMoney.text.toString())
                // isHpProject decides which endpoint branch the view model uses and which screens
                // get flagged on success.
                viewModel.dispatch(isHpProject, requestDispatch, success = {
                    toast("提交成功")
                    hideLoading()
                    if (isHpProject) {
                        // Static flags read by the other screens, so they reload once this
                        // activity finishes.
                        HpProjectDetailActivity.needRefresh = true
                        EnvironmentMainActivity.needRefresh = true
                    } else {
                        ApProjectDetailActivity.needRefresh = true
                        SafetyMainActivity.needRefresh = true
                    }
                    finish()
                }, error = { code, msg ->
                    hideLoading()
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else
                        toast(msg)
                })
            }
        }

        //选择技术协助
        mBinding.tvTechnique.setOnClickListener {
            // The chosen technician comes back in onActivityResult under REQUEST_TECHNIQUE.
            startActivityForResult<TechniqueSelectActivity>(REQUEST_TECHNIQUE, "isHpProject" to isHpProject)
        }

        //选择上报类型
        mBinding.tvReportType.setOnClickListener {
            // The keyboard is hidden first so it doesn't cover the bottom picker.
            KeyboardUtil.hideKeyboard(mBinding.etMoney)
            // Taps before the report types load, or after a failed load, do nothing.
            if (::typePicker.isInitialized) typePicker.show()
        }
        //选择开始时间
        mBinding.tvStartTime.setOnClickListener {
            KeyboardUtil.hideKeyboard(mBinding.etMoney)
            startDatePicker.show()
        }
        //选择结束时间
        mBinding.tvEndTime.setOnClickListener {
            KeyboardUtil.hideKeyboard(mBinding.etMoney)
            endDatePicker.show()
        }

        //是否有技术协助
        mBinding.radioGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.radioTechniqueNo -> {
                    mBinding.techniqueLayout.visibility = View.GONE
                    mBinding.dispatchMoneyLayout.visibility = View.VISIBLE
                }
                R.id.radioTechniqueYes -> {
                    mBinding.techniqueLayout.visibility = View.VISIBLE
                    mBinding.dispatchMoneyLayout.visibility = View.GONE
                }
            }
        }

        //是否有专家协助
        mBinding.radioGroupExpert.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.radioExpertNo -> isExpert = false
                R.id.radioExpertYes -> isExpert = true
            }
        }
    }

    private fun initTypePicker() {
        // The loading indicator is shown here and hidden in both the success and error callbacks.
        showLoading()
        viewModel.getReportType({
            hideLoading()
            if (it != null) {
                types = it.children
                val data = types.map { it -> it.label }
                typePicker = createPicker(data, OnOptionsSelectListener { options1, _, _, _ ->
                    mBinding.tvReportType.text = types[options1].label
                    selectedType = types[options1].`val`
                })

            }
        }, error = { _, msg ->
            hideLoading()
            toast(msg)
        })

    }

    /**
     * 仿IOS上下选择器
     *
     * @param data     数据源
     * @param listener 监听器
     */
    private fun createPicker(data: List<String>,
                             listener: OnOptionsSelectListener): OptionsPickerView<String> {
        // Shared by option pickers. With outside-cancel disabled, the picker closes only through
        // its cancel or submit buttons.
        val picker = OptionsPickerBuilder(this, listener)
            .setDividerColor(getResourcesColor(R.color.lightGreen))
            .setTextColorCenter(getResourcesColor(R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(getResourcesColor(R.color.black3))
            .setSubmitColor(getResourcesColor(R.color.lightGreen))
            .setOutSideCancelable(false)
            .build<String>()
        // Only one level of options is set, so the second and third option indexes go unused.
        picker.setPicker(data)
        return picker
    }

    /**
     * Selectable range runs from now to two years ahead. Values prefilled from the intent can
     * still lie outside it.
     */
    private fun initStartDatePicker() {
        val startDate = Calendar.getInstance()//起始时间
        val endDate = Calendar.getInstance()//终止时间
        endDate.add(Calendar.YEAR, 2)
        val timePickerBuilder = TimePickerBuilder(this) { date: Date, _: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so March arrives as 2 and is shown as 3.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            mBinding.tvStartTime.text = DateUtil.getDate(year, month, day)
        }
        // The type flags show year, month and day and hide hour, minute and second.
        startDatePicker = timePickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("开始时间")
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setDividerColor(getResourcesColor(R.color.lightGreen))//分割线颜色
            .setTextColorCenter(getResourcesColor(R.color.black3))
            .setCancelColor(getResourcesColor(R.color.black3))
            .setSubmitColor(getResourcesColor(R.color.lightGreen))
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .build()
    }

    /**
     * Same setup as the start picker but writes tvEndTime. The two pickers are independent, so
     * date order is enforced only in checkData.
     */
    private fun initEndDatePicker() {
        val startDate = Calendar.getInstance()//起始时间
        val endDate = Calendar.getInstance()//终止时间
        endDate.add(Calendar.YEAR, 2)
        val timePickerBuilder = TimePickerBuilder(this) { date: Date, _: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            mBinding.tvEndTime.text = DateUtil.getDate(year, month, day)
        }
        endDatePicker = timePickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("结束时间")
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setDividerColor(getResourcesColor(R.color.lightGreen))//分割线颜色
            .setTextColorCenter(getResourcesColor(R.color.black3))
            .setCancelColor(getResourcesColor(R.color.black3))
            .setSubmitColor(getResourcesColor(R.color.lightGreen))
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .build()
    }


    /**
     * Runs the checks in order. The first failing check shows its toast, and only when every check
     * passes does it return true.
     */
    private fun checkData(): Boolean {
        var result = false
        if (selectedType.isBlank()) {
            toast("请选择报告类型")
        } else if (mBinding.tvStartTime.isBlank()) {
            toast("请选择开始时间")
        } else if (mBinding.tvEndTime.isBlank()) {
            toast("请选择结束时间")
        } else if (mBinding.etPlan.isBlank()) {
            toast("请填写项目计划")
        } else if (simpleDateFormat.parse(mBinding.tvStartTime.text.toString()).time >
                simpleDateFormat.parse(mBinding.tvEndTime.text.toString()).time) {
            toast("结束时间不能小于开始时间")
        } else if (mBinding.radioTechniqueNo.isChecked && mBinding.etMoney.isBlank()) {
            toast("请输入编写费用")
        } else if (mBinding.radioTechniqueYes.isChecked && selectedUser.isBlank()) {
            toast("请选择技术员")
        } else {
            result = true
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == REQUEST_TECHNIQUE) {
                    val user = data?.getStringExtra("user")
                    val name = data?.getStringExtra("name")
                    // A null or empty user leaves the previous selection and the shown name
                    // unchanged.
                    if (user != null && user.isNotEmpty()) {
                        selectedUser = user
                        mBinding.tvTechnique.text = name
                        // Hides the fee row without changing which technician radio is checked.
                        mBinding.dispatchMoneyLayout.visibility = View.GONE
                    }
                }
            }
            // Cancelling clears the shown name and selectedUser, and shows the fee row.
            RESULT_CANCELED -> {
                if (requestCode == REQUEST_TECHNIQUE) {
                    selectedUser = ""
                    mBinding.tvTechnique.text = ""
                    mBinding.dispatchMoneyLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Resolves a colour resource id to a colour int for the picker builders.
     */
    private fun getResourcesColor(color: Int): Int {
        return ContextCompat.getColor(this, color)
    }


    companion object {
        /**
         * Matched in onActivityResult to recognise the technician selection result.
         */
        const val REQUEST_TECHNIQUE = 0x101

        /**
         * Each argument becomes an extra under the key that init reads back. expert and
         * isHpProject are passed as booleans.
         */
        fun start(context: Context, id: String, techUser: String, techUserName: String,techPayment:String,
                  typeId: String, typeLabel: String, startTime: String, endTime: String,
                  plan: String, expert: Boolean, isHpProject: Boolean) {
            context.startActivity<DispatchActivity>("id" to id, "techUser" to techUser,
                                                    "techUserName" to techUserName,"techPayment" to techPayment,
                                                    "typeId" to typeId,"typeLabel" to typeLabel,
                                                    "start" to startTime, "end" to endTime,
                                                    "plan" to plan, "expert" to expert,
                                                    "isHpProject" to isHpProject)
        }
    }
}
