/*
 * Lists all projects page by page, with pull-to-refresh and automatic load more, for either HP or
 * AP projects as the isHpProject intent extra chooses. refresh goes back to page 1 and clears
 * mData, and loadMore advances currentPage; both then call getProjectData. Its callbacks append
 * records, set the load-more end state, show or hide the empty layout and stop the refresh
 * spinner. The companion needRefresh flag asks for a reload on the next onResume. Item and child
 * taps open the HP or AP detail activity, with an extra argument chosen from the project's status.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityAllProjectBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.AllProjectAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.AllProjectViewModel
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.SPUtil

class AllProjectActivity : BaseActivity<ActivityAllProjectBinding>() {
    companion object {
        /**
         * Shared by every instance; setting it true makes the next onResume call refresh and then
         * reset the flag, and init clears it so a new screen does not load twice.
         */
        var needRefresh = false
    }

    val viewModel by lazy { ViewModelProvider(this).get(AllProjectViewModel::class.java) }

    private val mData = mutableListOf<Project>()
    private var currentPage = 1
    val adapter by lazy { AllProjectAdapter(mData) }

    private val isHpProject by lazy {
        // Defaults to true when the extra is absent; it picks the detail activity and is also sent
        // with each list request.
        intent.getBooleanExtra("isHpProject", true)
    }


    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        initLoadMore()
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun refresh() {
        currentPage = 1
        // mData is cleared before the request, and the adapter hears of the change only when a
        // callback runs.
        mData.clear()
        getProjectData()
    }

    private fun loadMore() {
        // Increments before the request, so currentPage is the page being asked for; on failure
        // the error callback steps it back, so the same page is asked for again.
        currentPage += 1
        getProjectData()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[position].id.toString())
            }

        }

        adapter.setOnItemChildClickListener { _, _, position ->
            when {
                // Statuses 50, 51 or 60 pass 2 and statuses 70, 71 or 80 pass 3 to the chosen
                // detail activity; any other status passes no extra argument.
                mData[position].status.toInt() == 50 || mData[position].status.toInt() == 51 || mData[position].status.toInt() == 60 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 2)
                    }
                }
                mData[position].status.toInt() == 70 || mData[position].status.toInt() == 71 || mData[position].status.toInt() == 80 -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString(), 3)
                    }
                }
                else -> {
                    if (isHpProject) {
                        HpProjectDetailActivity.start(this, mData[position].id.toString())
                    } else {
                        ApProjectDetailActivity.start(this, mData[position].id.toString())
                    }
                }
            }
        }
    }

    private fun getProjectData() {
        viewModel.getProjectListByState(
            "",
            "",
            "",
            currentPage,
            isHpProject,
            {
                mBinding.refreshLayout.isRefreshing = false
                mData.addAll(it.records)
                // Here currentPage is the page just loaded: with pages of 3, pages 1 and 2
                // complete normally and page 3 ends load more.
                if (currentPage < it.pages)
                    adapter.loadMoreModule.loadMoreComplete()
                else
                    adapter.loadMoreModule.loadMoreEnd()

                // When the list is empty, the empty layout is shown. The adapter is notified
                // either way.
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // Load more stays off when the result has a single page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1

            },
            { code, msg ->
                mBinding.refreshLayout.isRefreshing = false
                // Page 1 is never decremented, so a failed refresh asks for page 1 again.
                if (currentPage > 1) currentPage -= 1
                adapter.notifyDataSetChanged()
                adapter.loadMoreModule.loadMoreFail()
                when (code) {
                    // login expired
                    1001 -> {
                        // Code 1001 clears the stored user, runs LogoutHelper.logout and hands
                        // over to MainActivity.logout; every other code just shows msg as a toast.
                        ToastHelper.showToast(this, "登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    }

                    else -> {
                        ToastHelper.showToast(this, msg)
                    }
                }
            }
        )
    }
}
