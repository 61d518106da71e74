/*
 * Collects a customer, phone, address and future time for one project and submits them as an
 * appointment through AppointmentViewModel. start() passes the project id, name and isHpProject
 * flag as extras, which the lazy fields read on first use. The customer comes back from
 * ContactSelectActivity in onActivityResult, which stores customerAccId and fills the phone and
 * name from the friend record. The time comes from datePicker, built by initDatePicker. Submitting
 * runs checkData, then the view model, whose success path flags list and detail screens for
 * refresh according to isHpProject and whose error code 1001 logs the user out.
 */
package com.obleren.wisdom.ui.project.business

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.location.activity.LocationAmapActivity
import com.obleren.wisdom.databinding.ActivityAppointmentBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.AppointmentViewModel
import com.obleren.wisdom.uikit.business.contact.core.item.ContactCustomerFilter
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AppointmentActivity : BaseActivity<ActivityAppointmentBinding>() {
    companion object {
        /**
         * Sent with the contact picker and matched in onActivityResult, so results from other
         * requests are ignored.
         */
        const val REQUEST_APPOINTMENT_USER = 0x101

        /**
         * The keys used here must match the ones the lazy fields read.
         */
        fun start(context: Context, id: String, name: String, isHpProject: Boolean) {
            context.startActivity(
                Intent(context, AppointmentActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("name", name)
                    .putExtra("isHpProject", isHpProject)
            )
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, and is submitted as it stands.
     */
    val id by lazy {
        intent.getStringExtra("id") ?: ""
    }
    val name by lazy {
        intent.getStringExtra("name") ?: ""
    }
    val viewModel by lazy {
        ViewModelProvider(this)[AppointmentViewModel::class.java]
    }
    /**
     * Set only in onActivityResult; checkData tests the customer name text rather than this field.
     */
    private var customerAccId = ""
    /**
     * checkData parses tvTime with this pattern, so the picker's text must follow it; it keeps
     * minutes but no seconds.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Defaults to true when the extra is absent, and it selects both the customer filter and which
     * screens get refreshed.
     */
    private val isHpProject by lazy {
        intent.getBooleanExtra("isHpProject", true)
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.tvProjectName.text = name
        mBinding.btnSubmit.setOnClickListener {
            // Loading is shown only after validation passes, and both callbacks hide it again.
            if (checkData()) {
                showLoading()
                viewModel.submitAppointment(
                    id,
                    customerAccId,
                    mBinding.etPhone.text.toString(),
                    mBinding.etAddress.text.toString(),
                    mBinding.tvTime.text.toString(),
                    isHpProject,
                    {
                        hideLoading()
                        // Marks the detail and main screens of the matching project type as
                        // needing a refresh before this screen closes.
                        if (isHpProject) {
                            HpProjectDetailActivity.setNeedRefresh(true)
                            EnvironmentMainActivity.setNeedRefresh(true)
                        } else {
                            ApProjectDetailActivity.setNeedRefresh(true)
                            SafetyMainActivity.setNeedRefresh(true)
                        }
                        toast("预约成功")
                        finish()
                    },
                    { errorCode, errorMsg ->
                        hideLoading()
                        // Code 1001 is treated as an expired login: stored user data is cleared,
                        // the chat session is logged out and the app returns to MainActivity.
                        if (errorCode == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        } else {
                            toast(errorMsg)
                        }
                    },
                )

            }
        }
        mBinding.btnLocation.setOnClickListener {
            // Only the returned address text is used; it overwrites whatever the user typed.
            LocationAmapActivity.start(this) { lat, lng, addr ->
                mBinding.etAddress.setText(addr)
            }
        }
        mBinding.tvTime.setOnClickListener {
            // Hides the keyboard so it does not cover the picker.
            KeyboardUtil.hideKeyboard(it)
            datePicker.show()
        }
        mBinding.tvCustomerName.setOnClickListener {
            val option = ContactSelectActivity.Option()
            // Exactly one contact can be chosen, so onActivityResult reads only the first entry.
            option.minSelectNum = 1
            option.maxSelectNum = 1
            option.title = "选择客户"
            option.type = ContactSelectActivity.ContactSelectType.BUDDY
            // Filters the contact list by project type.
            option.itemFilter = ContactCustomerFilter(
                isHpProject
            )
            ContactSelectActivity.startActivityForResult(
                this,
                option,
                REQUEST_APPOINTMENT_USER
            )
        }
        // Must run during init, because datePicker is lateinit and tapping the time field before
        // this would throw.
        initDatePicker()
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so the user sees one problem
     * at a time.
     */
    private fun checkData(): Boolean {
        val nowTime = Date()
        // Null when the field is empty; the blank check below returns first, so the later non-null
        // assertion is reached only with parsed text.
        val customerTime =
            if (mBinding.tvTime.text.isNotEmpty()) dateFormat.parse(mBinding.tvTime.text.toString()) else null
        when {
            mBinding.tvCustomerName.isBlank() -> {
                toast("请选择预约客户")
                return false
            }
            mBinding.etPhone.isBlank() -> {
                toast("输入客户电话")
                return false
            }
            !mBinding.etPhone.checkPhone() -> {
                toast("客户电话格式错误")
                return false
            }
            mBinding.etAddress.isBlank() -> {
                toast("请输入签约地点")
                return false
            }
            mBinding.tvTime.isBlank() -> {
                toast("请选择签约时间")
                return false
            }
            // Compared in milliseconds, and parsed times have zero seconds, so at 10:15:20 a
            // picked 10:15 parses to 10:15:00 and is rejected.
            customerTime!!.time < nowTime.time -> {
                toast("签约时间不能小于当前时间")
                return false
            }
            else -> {
                return true
            }
        }
    }

    private lateinit var datePicker: TimePickerView

    private fun initDatePicker() {
        // The picker allows times from now up to two years ahead, though the earliest hours can
        // still fail the past-time check.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 2)

        //时间选择器
        val timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar months are zero-based, so 1 is added before formatting.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            mBinding.tvTime.text = DateUtil.genDateTime(year, month, day, hour, minute)
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("签约时间")
            .setOutSideCancelable(false)
            .setDividerColor(
                ContextCompat.getColor(
                    this,
                    R.color.lightGreen
                )
            )
            .setTextColorCenter(
                ContextCompat.getColor(
                    this,
                    R.color.black3
                )
            )
            .setCancelColor(
                ContextCompat.getColor(
                    this,
                    R.color.black3
                )
            )
            .setSubmitColor(
                ContextCompat.getColor(
                    this,
                    R.color.lightGreen
                )
            )
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .build()

        this.datePicker = timePickerView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and results from any other request.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_APPOINTMENT_USER) {
            return
        }
        val selected = data?.getStringArrayListExtra("RESULT_DATA")
        // Returns without changes if nothing came back.
        if (selected == null || selected.isEmpty()) {
            return
        }
        //获取用户ID
        customerAccId = selected[0]
        //获取用户名称
        val userInfo =
            NIMClient.getService(FriendService::class.java).getFriendByAccount(selected[0])
        // The phones extension is read as a comma-separated string, and the first number fills the
        // phone field.
        if (userInfo.extension != null && userInfo.extension.isNotEmpty()) {
            if (userInfo.extension.containsKey("phones")) {
                val phones = userInfo.extension["phones"] as String
                val splitPhones = phones.split(",")
                val phone = splitPhones[0]
                mBinding.etPhone.setText(phone)
            }
        }
        // Prefers the alias set for this friend, otherwise the name from UserInfoHelper.
        if (userInfo.alias != null && !userInfo.alias.isNullOrBlank()) {
            mBinding.tvCustomerName.setText(userInfo.alias)
        } else {
            mBinding.tvCustomerName.setText(UserInfoHelper.getUserName(userInfo.account))
        }

    }
}
