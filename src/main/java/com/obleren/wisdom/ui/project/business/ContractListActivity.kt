/*
 * Shows a paged project list from ContractListViewModel, with pull-to-refresh and load-more
 * sharing one request path. refresh resets currentPage to 1 and empties mData, loadMore advances
 * the page, and getProjectList appends each page's records and sets the adapter's load-more state.
 * The isHpProject extra decides both which projects are fetched and which detail screen a tap
 * opens. A companion flag lets other screens ask for a reload on the next resume.
 */
package com.obleren.wisdom.ui.project.business

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.ActivityContractListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.ContractListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class ContractListActivity : BaseActivity<ActivityContractListBinding>() {
    val viewModel: ContractListViewModel by lazy { ViewModelProvider(this).get(ContractListViewModel::class.java) }

    /**
     *  数据
     */
    var mData: ArrayList<Project> = arrayListOf()
    val adapter: MainProjectListAdapter by lazy { MainProjectListAdapter(mData) }

    /**
     * Read once from the launching intent; a missing extra counts as true.
     */
    private val isHpProject: Boolean by lazy {
        intent.getBooleanExtra("isHpProject", true)
    }

    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Clearing the shared flag here keeps onResume from repeating the first load because of a
        // value set earlier.
        needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // needRefresh sits in the companion object, so it is shared by every instance of this
        // screen.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        // Item taps and child-view taps both open the detail screen for mData[position], so mData
        // must stay in the order the adapter shows.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[position].id.toString())
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (isHpProject) {
                HpProjectDetailActivity.start(this, mData[position].id.toString())
            } else {
                ApProjectDetailActivity.start(this, mData[position].id.toString())
            }
        }
    }


    /**
     * 刷新
     */
    private fun refresh() {
        currentPage = 1
        // The old rows are cleared before the request, so they are gone even if the reload then
        // fails.
        mData.clear()
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    /**
     * 加载下一页
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getProjectList()
    }

    /**
     * 获取数据
     */
    private fun getProjectList() {
        viewModel.getProjectList(currentPage, isHpProject, success = {
            mBinding.refreshLayout.isRefreshing = false
            it?.run {
                // A null result skips this block and only stops the spinner.
                mData.addAll(records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE
                else mBinding.emptyLayout.visibility = View.VISIBLE

                // With pages = 3, pages 1 and 2 end with loadMoreComplete and page 3 ends with
                // loadMoreEnd; a single page turns load-more off.
                if (currentPage < pages) adapter.loadMoreModule.loadMoreComplete()
                else adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.isEnableLoadMore = pages > 1
            }

        }, error = { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                // On failure the page number steps back, so after a failed page 3 the next
                // loadMore asks for page 3 again, and page 1 stays at 1. Error code 1001 clears
                // the stored user and logs out instead of showing msg.
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    companion object {
        var needRefresh = false

        // The setter call form other screens use.
        @JvmName("assignNeedRefresh")
        fun setNeedRefresh(refresh: Boolean) {
            // @JvmName keeps this JVM method from clashing with the setter generated for the
            // needRefresh property.
            needRefresh = refresh
        }
    }
}
