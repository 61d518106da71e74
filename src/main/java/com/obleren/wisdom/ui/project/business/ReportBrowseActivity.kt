/*
 * Shows a paged list of projects with pull-to-refresh and scroll-to-load-more, and the isHpProject
 * intent extra picks which detail screen a tap opens. init sets up the RecyclerView and the click
 * listeners, then calls refresh. refresh resets currentPage to 1 and empties mData before
 * getProjectList asks ReportBrowseViewModel for that page. The adapter is built on the same mData
 * list, so each success appends records to it and only has to call notifyDataSetChanged.
 * currentPage is the shared cursor: loadMore advances it before the request and the error callback
 * steps it back, so a failed page is asked for again on the next load.
 */
package com.obleren.wisdom.ui.project.business

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityReportBrowseBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ReportBrowseViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

/**
 * 简报浏览
 *
 */
class ReportBrowseActivity : BaseActivity<ActivityReportBrowseBinding>() {
    val viewModel: ReportBrowseViewModel by lazy {
        ViewModelProvider(this).get(ReportBrowseViewModel::class.java)
    }
    /**
     * The adapter is given this same list, so it must be changed in place with clear and addAll
     * and never reassigned, or the adapter would keep rendering the old list.
     */
    var mData = ArrayList<Project>()
    val adapter: MainProjectListAdapter by lazy { MainProjectListAdapter(mData) }
    /**
     * Defaults to true when the extra is absent; it decides both which list the view model fetches
     * and which detail activity a tap opens.
     */
    private val isHpProject: Boolean by lazy { intent.getBooleanExtra("isHpProject", true) }
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        initListener()
        refresh()
    }

    private fun initRecyclerView() {
        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
        )
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mBinding.recyclerView.setAdapter(adapter)

    }

    private fun initListener() {
        // Position i indexes mData directly, which holds because the adapter renders that same
        // list.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[i].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[i].id.toString())
            }
        }
        // A child view click opens the same detail screen as a row tap but passes the extra
        // argument 3.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[i].id.toString(), 3)
            } else {
                ApProjectDetailActivity.start(this, mData[i].id.toString(), 3)
            }
        }
    }

    private fun refresh() {
        currentPage = 1
        // Emptying the list and notifying before the request keeps stale rows off screen while
        // page 1 loads, and stops page 1 from being appended after old data.
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()  //项目列表
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage += 1
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, {
            mBinding.refreshLayout.isRefreshing = false
            it?.let {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // Example: with pages = 3, pages 1 and 2 end with loadMoreComplete so scrolling
                // can request the next page, while page 3 ends with loadMoreEnd.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A single-page result turns load-more off; loadMore sets it back to true before
                // each later request.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }

        }, { errorNo, errorMsg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the increment made in loadMore; page 1 is never decremented, so a failed
            // refresh retries page 1.
            if (currentPage > 1) currentPage -= 1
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
