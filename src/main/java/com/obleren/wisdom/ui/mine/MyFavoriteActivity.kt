/*
 * Shows the user's favorited articles as a paged list with pull-to-refresh and load-more. refresh
 * and loadMore set currentPage, then getArticleList asks the view model for that page. Its success
 * callback appends records to mData, the same list the adapter displays. The shared needRefresh
 * flag lets other screens ask for a reload the next time this screen resumes. Error code 1001
 * clears the stored user and logs out.
 */
package com.obleren.wisdom.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.article.response.Record
import com.obleren.wisdom.databinding.ActivityMyFavoriteBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.adapter.IndexArticleAdapter
import com.obleren.wisdom.ui.mine.vm.MyFavoriteViewModel
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration
import org.jetbrains.anko.startActivity

/**
 * 我的-我的收藏
 */
class MyFavoriteActivity : BaseActivity<ActivityMyFavoriteBinding>() {
    private val viewModel by lazy { ViewModelProvider(this).get(MyFavoriteViewModel::class.java) }
    /**
     * Built lazily on first use, after mData exists, so the adapter shows the very list the
     * callbacks change.
     */
    private val adapter by lazy { IndexArticleAdapter(mData) }
    /**
     * One-based page number: refresh resets it to 1, loadMore raises it, and a failed request
     * lowers it again.
     */
    private var currentPage = 1
    private val mData: MutableList<Record> = mutableListOf()

    companion object {
        //是否需要刷新
        var needRefresh = false
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Cleared here because the first load is about to run anyway.
        needRefresh = false
        initRecyclerView()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads once per request, then clears the flag so later resumes keep the current list.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(this@MyFavoriteActivity,
                1))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MyFavoriteActivity,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = this@MyFavoriteActivity.adapter
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // position indexes mData directly, because the adapter displays that same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity<NewsDetailActivity>("id" to mData[position].id)
        }
    }

    private fun refresh() {
        // Cleared first so page 1 replaces the old rows instead of being appended to them.
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        getArticleList()
    }


    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page advances before the request, and the failure callback undoes it.
        currentPage += 1
        getArticleList()
    }


    private fun getArticleList() {
        viewModel.getArticleList(currentPage, {
            mBinding.refreshLayout.isRefreshing = false
            it?.run {
                mData.addAll(records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With pages = 3, pages 1 and 2 finish normally and page 3 ends load-more.
                if (currentPage < pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // A single page result turns load-more off.
                adapter.loadMoreModule.isEnableLoadMore = pages > 1
            }
        }, { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // If loading page 3 fails, it goes back to 2, so the next load-more asks for 3 again.
            if (currentPage > 1) currentPage -= 1
            if (code == 1001) {
                //登录过期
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
