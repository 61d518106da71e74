/*
 * Lets the user pass or reject one project with written feedback; the project's id and kind come
 * from the extras that start puts into the intent. Both buttons call submit, which shows loading
 * and sends the decision through ExploreCheckViewModel. On success it sets needRefresh on both
 * detail screens and then finishes. Rejecting requires feedback that is not blank, and a text
 * watcher keeps a character counter up to date.
 */
package com.obleren.wisdom.ui.project.manager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityExploreCheckBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ExploreCheckViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class ExploreCheckActivity : BaseActivity<ActivityExploreCheckBinding>() {

    companion object {
        fun start(context: Context, id: String, isHpProject: Boolean) {
            context.startActivity<ExploreCheckActivity>(
                "id" to id,
                "isHpProject" to isHpProject
            )
        }
    }

    val viewModel by lazy { ViewModelProvider(this)[ExploreCheckViewModel::class.java] }
    /**
     * Read lazily on the first submit; the !! throws if the screen was opened without an id extra.
     */
    val id by lazy { intent.getStringExtra("id")!! }
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.btnAgree.setOnClickListener {
            submit(true)
        }

        mBinding.btnDegree.setOnClickListener {
            // Only rejecting requires feedback; agreeing sends the text as it is, even if empty.
            if (mBinding.etAdvice.isBlank()) {
                toast("请填写审核反馈")
                return@setOnClickListener
            }
            submit(false)

        }

        mBinding.etAdvice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200; this code only displays the count and does
                // not limit the input.
                mBinding.tvTextLength.text = "${s?.length ?: 0}/200"
            }
        })
    }

    private fun submit(isPass: Boolean) {
        showLoading()
        // hideLoading runs on both paths. On success both detail screens' flags are set, so
        // whichever one resumes next reloads before this screen closes.
        viewModel.exploreCheck(
            id,
            isPass,
            mBinding.etAdvice.text.toString(),
            isHpProject,
            success = {
                hideLoading()
                toast("提交成功")
                HpProjectDetailActivity.needRefresh = true
                ApProjectDetailActivity.needRefresh = true
                finish()
            },
            error = { errorCode, msg ->
                hideLoading()
                if (errorCode == 1001) {
                    // Error code 1001 clears the stored user and logs out to the main screen;
                    // other errors only show their message.
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            })

    }
}
