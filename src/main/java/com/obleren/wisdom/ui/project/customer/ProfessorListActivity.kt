/*
 * Shows a paged list of experts that supports pull-to-refresh and load-more, and opens the detail
 * screen when a row is tapped. refresh and loadMore both set currentPage and then call
 * getProjectList. Its success callback appends records to mData, which is the same list the
 * adapter displays, and it also updates the empty view and the load-more state.
 */
package com.obleren.wisdom.ui.project.customer

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.ExpertItem
import com.obleren.wisdom.databinding.ActivityProfessorListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.ExpertListAdapter
import com.obleren.wisdom.ui.project.vm.ExpertListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

import org.jetbrains.anko.startActivity

class ProfessorListActivity : BaseActivity<ActivityProfessorListBinding>() {

    val viewModel: ExpertListViewModel by lazy {
        ViewModelProvider(this).get(ExpertListViewModel::class.java)
    }

    /**
     * The adapter holds this same list, so changes to mData followed by a notify call are what the
     * adapter shows.
     */
    var mData: ArrayList<ExpertItem> = ArrayList()
    val adapter by lazy {
        ExpertListAdapter(mData)
    }

    /**
     * Page numbers start at 1. Only refresh sets the page back to 1.
     */
    private var currentPage = 1
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        initRecyclerView()
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // The index i points into mData, so the tapped row's id is passed as the "id" extra.
        adapter.setOnItemClickListener { _, _, i ->
            startActivity<ProfessorDetailActivity>("id" to mData[i].id)
        }
        mBinding.recyclerView.adapter = adapter


    }

    /**
     * The list is cleared before the request, so the results of page 1 replace the old rows
     * instead of being added after them.
     */
    private fun refresh() {
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page number goes up before the request is sent. The error callback takes it back
        // down if the request fails.
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(
            currentPage,
            success = {
                mBinding.refreshLayout.isRefreshing = false
                if (it != null) {
                    mData.addAll(it.records)
                    adapter.notifyDataSetChanged()

                    // The empty view is shown only when the whole list is still empty after this
                    // page is added.
                    if (mData.size > 0) {
                        mBinding.emptyLayout.visibility = View.GONE
                    } else {
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    }

                    // pages is the total number of pages. For example, with pages = 3, pages 1 and
                    // 2 call loadMoreComplete and page 3 calls loadMoreEnd.
                    if (currentPage < it.pages) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                    // If all results fit on a single page, load-more is turned off. loadMore turns
                    // it back on.
                    adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
                }
            },
            error = { code, msg ->
                mBinding.refreshLayout.isRefreshing = false
                if (currentPage > 1) currentPage--
                adapter.loadMoreModule.loadMoreFail()
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            }
        )
    }
}
