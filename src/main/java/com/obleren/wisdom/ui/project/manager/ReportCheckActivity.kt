/*
 * Submits an approve or reject decision, with a comment, for the project id passed in the intent.
 * Both buttons call submit, which shows loading and calls ReportCheckViewModel. On success it sets
 * needRefresh on the matching detail and main screens so they reload when resumed, then finishes.
 * Rejecting requires a non-blank comment; approving does not.
 */
package com.obleren.wisdom.ui.project.manager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityReportCheckBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.ReportCheckViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class ReportCheckActivity : BaseActivity<ActivityReportCheckBinding>() {

    companion object {

        fun start(context: Context, id: String, isHpProject: Boolean) {
            context.startActivity<ReportCheckActivity>("id" to id, "isHpProject" to isHpProject)
        }
    }

    val viewModel by lazy { ViewModelProvider(this).get(ReportCheckViewModel::class.java) }

    /**
     * The !! throws if the activity is launched without an id extra; start always supplies one.
     */
    val id by lazy { intent.getStringExtra("id")!! }

    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.btnAgree.setOnClickListener { submit(true) }

        // Reject is blocked with a toast while the comment field is blank.
        mBinding.btnDegree.setOnClickListener { if (mBinding.etAdvice.isBlank()) toast("请填写审核反馈") else submit(false) }

        mBinding.etAdvice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Updates the counter to the current length, for example 37 characters shows "37/200";
            // a null sequence shows 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvTextLength.text = "${s?.length ?: 0}/200"
            }
        })
    }

    /**
     * result is true for approve and false for reject; the comment text is sent either way and may
     * be empty on approve.
     */
    private fun submit(result: Boolean) {
        showLoading()
        viewModel.reportCheck(id, result, mBinding.etAdvice.text.toString(), isHpProject, {
            hideLoading()
            toast("提交成功")
            // Only the Hp or the Ap pair of screens is flagged, matching the project type this
            // screen was started with.
            if (isHpProject) {
                HpProjectDetailActivity.needRefresh = true
                EnvironmentMainActivity.needRefresh = true
            } else {
                ApProjectDetailActivity.needRefresh = true
                SafetyMainActivity.needRefresh = true
            }
            finish()
        }, { code, msg ->
            hideLoading()
            // Error code 1001 clears the stored user and logs out; any other error shows the
            // server message, and the screen stays open.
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
