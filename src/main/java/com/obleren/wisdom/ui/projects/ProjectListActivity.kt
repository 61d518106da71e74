/*
 * Shows a paged list of project records with pull-to-refresh and load-more. refresh and loadMore
 * adjust currentPage, then call getProjectList, which asks the ViewModel for that page. On success
 * the records are appended to mData and load-more state is set from the total page count. On
 * failure the page is stepped back. Tapping a row opens the detail screen with that record's id.
 */
package com.obleren.wisdom.ui.projects

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.article.response.Record
import com.obleren.wisdom.databinding.ActivityProjectListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.adapter.IndexArticleAdapter
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.ui.projects.vm.ProjectListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class ProjectListActivity : BaseActivity<ActivityProjectListBinding>() {
    val viewModel by lazy { ViewModelProvider(this).get(ProjectListViewModel::class.java) }

    /**
     * Changed only in place, with the adapter notified after each change; item clicks index into
     * it by position.
     */
    var mData = java.util.ArrayList<Record>()
    val adapter by lazy { IndexArticleAdapter(mData) }

    /**
     * One-based page number sent with the request: reset to 1 by refresh, raised by loadMore,
     * lowered again on failure.
     */
    var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter

        //加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<NewsDetailActivity>("id" to mData[position].id)
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }

    }

    private fun refresh() {
        // Clearing before the request makes the page-1 reply land in an empty list instead of
        // after old rows.
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page is advanced before the request; the error callback steps it back so the next
        // load-more asks for the same page.
        currentPage += 1
        getProjectList()
    }


    private fun getProjectList() {
        showLoading()
        viewModel.getProjectList(currentPage, {
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            // Records are appended, so page 2 follows page 1 in the list.
            mData.addAll(it!!.records)
            adapter.notifyDataSetChanged()
            // While currentPage is below the total page count, load-more stays active; at or past
            // it, the list is marked fully loaded.
            if (currentPage < it.pages) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (mData.size > 0) {
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
            // Runs after the check above. With pages = 3, pages 1 and 2 call loadMoreComplete and
            // page 3 calls loadMoreEnd; with pages = 1 load-more is switched off.
            adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
        }, { code, msg ->
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Example: a failed load of page 3 leaves currentPage at 2, while a failed refresh
            // stays at 1.
            if (currentPage > 1) {
                currentPage -= 1
            }
            // Code 1001 clears the saved user and calls both logout routines; any other code only
            // shows the message.
            if (code == 1001) {
                toast(this,"登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(this, msg)
            }
        })
    }
}
