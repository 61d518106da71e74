/*
 * Shows a paged list of task projects fetched through AllTaskListViewModel, with pull-to-refresh
 * and load-more, and opens HpProjectDetailActivity or ApProjectDetailActivity depending on the
 * isHpProject extra. The adapter is built on mData itself, so each path changes that list and then
 * calls notifyDataSetChanged. refresh empties the list and restarts at page 1, and loadMore moves
 * currentPage forward. Both then call getProjectList, whose callbacks stop the spinner and set the
 * footer and the empty view.
 */
package com.obleren.wisdom.ui.project.manager

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.data.api.project.response.ResponseProjectByModule
import com.obleren.wisdom.databinding.ActivityTaskAllocationBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.AllTaskListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.DividerItemDecoration

class TaskAllocationActivity :BaseActivity<ActivityTaskAllocationBinding>(){
    companion object{
        var needRefresh=false
    }
    val viewModel by lazy {
        ViewModelProvider(this).get(AllTaskListViewModel::class.java)
    }

    val adapter: MainProjectListAdapter by lazy {
        // The adapter holds this same list, so changes to mData appear after notifyDataSetChanged.
        // mData is already set when this lazy block first runs in init.
        MainProjectListAdapter(mData)
    }
    /**
     * Defaults to true, so without the extra, taps open HpProjectDetailActivity.
     */
    private val isHpProject by lazy {intent.getBooleanExtra("isHpProject",true)}
    private val mData = mutableListOf<Project>()

    /**
     * 当前页码
     */
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this,mBinding.toolbar)
        // Clears AllProjectActivity's flag, not this class's needRefresh, because the first load
        // happens just below.
        AllProjectActivity.needRefresh = false
        initRecyclerView()
        initListener()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 when AllProjectActivity.needRefresh was set while this screen was
        // hidden, then clears the flag so later resumes skip the reload.
        if (AllProjectActivity.needRefresh){
            refresh()
            AllProjectActivity.needRefresh=false
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isHpProject){
                HpProjectDetailActivity.start(this,mData[position].id.toString())
            }else{
                ApProjectDetailActivity.start(this,mData[position].id.toString())
            }

        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val status=mData[position].status.toInt()
            when(status){
                50,51,60->{
                    if (isHpProject){
                        HpProjectDetailActivity.start(this,mData[position].id.toString(),2)
                    }else{
                        ApProjectDetailActivity.start(this,mData[position].id.toString(),2)
                    }
                }
                80,70,71->{
                    if (isHpProject){
                        HpProjectDetailActivity.start(this,mData[position].id.toString(),3)
                    }else{
                        ApProjectDetailActivity.start(this,mData[position].id.toString(),3)
                    }
                }
                else->{
                    if (isHpProject){
                        HpProjectDetailActivity.start(this,mData[position].id.toString())
                    }else{
                        ApProjectDetailActivity.start(this,mData[position].id.toString())
                    }
                }
            }

        }
    }

    /**
     * 刷新数据
     */
    private fun refresh() {
        // Turned off so a load-more cannot fire while page 1 reloads. The success callback turns
        // it back on when there is more than one page.
        adapter.loadMoreModule.isEnableLoadMore = false
        mData.clear()
        adapter.notifyDataSetChanged()
        currentPage = 1
        getProjectList()
    }

    /**
     * 加载更多数据
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getProjectList()
    }

    private fun getProjectList(){
        viewModel.getAllTaskProject(currentPage,isHpProject,{ t: ResponseProjectByModule? ->
            mData.addAll(t!!.records)
            adapter.notifyDataSetChanged()
            mBinding.refreshLayout.isRefreshing = false
            // Further pages can load while currentPage is below the server's page count;
            // otherwise the footer shows the end of the list.
            if (currentPage < t.pages) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
            if (mData.size > 0) {
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
            // Load-more stays off when all results fit on one page. With 3 pages, loads of pages 1
            // and 2 call loadMoreComplete, and page 3 calls loadMoreEnd.
            adapter.loadMoreModule.isEnableLoadMore = t.pages > 1
        },{code: Int, response: String ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Undoes the increment from loadMore, so the next attempt asks for the same page
            // again. The page never drops below 1.
            if (currentPage > 1) currentPage--
            if (code == 1001){
                this.toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this,false)
            }else this.toast(response)
        })
    }
}
