/*
 * Shows a paged list of projects fetched through ReportCheckListViewModel, for the Hp or the Ap
 * kind as picked by the "isHpProject" extra. refresh restarts at page 1 with an empty list,
 * loadMore moves to the next page, and both go through getProjectList, which appends each page's
 * records to mData, the same list the adapter draws. Tapping a row or one of its child views opens
 * the matching detail screen. The public companion flag needRefresh asks for a reload on the next
 * onResume.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityReportCheckListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ReportCheckListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class ReportCheckListActivity : BaseActivity<ActivityReportCheckListBinding>() {

    val viewModel: ReportCheckListViewModel by lazy {
        ViewModelProvider(this)[ReportCheckListViewModel::class.java]
    }
    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call on
     * the adapter.
     */
    var mData = arrayListOf<Project>()
    val adapter by lazy { MainProjectListAdapter(mData) }
    /**
     * Defaults to true, so a missing extra opens Hp project details.
     */
    private val isHpProject: Boolean by lazy { intent.getBooleanExtra("isHpProject", true) }
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // init already loads the list, so a leftover true here would load it a second time in
        // onResume.
        needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads once, then clears the flag so later resumes keep the current list and scroll
        // position.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[position].id.toString())
            }
        }
        // The project status decides which detail mode is opened
        adapter.setOnItemChildClickListener { _, _, position ->
            when (mData[position].status.toInt()) {
                // Status 50, 51 or 60 opens mode 2, and 70, 71 or 80 opens mode 3; for example
                // status 71 opens mode 3, while status 40 falls to the default mode.
                50, 51, 60 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    }
                }
                70, 71, 80 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    }
                }
                else -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString())
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString())
                    }
                }
            }
        }
    }

    private fun refresh() {
        // Page numbering starts at 1, and the list is emptied first because getProjectList only
        // appends.
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, {
            mBinding.refreshLayout.isRefreshing = false
            // A null result only stops the refresh spinner and leaves the list unchanged.
            it?.let { data ->
                mData.addAll(data.records)
                adapter.notifyDataSetChanged()
                // The empty view follows the whole accumulated list, not just the page that just
                // arrived.
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With 3 pages, page 2 marks this load as complete so paging can go on, while page
                // 3 ends paging.
                if (currentPage < data.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A result with only one page turns load-more off.
                adapter.loadMoreModule.isEnableLoadMore = data.pages > 1
            }
        }, { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the increment from loadMore so the next attempt asks for the same page again;
            // page 1 is never decremented.
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    companion object {
        var needRefresh = false
    }

}
