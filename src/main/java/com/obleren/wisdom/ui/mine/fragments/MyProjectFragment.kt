/*
 * Shows a paged list of projects for one of two modules, chosen by the boolean isHpProject
 * argument. Data is loaded on first lazy load or on pull-to-refresh, and more is appended by
 * load-more. refresh resets the page and clears mData, and loadMore advances the page; both then
 * call getProjectList. That call appends results to the same mData list the adapter reads, then
 * updates the empty view and the load-more state. Tapping a row or a child view opens a detail
 * activity, with the extra argument chosen from the project's status.
 */
package com.obleren.wisdom.ui.mine.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.FragmentMyProjectBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.vm.MyProjectViewModel
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

/**
 * The public no-argument constructor is the one the framework calls when it recreates the
 * fragment.
 */
class MyProjectFragment() : BaseFragment<FragmentMyProjectBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(isHpProject: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isHpProject", isHpProject) }
    }

    /**
     * Throws if the fragment was made without arguments, because of the !!; only the Boolean
     * constructor sets them.
     */
    val isHpProject: Boolean get() = arguments!!.getBoolean("isHpProject")
    val viewModel by lazy { ViewModelProvider(this).get(MyProjectViewModel::class.java) }

    /**
     * The adapter holds this same list object, so rows are changed by mutating it and calling
     * notifyDataSetChanged, never by reassigning it.
     */
    private var mData = mutableListOf<Project>()
    private val adapter by lazy { MainProjectListAdapter(mData) }
    /**
     * Page numbers start at 1. A failed request rolls this back so the same page is asked for
     * again.
     */
    private var currentPage = 1

    /**
     * Only wires up views and listeners; the first request is made in lazyLoad.
     */
    override fun init() {
        initList()
        initViews()
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }

        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // The status picks the detail mode: 50, 51 and 60 pass 2, and 70, 71 and 80 pass 3. Any
        // other status uses the two-argument start. For example, status 71 opens the matching
        // detail activity with 3.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (mData[position].status.toInt()) {
                50, 51, 60 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            2
                        )
                    } else {
                        ApProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            2
                        )
                    }
                }
                80, 70, 71 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            3
                        )
                    } else {
                        ApProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            3
                        )
                    }
                }
                else -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(context!!, mData[position].id.toString())
                    } else {
                        ApProjectDetailActivity.start(context!!, mData[position].id.toString())
                    }
                }
            }
        }

        // Child-view clicks use exactly the same routing as row clicks, so both reach the same
        // screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (mData[position].status.toInt()) {
                50, 51, 60 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            2
                        )
                    } else {
                        ApProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            2
                        )
                    }
                }
                80, 70, 71 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            3
                        )
                    } else {
                        ApProjectDetailActivity.start(
                            context!!,
                            mData[position].id.toString(),
                            3
                        )
                    }
                }
                else -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(context!!, mData[position].id.toString())
                    } else {
                        ApProjectDetailActivity.start(context!!, mData[position].id.toString())
                    }
                }
            }
        }
    }

    /**
     * Needs SPUtil.user and its mods to be non-null, because the trailing !! throws otherwise.
     */
    private fun refresh() {
        // Loads only when the user has a module matching "hp" or "ap" for this tab; otherwise,
        // as with no modules at all, it shows the empty layout and stops the refresh spinner.
        if (SPUtil.user?.mods?.filter { mod -> mod.modular == (if (isHpProject) "hp" else "ap") }
                ?.isNotEmpty()!!) {
            currentPage = 1
            mData.clear()
            // Notifying right after clearing keeps the list from showing stale rows while the new
            // request is running.
            adapter.notifyDataSetChanged()
            getProjectList()
        } else {
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page is advanced before the request. The failure callback steps it back.
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        showLoading()
        viewModel.getProjectList(currentPage, isHpProject, { result ->
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            result?.let { data ->
                mData.addAll(data.records)
                adapter.notifyDataSetChanged()

                // Counts rows from all loaded pages, so the empty layout shows only when nothing
                // at all has loaded.
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }

                // With pages = 3, pages 1 and 2 call loadMoreComplete so more can load, and page 3
                // calls loadMoreEnd.
                if (currentPage < data.pages)
                    adapter.loadMoreModule.loadMoreComplete()
                else
                    adapter.loadMoreModule.loadMoreEnd()

                // A result of a single page turns load-more off entirely.
                adapter.loadMoreModule.isEnableLoadMore = data.pages > 1
            }

        }, { code, message ->
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail() // 标记加载更多失败
            // The guard keeps a failed first-page load at page 1.
            if (currentPage > 1) currentPage -= 1
            when (code) {
                // Code 1001 clears the stored user, runs LogoutHelper.logout, and hands control to
                // MainActivity.logout.
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(context!!, false)
                }
                // Code 2501 only shows the empty layout, with no toast.
                2501 -> mBinding.emptyLayout.visibility = View.VISIBLE
                else -> toast(message)
            }
        })
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }
}
