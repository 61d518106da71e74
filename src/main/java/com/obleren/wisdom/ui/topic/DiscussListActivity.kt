/*
 * Shows a paged, searchable list of discussions under one topic, with liking, publishing and links
 * to detail and profile screens. Topic, summary, count, id and type come from intent extras.
 * refresh and loadMore only set the page state, then call getDiscussList, which asks the view
 * model for that page, appends the records to mData and pushes mData to the adapter. Each request
 * gets a sequence number, so only the newest response changes the list. The list reloads from page
 * 1 on every resume, on pull-to-refresh and on a search action.
 */
package com.obleren.wisdom.ui.topic

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.data.api.topic.response.DiscussItem
import com.obleren.wisdom.databinding.ActivityDiscussListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.topic.adapter.DiscussListAdapter
import com.obleren.wisdom.ui.topic.vm.DiscussListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class DiscussListActivity : BaseActivity<ActivityDiscussListBinding>() {

    companion object {
        var needFresh = false
    }

    /**
     * Discussion count read from the "person" extra, shown in the header as given and never
     * recomputed.
     */
    var num = 0
    val viewModel: DiscussListViewModel by lazy {
        ViewModelProvider(this).get(DiscussListViewModel::class.java)
    }
    /**
     * Backing list for the adapter; click handlers index it by adapter position, so it must hold
     * the same items in the same order as the adapter.
     */
    var mData = ArrayList<DiscussItem>()
    val adapter: DiscussListAdapter by lazy { DiscussListAdapter() }

    val id: String by lazy { intent.getStringExtra("id")!! }
    val type: String by lazy { intent.getStringExtra("type")!! }

    private var currentPage: Int = 1

    /**
     * Raised by each request; callbacks compare their captured value to it and drop any response
     * that a newer request has overtaken.
     */
    private var requestSeq = 0
    private var loading = false
    /**
     * Set to false once the last page has loaded; only refresh sets it back to true.
     */
    private var hasMore = true

    private val summary: String by lazy {
        intent.getStringExtra("summary") ?: ""
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        num = intent.getIntExtra("person", 0)
        val topic = intent.getStringExtra("topic")!!
        // A topic that already has a hash is shown as is; otherwise it is wrapped, e.g. "abc"
        // becomes "#abc#".
        if (topic.contains("#")) {
            mBinding.tvTopic.text = topic
        } else {
            mBinding.tvTopic.text = "#${topic}#"
        }
        mBinding.tvJoinNum.text = "${num}条讨论"

        mBinding.tvSummary.text = "导语：${summary}"
        // The summary extra defaults to empty, so a missing summary hides the whole line.
        if (summary.isBlank()) {
            mBinding.tvSummary.visibility = View.GONE
        }
        //发布讨论
        mBinding.btnPublish.setOnClickListener {
            //已登录则跳转发布页面，未登录则跳转登录
            if (SPUtil.isLogin()) {
                val topic = intent.getStringExtra("topic")!!
                TopicPublishActivity.startDiscussPublish(this@DiscussListActivity, topic, id, type, false)
            } else {
                startActivity<LoginActivity>()
            }
        }
        initRecyclerView()
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Search reloads from page 1 with the current box text as the filter; returning
                // true consumes every editor action, not just search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                }
                return true
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up new posts and like changes made on the publish or
        // detail screens.
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // 加载更多由滚动监听触发
        adapter.loadMoreModule.setOnLoadMoreListener {

        }
        adapter.setOnItemClickListener { _, _, i ->
            DiscussDetailActivity.start(this, mData[i].id.toInt())
        }
        adapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ivHead -> {
                    if (SPUtil.isLogin()) {
                        PersonInfoActivity.start(this, mData[i].accId)
                    } else {
                        startActivity<LoginActivity>()
                    }
                }
                R.id.layoutComment -> {
                    DiscussDetailActivity.start(this, mData[i].id.toInt())
                }
                R.id.layoutGood -> {
                    if (SPUtil.isLogin()) {
                        changeGoodStatus(mData[i].praiseStatus == 1, i)
                    } else {
                        startActivity<LoginActivity>()
                    }
                }
            }
        }
        // The bottom is reached when scrollY equals content height minus viewport height, e.g.
        // 3000 - 1000 = 2000.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                loadMore()
            }
        })
    }

    private fun changeGoodStatus(isGood: Boolean, position: Int) {
        val item = mData[position]
        // isGood means the item is liked now, so the call removes the like; on success the count
        // and status flip locally without a reload.
        viewModel.goodStatus(item.id.toInt(), isGood, {
            if (isGood) {
                item.praiseNum--
                item.praiseStatus = 0
            } else {
                item.praiseNum++
                item.praiseStatus = 1
            }
            adapter.notifyDataSetChanged()
        }, { code, msg ->
            if (code == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(this, msg)
            }
        })
    }

    private fun refresh() {
        // Clearing first stops the reload from appending duplicates; the new request also raises
        // requestSeq, so any pending page load is ignored.
        mData.clear()
        adapter.setList(mData)
        currentPage = 1
        hasMore = true
        getDiscussList()
    }

    private fun loadMore() {
        // Blocks overlapping page requests and any request past the last page.
        if (loading || !hasMore) return
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getDiscussList()
    }

    private fun getDiscussList() {
        val seq = ++requestSeq
        loading = true
        viewModel.getDiscussList(id, currentPage, mBinding.etSearch.text.toString(), success@{
            if (seq != requestSeq) return@success
            loading = false
            mBinding.refreshLayout.isRefreshing = false
            it?.let {
                mData.addAll(it.records)
                adapter.setList(mData)
                //加载更多
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    hasMore = false
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, fail@{ code, msg ->
            if (seq != requestSeq) return@fail
            loading = false
            // Rolls back the page that failed so the next scroll to the bottom retries it; page 1
            // is never lowered.
            if (currentPage > 1) currentPage--
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            if (code == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(this, msg)
            }
        })
    }
}
