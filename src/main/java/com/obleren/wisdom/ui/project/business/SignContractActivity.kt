/*
 * Collects a customer phone number, a contract price and attached contract files for one project,
 * then submits them through SingContractViewModel. The project id, the name and the isHpProject
 * flag come from the intent that start builds, and the name is only displayed. fileList is filled
 * only by the result FileListActivity returns to onActivityResult. The submit button runs
 * checkData first, so only a fully valid form reaches the view model. On success the matching
 * detail and main screens plus ContractListActivity are flagged for refresh before this screen
 * finishes.
 */
package com.obleren.wisdom.ui.project.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.request.Wrapper
import com.obleren.wisdom.databinding.ActivitySignContractBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import com.obleren.wisdom.ui.project.vm.SingContractViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.checkPhone
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

/**
 * 录入合同金额页面
 *
 */
class SignContractActivity : BaseActivity<ActivitySignContractBinding>() {
    /**
     * Both fall back to an empty string when the extra is missing, so they are never null.
     */
    val id: String by lazy { intent.getStringExtra("id") ?: "" }
    val name: String by lazy { intent.getStringExtra("name") ?: "" }
    val viewModel: SingContractViewModel by lazy {
        ViewModelProvider(this).get(
            SingContractViewModel::class.java
        )
    }
    /**
     * Defaults to true when absent; it is sent with the submission and decides which pair of
     * screens is flagged for refresh.
     */
    private val isHpProject: Boolean by lazy { intent.getBooleanExtra("isHpProject", true) }
    var customer: String = ""
    /**
     * Starts empty, so checkData rejects every submission until FileListActivity has returned at
     * least one file.
     */
    private var fileList: List<UploadFile> = ArrayList()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.tvProjectName.text = name

        mBinding.btnSubmit.setOnClickListener {
            if (checkData()) {
                showLoading()
                // Runs only after checkData has accepted every field; fileList is passed as a
                // mutable copy.
                viewModel.signContract(id, fileList.toMutableList(), mBinding.etPrice.text.toString().toDouble(),  mBinding.tvCustomerName.text.toString(),isHpProject,{
                    hideLoading()
                    toast("提交成功")
                    if(isHpProject){
                        HpProjectDetailActivity.setNeedRefresh(true)
                        EnvironmentMainActivity.setNeedRefresh(true)
                    }else{
                        ApProjectDetailActivity.setNeedRefresh(true)
                        SafetyMainActivity.setNeedRefresh(true)
                    }
                    ContractListActivity.setNeedRefresh(true)
                    finish()
                },{errorNo, errorMsg ->
                    hideLoading()
                    // Error code 1001 clears the stored user and logs out through LogoutHelper and
                    // MainActivity; any other code just shows errorMsg.
                    if (errorNo == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(errorMsg)
                    }
                })
            }
        }

        mBinding.tvAttachment.setOnClickListener {
            // The current fileList is passed with canEdit = true; a result for
            // REQUEST_CODE_FILE_LIST is handled in onActivityResult, where it replaces fileList.
            FileListActivity.start(this, fileList, canEdit = true)
        }
    }

    // 校验数据
    private fun checkData(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so each tap shows one toast:
        // blank phone, bad phone format, blank price, price rejected by StringUtils.judgment, then
        // no attached files.
        if (mBinding.tvCustomerName.isBlank()) {
            toast("请输入客户手机号")
            return false
        }

        if (!mBinding.tvCustomerName.checkPhone()) {
            toast("手机号格式不正确")
            return false
        }

        if (mBinding.etPrice.isBlank()) {
            toast("请输入合同价格")
            return false
        }

        // Only a result of 1 from StringUtils.judgment blocks the submission; any other result
        // passes.
        if (StringUtils.judgment(mBinding.etPrice.text.toString()) == 1) {
            toast("合同价格金额过大")
            return false
        }

        if (fileList.isEmpty()) {
            toast("请上传合同图片")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not RESULT_OK is ignored, and a missing fileList extra also returns
        // early, so fileList and the attachment label stay unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            FileListActivity.REQUEST_CODE_FILE_LIST -> {
                val result = data?.getSerializableExtra("fileList") ?: return
                Log.i("WANT", fileList.toString())
                // The returned list replaces the previous one rather than extending it; with 2
                // files the label formats 2 into attachment_format and turns light green, while an
                // empty list shows its count in gray.
                fileList = (result as Wrapper<List<UploadFile>>).data
                mBinding.tvAttachment.text =
                    String.format(resources.getString(R.string.attachment_format), fileList.size)
                if (fileList.isNotEmpty()) {
                    mBinding.tvAttachment.setTextColor(ContextCompat.getColor(this,R.color.lightGreen))
                } else {
                    mBinding.tvAttachment.setTextColor(ContextCompat.getColor(this,R.color.gray9))
                }
            }
        }
    }
    companion object {
        /**
         * Puts every extra that the lazy properties above read; launching the screen any other way
         * leaves id and name empty and isHpProject true.
         */
        fun start(context: Context, id: String, name: String,isHpProject:Boolean) {
            context.startActivity<SignContractActivity>(
                "id" to id,
                "name" to name,
                "isHpProject" to isHpProject
            )
        }
    }
}
