/*
 * Shows a paged list of projects fetched through PriceCheckListViewModel and opens the Hp or Ap
 * detail screen depending on the isHpProject extra. init wires the swipe-refresh and load-more
 * listeners, then loads page 1. refresh resets currentPage to 1 and loadMore increments it. Both
 * go through getProjectList, whose callbacks rewrite mData in place and notify the adapter. The
 * static needRefresh flag lets other screens request a reload, which runs on the next onResume.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityPriceCheckListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.PriceCheckListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class PriceCheckListActivity : BaseActivity<ActivityPriceCheckListBinding>() {

    companion object {
        /**
         * Process-wide flag set by other screens to request a reload; it is cleared in init and
         * after onResume reloads.
         */
        var needRefresh = false
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(PriceCheckListViewModel::class.java)
    }

    /**
     * The adapter holds this same list object, so it must be mutated in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    var mData: ArrayList<Project> = arrayListOf()

    val adapter by lazy { MainProjectListAdapter(mData) }

    /**
     * Defaults to true when the extra is absent, so the Hp detail screen is used.
     */
    private val isHpProject by lazy { intent.getBooleanExtra("isHpProject", true) }

    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // init already loads page 1 below, so a flag left set earlier is dropped here.
        needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, 1))
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        // A row tap opens the detail screen without a mode argument.
        adapter.setOnItemClickListener { _, _, position ->
            if (isHpProject)
                HpProjectDetailActivity.start(this, mData[position].id.toString())
            else
                ApProjectDetailActivity.start(this, mData[position].id.toString())
        }

        // A child-view tap picks the mode from the row status: for example, status 51 opens detail
        // with 2, 70 opens it with 3, and any other status opens it with no mode.
        adapter.setOnItemChildClickListener { _, _, position ->
            when (mData[position].status.toInt()) {
                50, 51, 60 -> if (isHpProject)
                    HpProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                else
                    ApProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                80, 70, 71 -> if (isHpProject)
                    HpProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                else
                    ApProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                else -> if (isHpProject)
                    HpProjectDetailActivity.start(this, mData[position].id.toString())
                else
                    ApProjectDetailActivity.start(this, mData[position].id.toString())
            }

        }
    }

    private fun refresh() {
        currentPage = 1
        // Page 1 replaces the list when it arrives, so results are never appended to the old ones.
        getProjectList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // The page advances before the request; the failure callback steps it back, so the next
        // attempt asks for the same page.
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, { responseProject ->
            mBinding.refreshLayout.isRefreshing = false
            responseProject?.let {
                if (currentPage == 1)
                    mData.clear()
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                // The empty-state view shows only when no rows have been loaded at all.
                if (mData.size > 0)
                    mBinding.emptyLayout.visibility = View.GONE
                else
                    mBinding.emptyLayout.visibility = View.VISIBLE
                // With pages = 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                // loadMoreEnd, which stops further load-more requests.
                if (currentPage < responseProject.pages)
                    adapter.loadMoreModule.loadMoreComplete()
                else
                    adapter.loadMoreModule.loadMoreEnd()
                // A single-page result disables load-more; loadMore re-enables it before each
                // later request.
                adapter.loadMoreModule.isEnableLoadMore = responseProject.pages > 1
            }
        }, { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes loadMore's increment; a failed refresh keeps currentPage at 1.
            if (currentPage > 1)
                currentPage--
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else
                toast(msg)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads once per flag set; clearing the flag stops later resumes from reloading again.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

}
