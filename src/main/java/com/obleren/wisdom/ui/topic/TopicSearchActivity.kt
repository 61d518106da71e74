/*
 * Searches topics by keyword and pages the results into a list. The search key and pull-to-refresh
 * both call refresh(), which empties the shared list, resets to page 1 and captures the query.
 * Reaching the list end calls loadMore(), which advances the page. Both paths go through
 * getTopicList(), whose callbacks append records, switch the empty view and set the load-more
 * state. Tapping a row opens DiscussListActivity for that topic.
 */
package com.obleren.wisdom.ui.topic

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.topic.response.TopicItem
import com.obleren.wisdom.databinding.ActivityTopicSearchBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.topic.adapter.TopicListAdapter
import com.obleren.wisdom.ui.topic.vm.TopicSearchViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class TopicSearchActivity : BaseActivity<ActivityTopicSearchBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(TopicSearchViewModel::class.java) }

    /**
     * The adapter is built on mData itself, so rows change by mutating mData and calling
     * notifyDataSetChanged. Assigning a new list to mData would leave the adapter on the old one.
     */
    private val adapter: TopicListAdapter by lazy {
        TopicListAdapter(mData)
    }

    private var mData = ArrayList<TopicItem>()

    /**
     * One-based page number sent with each request and compared against the response's page count.
     */
    private var currentPage = 1

    private var keyword = ""


    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        initList()

        // The listener returns true for every editor action, so all of them are consumed, but only
        // the search action runs a query and hides the keyboard.
        mBinding.etTitle.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtil.hideKeyboard(v)
            }
            true
        }
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        mBinding.recyclerView.adapter = adapter

        // Pull-to-refresh clears the keyword first because refresh() reads the query from
        // etTitle.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.etTitle.setText("")
            refresh()
        }

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                KeyboardUtil.hideKeyboard(recyclerView)
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        // Positions index mData directly, so each tap passes that topic's id, title, partNum, type
        // and introduction as extras under these keys.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<DiscussListActivity>(
                "id" to mData[position].id,
                "topic" to mData[position].title,
                "person" to mData[position].partNum,
                "type" to mData[position].type,
                "summary" to mData[position].introduction,
            )
        }
    }

    private fun refresh() {
        // Responses are appended, not replaced, so the list is cleared and redrawn before the new
        // query to keep old results off screen.
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        keyword = mBinding.etTitle.text.toString()
        getTopicList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getTopicList()
    }

    private fun getTopicList() {
        // The keyword captured by refresh() is sent with every page request, so all pages of one
        // search use the same keyword.
        viewModel.getTopicList(keyword, currentPage, { response ->
            mBinding.refreshLayout.isRefreshing = false
            // A null response only stops the refresh indicator; the list, empty view and load-more
            // state stay as they were.
            response?.let {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()

                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }

                // For example, with pages = 3, page 2 marks loading complete so page 3 can still
                // load, while page 3 marks the end.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // When everything fits on one page, load-more is switched off altogether.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { errorCode, errorMsg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // After a failed load-more, stepping the page back makes the next attempt request the
            // same page again. Page 1 never drops below 1.
            if (currentPage > 1) currentPage--
            // 1001: login token expired
            if (errorCode == 1001) {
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
