/*
 * Lists a team's meeting recordings page by page, either all of them or only the user's own, as
 * chosen by the arguments that getInstance stores. lazyLoad and pull-to-refresh clear the list and
 * go back to page 1, while the load-more listener advances currentPage. Every path fetches through
 * getVideoRecordData, whose success callback appends records and whose failure callback rolls the
 * page back. Tapping a row opens the player with that record's URL and name.
 */
package com.obleren.wisdom.ui.live

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.live.response.VideoRecord
import com.obleren.wisdom.databinding.FragmentVideoListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.live.adapter.MeetingRecordAdapter
import com.obleren.wisdom.ui.live.vm.LiveViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class VideoListFragment : BaseFragment<FragmentVideoListBinding>() {

    /**
     * Read from the arguments on each access; the !! throws if the fragment was built without
     * getInstance.
     */
    val isMyMeet: Boolean get() = arguments!!.getBoolean("isMyMeet")
    val viewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }
    /**
     * The adapter is built around this list, so loads change it in place.
     */
    var data: MutableList<VideoRecord> = ArrayList()
    val adapter: MeetingRecordAdapter by lazy { MeetingRecordAdapter(data) }
    val teamId: String get() = arguments!!.getString("teamId")!!
    var currentPage = 1

    companion object {
        fun getInstance(isMyMeet: Boolean, teamId: String): VideoListFragment {
            val fragment = VideoListFragment()
            // Kept in the arguments, which a fragment that the system recreates gets back.
            val bundle = Bundle()
            bundle.putString("teamId", teamId)
            bundle.putBoolean("isMyMeet", isMyMeet)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.c5586FF)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context!!)
        mBinding.recyclerView.adapter = this.adapter

        initListener()
    }

    /**
     * Starts from an empty list at page 1, so a repeated lazyLoad reloads from the beginning.
     */
    override fun lazyLoad() {
        data.clear()
        currentPage = 1
        getVideoRecordData()
    }

    private fun getVideoRecordData() {
        if (teamId.isNotEmpty()) {
            viewModel.getVideoRecordList(
                isMyMeet, teamId, currentPage,
                {
                    mBinding.refreshLayout.isRefreshing = false
                    // This appends rather than replaces; paths that restart at page 1 clear data
                    // first.
                    data.addAll(it!!.records)
                    adapter.notifyDataSetChanged()
                    // While currentPage is below pages, more loading stays allowed; on the last
                    // page, the end state is shown.
                    if (currentPage < it.pages) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(
                        false
                    )
                    if (data.size > 0) mBinding.emptyLayout.visibility = View.GONE else mBinding.emptyLayout.visibility =
                        View.VISIBLE
                    // Load-more is offered only when the server reports more than one page; for
                    // example, pages = 1 turns it off after page 1 loads.
                    adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
                },
                { code, message ->
                    mBinding.refreshLayout.isRefreshing = false
                    adapter.loadMoreModule.loadMoreFail()
                    // Undoes loadMore's increment so the next attempt retries the same page; page
                    // 1 stays at 1.
                    if (currentPage > 1) currentPage--
                    if (code == 1001) {
                        // Code 1001 is treated as an expired login: the stored user is cleared,
                        // LogoutHelper.logout runs, and MainActivity.logout is called.
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(context!!, false)
                    } else {
                        toast(message)
                    }
                })
        }
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            data.clear()
            // Notifies before the request, so old rows disappear at once instead of staying until
            // the reply arrives.
            adapter.notifyDataSetChanged()
            getVideoRecordData()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        adapter.setOnItemClickListener { _, _, position ->
            VideoRecordPlayActivity.start(
                context!!,
                data[position].originalUrl,
                data[position].recordName
            )
        }
    }

    private fun loadMore() {
        // Turned back on in case a previous response disabled it; the page then advances, for
        // example from 2 to 3.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getVideoRecordData()
    }

}
