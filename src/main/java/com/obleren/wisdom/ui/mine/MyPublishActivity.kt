/*
 * Shows the user's own published discussions as a paged list with pull-to-refresh, load-more,
 * tap-to-open and long-press delete. Every fetch goes through getMyPublish, which reads the shared
 * currentPage counter. refresh sets that counter to 1, loadMore increments it, and a failed fetch
 * rolls it back. The success callback rebuilds mData, which the click listeners index by position,
 * and hands it to the adapter. Error code 1001 from either a fetch or a delete clears the stored
 * user and logs out.
 */
package com.obleren.wisdom.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.topic.response.Record
import com.obleren.wisdom.databinding.ActivityMyPublishBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.adapter.MyPublishAdapter
import com.obleren.wisdom.ui.mine.vm.MyPublishViewModel
import com.obleren.wisdom.ui.topic.DiscussDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.alert

/**
 * @Description: 我的发布
 */
class MyPublishActivity : BaseActivity<ActivityMyPublishBinding>() {
    val viewModel by lazy { ViewModelProvider(this)[MyPublishViewModel::class.java] }
    /**
     * Holds the records of every page loaded so far. Click listeners look up records here by
     * adapter position, so it must keep the same order as the list passed to the adapter.
     */
    val mData = ArrayList<Record>() //记录显示

    //当前页数
    private var currentPage = 1


    private val adapter by lazy { MyPublishAdapter() }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        refresh()
    }

    companion object {
        /**
         * This flag is shared by all instances. If it is true at onResume, page one is reloaded
         * once and the flag is reset, so each time it is set causes one refresh.
         */
        var needFresh = false
    }

    override fun onResume() {
        super.onResume()
        if (needFresh) {
            refresh()
            needFresh = false
        }
    }

    //初始化 recyclerview
    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        //刷新
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        //上拉加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        //item 点击
        adapter.setOnItemClickListener { _, _, position ->
            DiscussDetailActivity.start(this, mData[position].id.toInt())
        }
        //点赞 评论
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Tapping like or comment does not act in place: both open the same detail screen
                // as tapping the item.
                R.id.layoutGood -> {
                    DiscussDetailActivity.start(this, mData[position].id.toInt())
                }
                R.id.layoutComment -> {
                    DiscussDetailActivity.start(this, mData[position].id.toInt())
                }
            }
        }
        //长按删除
        adapter.setOnItemLongClickListener { _, _, position ->
            alert {
                title = "提示"
                message = "是否删除该条讨论？"
                positiveButton("确定") {
                    showLoading()
                    // The delete is sent by record id. On success the list reloads from page one,
                    // so the removed item and the page count are read again.
                    viewModel.deleteDiscuss(mData[position].id, {
                        hideLoading()
                        toast("删除成功")
                        refresh()
                    }, { code: Int, s: String ->
                        hideLoading()
                        // Code 1001 is treated as an expired session: the saved user is cleared,
                        // both logout routines run, and MainActivity takes over.
                        if (code == 1001) {
                            toast("登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this@MyPublishActivity, false)
                        } else {
                            toast(s)
                        }

                    })
                }
                negativeButton("取消") {}
            }.show()
            true
        }
    }

    //刷新
    fun refresh() {
        // The list is emptied when page one's response arrives, so page one's records become the
        // whole list.
        currentPage = 1
        getMyPublish()
    }

    //加载更多
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getMyPublish()
    }


    /**
     * 获取我的发布
     */
    private fun getMyPublish() {
        viewModel.getMyPublish(currentPage, { response ->
            mBinding.refreshLayout.isRefreshing = false
            response?.let {
                // The list is cleared only when page one's data arrives, so old rows stay visible
                // during a refresh. Later pages are appended, for example page 3 after pages 1 and
                // 2.
                if (currentPage == 1) mData.clear()
                mData.addAll(it.records)
                adapter.setList(mData)
                if (mData.size > 0)
                    mBinding.emptyLayout.visibility = View.GONE
                else
                    mBinding.emptyLayout.visibility = View.VISIBLE
                //更新加载更多状态
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A single-page result turns load-more off entirely, and it stays off until a
                // later response reports more than one page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { i, s ->
            mBinding.refreshLayout.isRefreshing = false
            // Undoes loadMore's increment so the next attempt requests the same page again. Page
            // one is never decremented.
            if (currentPage > 1) currentPage--
            adapter.loadMoreModule.loadMoreFail()
            if (i == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(s)
            }
        })
    }
}
