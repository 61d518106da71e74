/*
 * Creates a new report task for a project, or edits one passed in as the "editTask" extra, and
 * hands the saved task back to the caller. init picks the mode, fills the fields when editing, and
 * wires the buttons. The technician button opens TechniqueSelectActivity, whose result
 * onActivityResult stores in selectedUser. Each date picker writes its field and the matching
 * millisecond value. Confirm runs checkData against that shared state, then calls addTask or
 * editTask through ReportTaskViewModel; on success it returns RESULT_OK, and on error code 1001 it
 * logs the user out.
 */
package com.obleren.wisdom.ui.project.manager

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.databinding.ActivityAddTaskBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.vm.ReportTaskViewModel
import com.obleren.wisdom.util.DateUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import org.jetbrains.anko.startActivityForResult

class AddTaskActivity : BaseActivity<ActivityAddTaskBinding>() {
    /**
     * Account id of the chosen technician; empty means none chosen, which checkData rejects. Set
     * from an edited task's techUser.accId or from the picker result.
     */
    private var selectedUser: String = ""
    /**
     * Switched to false only when an "editTask" extra is present, which routes confirm to editTask
     * instead of addTask.
     */
    private var isAdd = true
    /**
     * Turns "yyyy-MM-dd" text into millis at the start of that day in the device zone, so
     * checkData compares whole days.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Initialised only in edit mode; editTask reads task.id, which is safe only because isAdd is
     * false exactly when this was set.
     */
    private lateinit var task: ReportTask
    /**
     * Compared in checkData; both stay 0 until a date is loaded from an edited task or picked.
     */
    private var startTime = 0L
    private var endTime = 0L
    private lateinit var startDatePicker: TimePickerView
    private lateinit var endDatePicker: TimePickerView
    /**
     * Falls back to 0 when the extra is absent; sent as a string with both the add and edit
     * requests.
     */
    private val projectId by lazy { intent.getIntExtra("projectId", 0) }
    /**
     * Falls back to true; forwarded to the technician picker and to both requests.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the technician picker's reply.
         */
        const val REQUEST_TECHNIQUE = 0x101
        /**
         * Extra key under which the saved task goes back to the caller.
         */
        const val SEND_DATA = "reportTask"
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        if (intent.getSerializableExtra("editTask") != null) {
            isAdd = false
            task = intent.getSerializableExtra("editTask") as ReportTask
            mBinding.addTaskTitleValue.setText(task.taskName)
            // techUser is asserted non-null, so an edited task without a technician throws here.
            mBinding.addTaskNameValue.setText(task.techUser!!.realName)
            mBinding.addTaskStartTimeValue.setText(task.startTime)
            mBinding.addTaskEndTimeValue.setText(task.endTime)
            selectedUser = task.techUser!!.accId
            // Equal day strings parse to equal values, so a task loaded with the same start and
            // end day fails checkData until a date is changed.
            startTime = simpleDateFormat.parse(task.startTime).time
            endTime = simpleDateFormat.parse(task.endTime).time
        } else {
            isAdd = true
        }

        mBinding.btnPersonName.setOnClickListener {
            startActivityForResult<TechniqueSelectActivity>(
                REQUEST_TECHNIQUE,
                "isHpProject" to isHpProject
            )
        }
        mBinding.btnStartTime.setOnClickListener {
            startDatePicker.show()
        }
        mBinding.btnEndTime.setOnClickListener {
            endDatePicker.show()
        }
        mBinding.btnConfirmAddTask.setOnClickListener {
            if (checkData()) {
                if (!isAdd) {
                    editTask()
                } else {
                    addTask()
                }
            }
        }
        // Building the pickers last still works, because the lateinit picker fields are read only
        // when a button is clicked after init returns.
        initStartDatePicker()
        initEndDatePicker()
    }

    /**
     * Checks run in field order and stop at the first failure, showing its toast. Only an end
     * value strictly greater than the start value returns true.
     */
    private fun checkData(): Boolean {
        if (mBinding.addTaskTitleValue.isBlank()) {
            toast("请输入任务标题")
        } else if (selectedUser.isEmpty()) {
            toast("请选择技术人员")
        } else if (mBinding.addTaskStartTimeValue.isBlank()) {
            toast("请选择开始时间")
        } else if (mBinding.addTaskEndTimeValue.isBlank()) {
            toast("请选择结束时间")
        } else {
            // Both values are day starts, so the end must fall at least one calendar day after the
            // start.
            if (startTime > endTime) {
                toast("结束时间不能小于开始时间")
            } else if (startTime == endTime) {
                toast("结束时间不能等于开始时间")
            } else {
                return true
            }
        }
        return false
    }

    private fun editTask() {
        showLoading()
        // Both ids travel as strings. The success callback receives the saved task as it, which is
        // returned to the caller.
        viewModel.editReportTask(
            projectId.toString(),
            task.id.toString(),
            mBinding.addTaskTitleValue.text.toString(),
            selectedUser,
            mBinding.addTaskStartTimeValue.text.toString(),
            mBinding.addTaskEndTimeValue.text.toString(),
            isHpProject,
            {
                hideLoading()
                // The result is this activity's own launch intent, so the caller also gets back
                // the extras it sent, plus "isNew" false and the task.
                intent.putExtra("isNew", false)
                intent.putExtra(SEND_DATA, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, { errorCode, msg ->
                hideLoading()
                // Code 1001 runs the logout sequence and returns to MainActivity; any other code
                // just shows the server message.
                if (errorCode == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@AddTaskActivity, false)
                } else {
                    toast(msg)
                }
            })
    }

    private fun addTask() {
        showLoading()
        viewModel.addReportTask(
            projectId.toString(),
            mBinding.addTaskTitleValue.text.toString(),
            selectedUser,
            mBinding.addTaskStartTimeValue.text.toString(),
            mBinding.addTaskEndTimeValue.text.toString(),
            isHpProject,
            {
                hideLoading()
                // Same result path as editTask, but "isNew" true lets the caller tell an insertion
                // from an update.
                intent.putExtra("isNew", true)
                intent.putExtra(SEND_DATA, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, { errorCode, msg ->
                hideLoading()
                if (errorCode == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@AddTaskActivity, false)
                } else {
                    toast(msg)
                }
            })
    }

    /**
     * The window runs from now to two years ahead, and only the year, month and day columns are
     * shown.
     */
    private fun initStartDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 2)
        startDatePicker =
            TimePickerBuilder(
                this
            ) { date, _ ->
                val currentDate = Calendar.getInstance()
                currentDate.time = date
                val year = currentDate.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1 before formatting.
                val month = currentDate.get(Calendar.MONTH) + 1
                val day = currentDate.get(Calendar.DAY_OF_MONTH)
                mBinding.addTaskStartTimeValue.text = DateUtil.getDate(year, month, day)
                // Re-parsing the displayed text with simpleDateFormat drops the picker's time of
                // day, so startTime is built the same way as a loaded date.
                startTime = simpleDateFormat.parse(mBinding.addTaskStartTimeValue.text.toString()).time
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("开始时间")
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
                .setCancelColor(ContextCompat.getColor(this, R.color.black3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build()
    }

    /**
     * Mirrors initStartDatePicker for the end field. Both pickers share the same window and
     * neither limits itself by the other's choice; checkData enforces the order.
     */
    private fun initEndDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 2)
        endDatePicker =
            TimePickerBuilder(
                this
            ) { date, _ ->
                val currentDate = Calendar.getInstance()
                currentDate.time = date
                val year = currentDate.get(Calendar.YEAR)
                val month = currentDate.get(Calendar.MONTH) + 1
                val day = currentDate.get(Calendar.DAY_OF_MONTH)
                mBinding.addTaskEndTimeValue.text = DateUtil.getDate(year, month, day)
                // Parsed from the displayed text like startTime, so the two values compare as
                // whole days.
                endTime = simpleDateFormat.parse(mBinding.addTaskEndTimeValue.text.toString()).time
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("结束时间")
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
                .setCancelColor(ContextCompat.getColor(this, R.color.black3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a missing or empty "user" extra, leaves the current selection and
        // name untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_TECHNIQUE -> {
                    val user = data?.getStringExtra("user")
                    val name = data?.getStringExtra("name")
                    if (user != null && user.isNotEmpty()) {
                        selectedUser = user
                        mBinding.addTaskNameValue.setText(name)
                    }
                }
            }
        }
    }

    /**
     * Created on first use by addTask or editTask. ViewModelProvider scopes it to this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ReportTaskViewModel::class.java)
    }
}
