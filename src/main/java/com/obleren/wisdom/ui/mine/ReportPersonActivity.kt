/*
 * Lets the user pick one reason from a two-column grid and submit a report against the account
 * passed in the launching intent. init wires the list and the click handlers, then calls
 * getReportType, which fills mData from the view model's reason dictionary and hands it to the
 * adapter. Each grid click keeps exactly one entry selected and copies its value into reportType.
 * Submit is only sent while reportType is non-empty, and failure code 1001 clears the local
 * session.
 */
package com.obleren.wisdom.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityReportPersonBinding
import com.obleren.wisdom.entity.ReportType
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.adapter.ReportReasonAdapter
import com.obleren.wisdom.ui.mine.vm.UserInfoViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class ReportPersonActivity : BaseActivity<ActivityReportPersonBinding>() {

    private val viewModel: UserInfoViewModel by lazy {
        ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

    private val adapter: ReportReasonAdapter by lazy {
        ReportReasonAdapter()
    }

    /**
     * The click handler indexes this list by the adapter position, so it must stay in the same
     * order as the list given to the adapter.
     */
    private val mData: MutableList<ReportType> = arrayListOf()

    private var account = ""
    /**
     * Stays empty until a reason is tapped, which is what the submit button checks.
     */
    private var reportType = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // A missing extra comes back null, and Kotlin's toString turns that into the text "null"
        // rather than an empty string.
        account = intent.getStringExtra("account").toString()
        mBinding.apply {
            recyclerView.layoutManager = GridLayoutManager(this@ReportPersonActivity, 2)
            recyclerView.adapter = adapter
        }
        // Clearing every flag before setting the tapped one keeps a single selection, and the full
        // refresh redraws all cells so the old one is unmarked.
        adapter.setOnItemClickListener { adapter, _, position ->
            for (report in mData) {
                report.isSelect = false
            }
            reportType = mData[position].report.`val`
            mData[position].isSelect = true
            adapter.notifyDataSetChanged()
        }
        mBinding.btnSubmit.setOnClickListener {
            if (reportType.isNotEmpty()) {
                viewModel.repostPerson(reportType, account, {
                    toast("举报成功")
                    finish()
                }, { code, msg ->
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(msg)
                    }
                })
            } else {
                toast("请选择举报原因")
            }
        }
        getReportType()
    }

    /**
     * Each child of the returned dictionary is appended unselected; a null result or no children
     * leaves the grid empty.
     */
    private fun getReportType() {
        viewModel.getReportType({
            if (it != null) {
                if (it.children.isNotEmpty()) {
                    val child = it.children
                    for (dictChild in child) {
                        mData.add(ReportType(false, dictChild))
                    }
                    adapter.setList(mData)
                }
            }
        }, { _, msg ->
            toast(msg)
        })
    }

}
