/*
 * Shows a paged list of appointments from AppointmentListViewModel, using the same page flow as
 * the project list. refresh resets currentPage to 1 and empties mData, loadMore advances the page,
 * and getAppointmentList appends each page's records and sets the adapter's load-more state. The
 * isHpProject extra, which is true when absent, is passed to the view model to choose which
 * appointments are fetched. Unlike the project list, this screen has no item taps and no reload on
 * resume.
 */
package com.obleren.wisdom.ui.project.business

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Appointment
import com.obleren.wisdom.databinding.ActivityMyAppointmentsBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MyAppointmentAdapter
import com.obleren.wisdom.ui.project.vm.AppointmentListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class MyAppointmentsActivity : BaseActivity<ActivityMyAppointmentsBinding>() {
    val viewModel: AppointmentListViewModel by lazy { ViewModelProvider(this).get(AppointmentListViewModel::class.java) }

    /**
     *  数据
     */
    var mData: ArrayList<Appointment> = arrayListOf()
    val adapter: MyAppointmentAdapter by lazy { MyAppointmentAdapter(mData) }

    private val isHpProject: Boolean by lazy {
        intent.getBooleanExtra("isHpProject", true)
    }

    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initRecyclerView()
        refresh()
        mBinding.refreshLayout.setOnRefreshListener { refresh() }

    }

    private fun initRecyclerView() {
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 刷新
     */
    private fun refresh() {
        currentPage = 1
        // The old rows are cleared before the request, so a failed reload leaves the list empty.
        mData.clear()
        adapter.notifyDataSetChanged()
        getAppointmentList()
    }

    /**
     * 加载下一页
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getAppointmentList()
    }

    /**
     * 获取数据
     */
    private fun getAppointmentList() {
        viewModel.getAppointmentList(currentPage, isHpProject, success = {
            mBinding.refreshLayout.isRefreshing = false
            it?.run {
                // A null result skips this block and only stops the spinner.
                mData.addAll(records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE
                else mBinding.emptyLayout.visibility = View.VISIBLE

                // With pages = 2, page 1 ends with loadMoreComplete and page 2 ends with
                // loadMoreEnd; pages = 1 turns load-more off.
                if (currentPage < pages) adapter.loadMoreModule.loadMoreComplete()
                else adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.isEnableLoadMore = pages > 1
            }

        }, error = { code, msg ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                // A failed page steps currentPage back, so the next loadMore asks for the same
                // page again. Error code 1001 clears the stored user and logs out instead of
                // showing msg.
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }
}
