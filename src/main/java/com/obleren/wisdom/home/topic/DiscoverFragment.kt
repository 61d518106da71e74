/*
 * Shows a paged list of topics of one type, passed in the fragment's "type" argument, and loads it
 * through TopicViewModel. refresh clears the list and asks for page 1. The adapter's load-more
 * callback asks for the next page. Each reply is appended to mData, which also decides the empty
 * view and whether more pages can be loaded. A failure rolls the page counter back, and code 1001
 * also clears the stored user and logs out.
 */
package com.obleren.wisdom.home.topic

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.topic.response.TopicItem
import com.obleren.wisdom.databinding.FragmentDiscoverBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.topic.adapter.TopicListAdapter
import com.obleren.wisdom.home.topic.vm.TopicViewModel
import com.obleren.wisdom.ui.topic.DiscussListActivity
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.internals.AnkoInternals

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(TopicViewModel::class.java) }

    /**
     * Built from mData. Every change below edits mData and then calls notifyDataSetChanged, and
     * the click handler reads mData by position, so the list order must match the adapter's rows.
     */
    private val adapter by lazy { TopicListAdapter(mData) }

    private var mData = arrayListOf<TopicItem>()

    private var currentPage = 1

    private var type = ""

    override fun init() {
        // Required: the `!!` calls throw if the argument is missing. TopicFragment.getFragment
        // always sets it, and passes "" for its first tab.
        type = arguments!!.getString("type")!!
        initList()
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                mActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll, including tiny ones, so any open keyboard closes as soon
                // as the list moves.
                KeyboardUtil.hideKeyboard(recyclerView)
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { adapter, view, i ->
            AnkoInternals.internalStartActivity(
                requireActivity(),
                DiscussListActivity::class.java,
                arrayOf(
                    "id" to mData[i].id,
                    "topic" to mData[i].title,
                    "person" to mData[i].partNum,
                    "type" to type,
                    "summary" to mData[i].introduction
                )
            )
        }
    }

    private fun loadMore() {
        // Turned back on here because the reply handler switches it off whenever there is only one
        // page.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getTopicList()
    }

    /**
     * The list is cleared and shown empty before the request, so a pull-to-refresh never mixes old
     * and new pages.
     */
    private fun refresh() {
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        getTopicList()
    }

    private fun getTopicList() {
        viewModel.getTopicList(type, "", currentPage, {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // For example, with pages = 3, page 1 or 2 calls loadMoreComplete, while page 3
                // calls loadMoreEnd, which stops further loads.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // With pages = 1, the load-more footer is disabled after the first page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the increment from loadMore. If loading page 3 fails, the counter goes back
            // to 2, so the next load-more asks for page 3 again.
            if (currentPage > 1) currentPage--
            // 1001: login session expired
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout() //清除缓存数据 退出IM登录
                MainActivity.logout(context!!, false)
            } else {
                toast(msg)
            }
        })
    }

}
