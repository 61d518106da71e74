/*
 * Shows a paged list of projects loaded through DispatchListViewModel, for one of two project
 * kinds picked by the isHpProject extra. init sets up the list, wires the click handlers and loads
 * page 1. refresh resets the page and the data, loadMore moves to the next page, and both go
 * through getDispatchList, which appends records to mData, the list the adapter draws. The shared
 * needRefresh flag asks for a reload that happens on the next onResume. Tapping a row opens the
 * matching detail screen, and a child tap also passes a mode number chosen from the item's status.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityDispatchListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.DispatchListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class DispatchListActivity : BaseActivity<ActivityDispatchListBinding>() {

    companion object {
        /**
         * One flag shared by every instance; if it is true when onResume runs, the list reloads
         * and the flag is cleared.
         */
        var needRefresh = false
    }

    val viewModel by lazy { ViewModelProvider(this)[DispatchListViewModel::class.java] }
    /**
     * The adapter wraps this same list, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    var mData = ArrayList<Project>()
    val adapter by lazy { MainProjectListAdapter(mData) }
    /**
     * Defaults to true when the extra is missing, so rows then open HpProjectDetailActivity.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Any pending reload request is dropped here because init already loads page 1 itself.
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
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1
            )
        )
        mBinding.recyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@DispatchListActivity)
            // The qualified name is needed because inside run a bare adapter means the
            // RecyclerView's own property.
            this@DispatchListActivity.adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
            adapter = this@DispatchListActivity.adapter
        }
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, i ->
            if (isHpProject)
                HpProjectDetailActivity.start(this, mData[i].id.toString())
            else
                ApProjectDetailActivity.start(this, mData[i].id.toString())
        }
        adapter.setOnItemChildClickListener { _, _, i ->
            when (mData[i].status.toInt()) {
                // For example, status 51 opens the detail screen with 2, status 71 with 3, and any
                // other status with no third argument.
                50, 51, 60 -> {
                    if (isHpProject)
                        HpProjectDetailActivity.start(this, mData[i].id.toString(), 2)
                    else
                        ApProjectDetailActivity.start(this, mData[i].id.toString(), 2)
                }
                80, 70, 71 -> {
                    if (isHpProject)
                        HpProjectDetailActivity.start(this, mData[i].id.toString(), 3)
                    else
                        ApProjectDetailActivity.start(this, mData[i].id.toString(), 3)
                }
                else -> {
                    if (isHpProject)
                        HpProjectDetailActivity.start(this, mData[i].id.toString())
                    else
                        ApProjectDetailActivity.start(this, mData[i].id.toString())
                }
            }
        }
    }

    private fun refresh() {
        currentPage = 1
        // Old rows are cleared before the fetch so page 1 replaces them instead of being appended
        // after them.
        mData.clear()
        adapter.notifyDataSetChanged()
        getDispatchList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page number is raised before the request; the error callback lowers it again, so a
        // failed load retries the same page.
        currentPage += 1
        getDispatchList()
    }

    private fun getDispatchList() {
        viewModel.getProjectList(currentPage, isHpProject, success = { module ->
            mBinding.refreshLayout.isRefreshing = false
            module?.run {
                // New records are appended to the rows already shown; after refresh the list is
                // empty, so page 1 starts it fresh.
                mData.addAll(this.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE else mBinding.emptyLayout.visibility = View.VISIBLE
                // With pages = 3, a response for page 2 allows one more load, while page 3 ends
                // loading with loadMoreEnd.
                if (currentPage < pages)
                    adapter.loadMoreModule.loadMoreComplete()
                else
                    adapter.loadMoreModule.loadMoreEnd()

                // A result with only one page turns load-more off completely.
                adapter.loadMoreModule.isEnableLoadMore = pages > 1
            }
        }, error = { errorCode, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) currentPage -= 1
            if (errorCode == 1001) {
                // Error code 1001 clears the stored user, logs out and returns to the main screen;
                // any other error only shows its message.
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
