/*
 * Shows a paged, pull-to-refresh project list loaded through GrabListViewModel, filtered by
 * regionId and projectType. Tapping a row or one of its child views opens HpProjectDetailActivity
 * or ApProjectDetailActivity, depending on the isHpProject intent extra. refresh resets to page 1
 * and clears mData, and loadMore moves currentPage forward. Both then go through getProjectList,
 * which appends the returned records to the adapter's list and sets load-more state from the page
 * count. On failure the page counter steps back, and error code 1001 logs the user out. The
 * companion needRefresh flag makes onResume trigger a full reload.
 */
package com.obleren.wisdom.ui.project.technique

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityGrabListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.PublicProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.GrabListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class GrabListActivity : BaseActivity<ActivityGrabListBinding>() {

    companion object{
        /**
         * Shared by every instance of this screen. When it is set, the next onResume reloads from
         * page 1 and then resets it.
         */
        var needRefresh = false
    }

    val viewModel: GrabListViewModel by lazy {
        ViewModelProvider(this)[GrabListViewModel::class.java]
    }

    /**
     * The same list object is given to PublicProjectListAdapter, so records added here become the
     * adapter's rows.
     */
    var mData: ArrayList<Project> = arrayListOf()

    val adapter: PublicProjectListAdapter by lazy {
        PublicProjectListAdapter(mData)
    }

    /**
     * Defaults to true when the extra is missing. It picks the detail screen and is passed to both
     * the request and the adapter.
     */
    private val isHpProject by lazy{ intent.getBooleanExtra("isHpProject", true) }
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Cleared before the first load, so a flag set earlier does not trigger a duplicate reload
        // in the first onResume.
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
    private var currentPage = 1

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        with(mBinding.recyclerView) {
            addItemDecoration(DividerItemDecoration(this@GrabListActivity, 1))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@GrabListActivity, RecyclerView.VERTICAL, false)
            // The load-more listener is set on the adapter before the adapter is attached to the
            // RecyclerView.
            this@GrabListActivity.adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
            adapter = this@GrabListActivity.adapter
        }
    }

    private fun initListener() {
        adapter.setOnItemClickListener{adapter,view,position ->
           if (isHpProject) {
                HpProjectDetailActivity.start(this@GrabListActivity, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this@GrabListActivity, mData[position].id.toString())
            }
        }
        // Child-view taps open the same detail screen as a row tap, with the same id.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this@GrabListActivity, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this@GrabListActivity, mData[position].id.toString())
            }
        }
    }

    // 数据刷新
    private fun refresh() {
        currentPage = 1
        mData.clear()
        // The old rows vanish right away. The empty layout is only updated once the response comes
        // back.
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    // 数据加载
    private fun loadMore() {
        // Turned back on here, because getProjectList turns it off whenever the result has one
        // page or fewer.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getProjectList()
    }

    /**
     * These filters are sent unchanged with every page request. Nothing in this class assigns them
     * after they are declared.
     */
    var regionId = ""
    var projectType = ""


    private fun getProjectList() {
        viewModel.getProjectList(regionId, projectType, currentPage, isHpProject, {
            mBinding.refreshLayout.isRefreshing = false
            it?.let {
                mData.addAll(it.records)
                // Passes the list type to the adapter after the new records have been appended to
                // mData.
                adapter.setProjectType(isHpProject)
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE else mBinding.emptyLayout.visibility = View.VISIBLE
                // Example: with pages = 4, page 3 completes so scrolling can load page 4, and page
                // 4 ends load-more.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.loadMoreModule.isEnableLoadMore = !(it.pages <= 1)
            }
        }, { errcode, msg ->
            mBinding.refreshLayout.isRefreshing = false
            // Reverts loadMore's increment so a retry asks for the same page. A failure on page 2
            // returns currentPage to 1, and page 1 is never decremented.
            if (currentPage > 1) currentPage--
            adapter.loadMoreModule.loadMoreFail()
            // Code 1001 is treated as an expired login. The stored user is cleared, LogoutHelper
            // logs out, and then MainActivity.logout runs. Any other error just shows its message.
            if (errcode == 1001) {
                toast(this@GrabListActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(this@GrabListActivity, msg)
            }})
    }



}
