/*
 * Shows a paged list of GoodItem records for one topic, fetched through a DiscussDetailViewModel
 * shared with the host activity. init reads the topic id, registers with EventBus and sets up the
 * RecyclerView. lazyLoad and every DiscussRefreshEvent restart at page 1, while the adapter's
 * load-more listener moves to the next page. getGoodList appends each page's records to mGoodData,
 * which the adapter holds, then sets the empty view and load-more state from the page count
 * returned.
 */
package com.obleren.wisdom.ui.topic.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.topic.response.GoodItem
import com.obleren.wisdom.databinding.FragmentCommentListBinding
import com.obleren.wisdom.event.DiscussRefreshEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.topic.adapter.GoodAdapter
import com.obleren.wisdom.ui.topic.vm.DiscussDetailViewModel
import com.obleren.wisdom.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.sp

class GoodListFragment : BaseFragment<FragmentCommentListBinding>() {

    /**
     * Scoped to the activity, so every fragment of the same activity gets this same view model
     * instance.
     */
    private val viewModel: DiscussDetailViewModel by lazy {
        ViewModelProvider(activity!!).get(DiscussDetailViewModel::class.java)
    }

    private val goodAdapter: GoodAdapter by lazy {
        // The adapter is given mGoodData itself, and that list is only cleared and appended to,
        // never reassigned, so the adapter always shows its current contents.
        GoodAdapter(mGoodData)
    }

    private var topicId = 0

    private var mGoodData = ArrayList<GoodItem>()

    private var currentPage = 1

    override fun init() {
        topicId = arguments!!.getInt("topicId")
        EventBus.getDefault().register(this)
        initRecycleView()
    }

    override fun lazyLoad() {
        refreshGood()
    }

    private fun initRecycleView() {
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(0, activity!!.sp(5), false))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = goodAdapter
        goodAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreGood()
        }
    }

    @Subscribe
    fun onRefreshDiscussEvent(event: DiscussRefreshEvent) {
        refreshGood()
    }

    private fun refreshGood() {
        // Rows are dropped and the page is reset before the request, so the response is added to
        // an empty list as page 1.
        mGoodData.clear()
        goodAdapter.notifyDataSetChanged()
        currentPage = 1
        getGoodList()
    }

    private fun loadMoreGood() {
        goodAdapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getGoodList()
    }

    private fun getGoodList() {
        viewModel.getGoodList(topicId, currentPage, success = { data ->
            data?.let {
                mGoodData.addAll(data.records)
                goodAdapter.notifyDataSetChanged()
                if (mGoodData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With pages = 3, pages 1 and 2 call loadMoreComplete so more can be loaded, and
                // page 3 calls loadMoreEnd.
                if (currentPage < data.pages) {
                    goodAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    goodAdapter.loadMoreModule.loadMoreEnd()
                }
                // Load-more is switched off when all records fit on a single page.
                goodAdapter.loadMoreModule.isEnableLoadMore = data.pages > 1
            }
        }, error = { code, msg ->
            if (currentPage > 1) currentPage--
            goodAdapter.loadMoreModule.loadMoreFail()
            // 1001: login session expired
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(context!!, false)
            } else {
                toast(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so refresh events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
