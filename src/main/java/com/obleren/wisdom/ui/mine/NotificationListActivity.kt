/*
 * Shows a paged list of notifications with pull-to-refresh. initData resets to page 1 and loadMore
 * moves forward, and both go through getNotificationList. That method appends each page's records
 * to mData, the same list the adapter holds. It then sets the empty view and the load-more state
 * from the page count the server reports. Tapping an item of type "0" or "99" opens
 * NotificationDetailActivity with its id. Error code 1001 logs the user out.
 */
package com.obleren.wisdom.ui.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityNotificationListBinding
import com.obleren.wisdom.entity.Notification
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.adapter.NotificationListAdapter
import com.obleren.wisdom.ui.mine.vm.MyNotificationViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class NotificationListActivity :
    BaseActivity<ActivityNotificationListBinding>() {

    val viewModel by lazy { ViewModelProvider(this).get(MyNotificationViewModel::class.java) }
    /**
     * The adapter holds this exact list. Code changes it in place and then calls
     * notifyDataSetChanged. Assigning a new list here would cut it off from the adapter.
     */
    private var mData: MutableList<Notification> = mutableListOf()
    private var currentPage: Int = 1
    val adapter by lazy { NotificationListAdapter(mData) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initData()
        initListView()
        initListener()
        initLoadMore()
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false //设置当数据没有填满界面时是否可以自动加载
    }

    private fun loadMore() {
        // The page number goes up before the request, and the failure path lowers it again.
        currentPage++
        getNotificationList()
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener { initData() }
        adapter.setOnItemClickListener { _, _, position ->
            when (mData[position].noticeType) {
                "0", "99" -> { //仅这两类通知打开详情页
                    startActivity<NotificationDetailActivity>(
                        "notification_id" to mData[position].id
                    )
                }
            }
        }
    }

    private fun initData() {
        // Clearing and redrawing before the request means a refresh shows no old rows while page 1
        // loads.
        mData.clear()
        adapter.notifyDataSetChanged()
        // Reset after clearing, so the request below asks for page 1 and loadMore counts on from
        // there.
        currentPage = 1
        getNotificationList()
    }

    private fun getNotificationList() {
        viewModel.getNotificationList(currentPage,{
            mBinding.refreshLayout.isRefreshing = false
            // A null result only stops the refresh spinner; the list and load-more state stay as
            // they were.
            if (it != null) {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                // The empty view depends on all rows loaded so far, not only this page.
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // For example, with pages = 3, page 2 calls loadMoreComplete so more can load, and
                // page 3 calls loadMoreEnd.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // When the result has a single page, load-more is turned off entirely, so no
                // footer or trigger appears.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        },{code, msg ->
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the increment from loadMore, so the next attempt asks for the same page; page
            // 1 never goes below 1.
            if (currentPage > 1) currentPage--
            mBinding.refreshLayout.isRefreshing = false
            if(code == 1001){ //登录已过期
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            }else {
                toast(msg)
            }
        })
    }

    private fun initListView() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.c5586FF)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this@NotificationListActivity)
        mBinding.recyclerView.adapter = adapter
    }

}
