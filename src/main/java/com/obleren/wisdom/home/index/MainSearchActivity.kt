/*
 * Searches articles for the text typed into etSearch and shows the results as a paged list,
 * opening a detail screen when an item is tapped. init sets up the list and fetches once with the
 * field's current text. After that, each search action from the keyboard with non-blank input
 * hides the keyboard and refreshes. refresh clears mData, resets the page and captures the query.
 * loadMore advances the page so getArticleList appends the next results to the same list the
 * adapter displays.
 */
package com.obleren.wisdom.home.index

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.article.response.Record
import com.obleren.wisdom.databinding.ActivityMainSearchBinding
import com.obleren.wisdom.home.index.adapter.IndexArticleAdapter
import com.obleren.wisdom.home.index.vm.IndexSearchModel
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.internals.AnkoInternals

class MainSearchActivity : BaseActivity<ActivityMainSearchBinding>() {

    /**
     * Obtained through ViewModelProvider, so the instance is scoped to this activity and survives
     * its configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(IndexSearchModel::class.java)
    }
    /**
     * Lazy, so mData, declared below, is initialized by the time initRecyclerView first reads the
     * adapter.
     */
    private val adapter by lazy {
        IndexArticleAdapter(mData)
    }
    private var currentPage: Int = 1
    private var currentQuery: String = ""
    private val mData = ArrayList<Record>()


    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        mBinding.tvCancel.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            finish()
        }
        // Returns true for every action id, so each editor action counts as handled, but only the
        // search action can start a query.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input only shows a prompt toast and keeps the current results.
                if (mBinding.etSearch.isBlank()) {
                    toast("请输入搜索内容")
                } else {
                    KeyboardUtil.hideKeyboard(v)
                    refresh()
                }
            }
            true
        }
        // Runs before the user types, so the first request uses whatever text the field holds at
        // start.
        refresh()

    }

    private fun initRecyclerView() {
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        mBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                this,
                NewsDetailActivity::class.java,
                arrayOf("id" to mData[position].id)
            )
        }
    }

    /**
     * The list is cleared and redrawn before the fetch, so old results disappear while the new
     * page 1 loads.
     */
    private fun refresh() {
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        currentQuery = mBinding.etSearch.text.toString()
        getArticleList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getArticleList()
    }

    /**
     * On error the load-more view shows failure and a page advanced by loadMore is stepped back,
     * so a retry repeats it; page 1 is never decremented.
     */
    private fun getArticleList() {
        // The query is captured on refresh, so later pages keep fetching the same search.
        viewModel.getArticleList(currentQuery, currentPage, success = {
            it?.let {
                // Records are appended, so page 2 adds to page 1 rather than replacing it.
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0)
                    mBinding.emptyLayout.visibility = View.GONE
                else
                    mBinding.emptyLayout.visibility = View.VISIBLE
                // With pages 2, page 1 completes load-more and page 2 ends it; a single page turns
                // load-more off below.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, error = { _, msg ->
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) currentPage--
            toast(msg)
        }
        )
    }

}
