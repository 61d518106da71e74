/*
 * Shows a paged list of projects fetched through ReportListViewModel and opens either the HP or
 * the AP detail screen, chosen by the "isHpProject" intent extra. Pull-to-refresh, the needRefresh
 * flag checked in onResume, and the adapter's load-more callback all lead to getProjectList, which
 * reads the shared currentPage. Each response either replaces or extends mData, and click handlers
 * index into mData by adapter position.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityReportListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ReportListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class ReportListActivity : BaseActivity<ActivityReportListBinding>() {

    companion object{
        /**
         * Any code can set this so the next onResume reloads page 1; init clears it so a leftover
         * value does not trigger a second load right after the first.
         */
        var needRefresh = false
    }

    val viewModel: ReportListViewModel by lazy {
        ViewModelProvider(this).get(ReportListViewModel::class.java)
    }

    /**
     * List passed to the adapter; position-based clicks read it, so it must match what the adapter
     * shows.
     */
    var mData: ArrayList<Project> = arrayListOf()

    val adapter: MainProjectListAdapter by lazy {
         MainProjectListAdapter(mData)
    }

    /**
     * Defaults to true when the extra is missing, so HP screens are used unless the caller passes
     * false.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    /**
     * One-based page index shared by refresh, loadMore and the response callbacks.
     */
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        needRefresh=false
        initRecyclerView()
        initListener()
        // Runs after the listeners are attached, so the first page can be loaded and paged
        // normally.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh();
            needRefresh = false;
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        val decoration = DividerItemDecoration(this, 1)
        mBinding.recyclerView.addItemDecoration(decoration)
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
        // The detail page mode depends on the project's status code
        adapter.setOnItemChildClickListener { _, _, position ->
            if (isHpProject) {
                // Status must parse as an integer. Statuses 50, 51 and 60 open mode 2, statuses
                // 70, 71 and 80 open mode 3, and any other status opens the screen without a mode.
                // For example, status "71" parses to 71 and opens mode 3.
                when (mData[position].status.toInt()) {
                    50, 51, 60 -> {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    }
                    80, 70, 71 -> {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    }
                    else -> {
                        HpProjectDetailActivity.start(this, mData[position].id.toString())
                    }
                }
            } else {
                when (mData[position].status.toInt()) {
                    50, 51, 60 -> {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    }
                    80, 70, 71 -> {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    }
                    else -> {
                        ApProjectDetailActivity.start(this, mData[position].id.toString())
                    }
                }
            }
        }
    }

    private fun refresh() {
        currentPage = 1
        getProjectList()
    }

    private fun loadMore() {
        // Re-enables load-more before advancing the page.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, success = {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                // Only page 1 clears the list, so a refresh replaces the data while later pages
                // append to it.
                if (currentPage == 1) mData.clear()
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With pages = 3, loading page 2 calls loadMoreComplete so another load can fire,
                // while page 3 calls loadMoreEnd.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // Load-more stays off whenever the result has only one page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        },
        error = { code, message ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(message)
            }
        })
    }

}
