/*
 * Shows a paged, pull-to-refresh list of projects and opens a detail screen for the tapped one.
 * refresh() resets to page 1 and clears the shared mData list, loadMore() moves to the next page,
 * and both go through getProjectList(). Its callbacks append records, toggle the empty view and
 * set the load-more state from the page count. The companion flag needRefresh lets other code
 * request a reload that runs on the next onResume, and the isHpProject extra picks which detail
 * activity each click starts.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityExploreCheckListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ExploreCheckListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class ExploreCheckListActivity : BaseActivity<ActivityExploreCheckListBinding>() {

    companion object {
        /**
         * Process-wide flag that other screens can set to ask for a reload; it is cleared in init
         * and again after the reload in onResume.
         */
        var needRefresh = false
    }

    val viewModel: ExploreCheckListViewModel by lazy {
        ViewModelProvider(this).get(ExploreCheckListViewModel::class.java)
    }

    /**
     * The adapter holds this same list, so it is always changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var mData: ArrayList<Project> = ArrayList()
    val adapter by lazy {
        MainProjectListAdapter(mData)
    }

    /**
     * 是否为 Hp 项目，取自 intent 参数 isHpProject，默认 true
     */
    private val isHpProject by lazy {
        intent.getBooleanExtra("isHpProject", true)
    }

    /**
     * One-based page index. A failed load past the first page steps it back, so the next load-more
     * retries the same page.
     */
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Cleared here because the first load below already fetches fresh data.
        needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener{ refresh() }
        val decoration =  DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        // A row tap opens the detail screen without the extra mode argument.
        adapter.setOnItemClickListener { _, _, i ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[i].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[i].id.toString())
            }
        }

        adapter.setOnItemChildClickListener { _, _, i ->
            when(mData[i].status.toInt()) {
                50, 51, 60 -> {
                    if(isHpProject) {
                        HpProjectDetailActivity.start(this, mData[i].id.toString(), 2)
                    } else {
                        ApProjectDetailActivity.start(this, mData[i].id.toString(), 2)
                    }
                }
                80, 70, 71 -> {
                    if(isHpProject) {
                        HpProjectDetailActivity.start(this, mData[i].id.toString(), 3)
                    } else {
                        ApProjectDetailActivity.start(this, mData[i].id.toString(), 3)
                    }
                }
                else -> {
                    if(isHpProject) {
                        HpProjectDetailActivity.start(this, mData[i].id.toString())
                    } else {
                        ApProjectDetailActivity.start(this, mData[i].id.toString())
                    }
                }
            }
        }
    }

    private fun refresh() {
        currentPage = 1
        // Clearing before the request stops page 1 results from being appended after stale rows.
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // For example, after page 2 has loaded this requests page 3, and a failure rolls the index
        // back to 2.
        currentPage ++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, { module ->
            mBinding.refreshLayout.isRefreshing = false
            if (module != null) {
                // Records are appended, so page n lands after pages 1 to n-1. A null module only
                // stops the refresh spinner and leaves the list and load-more state unchanged.
                mData.addAll(module.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With pages = 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                // loadMoreEnd; when pages is 0 or 1, load-more is turned off entirely.
                if (currentPage < module.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                }else{
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.loadMoreModule.isEnableLoadMore =  module.pages > 1
            }
        }, { errorCode, message ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // The index never drops below 1, so a later load still asks for a valid page.
            if (currentPage > 1) {
                currentPage--
            }
            when (errorCode) {
                // Error code 1001 clears the stored user, logs out and returns through
                // MainActivity.logout; any other code only shows the server message.
                1001 -> {
                    toast(this, "登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                }
                else -> {
                    toast(this, message)
                }
            }
        })
    }
}
