/*
 * Shows a paged list of appointments, passing isHpProject to AppointmentListViewModel with every
 * page request. lazyLoad and swipe-to-refresh both reload from page 1, and reaching the end of the
 * list requests the next page. In this file currentPage is raised before each request, so it holds
 * the page just asked for, and a failure steps it back.
 */
package com.obleren.wisdom.ui.project.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Appointment
import com.obleren.wisdom.databinding.FragmentAppointmentBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MyAppointmentAdapter
import com.obleren.wisdom.ui.project.vm.AppointmentListViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class AppointmentFragment() :
    BaseFragment<FragmentAppointmentBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(isHpProject: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isHpProject", isHpProject) }
    }

    val isHpProject: Boolean get() = arguments!!.getBoolean("isHpProject")

    val viewModel: AppointmentListViewModel by lazy {
        ViewModelProvider(this).get(
            AppointmentListViewModel::class.java
        )
    }
    /**
     * Shared with the adapter, so it must be changed in place and followed by a notify.
     */
    var mData: ArrayList<Appointment> = ArrayList()
    val adapter: MyAppointmentAdapter by lazy { MyAppointmentAdapter(mData) }

    private var currentPage = 1

    override fun init() {
        initRecyclerView()
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * The old rows are cleared and redrawn before the request, so they disappear at once instead
     * of waiting for the reply.
     */
    private fun refresh() {
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getAppointmentList()
    }


    private fun loadMore() {
        // The success path then sets this again from the page count.
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getAppointmentList()
    }

    private fun getAppointmentList() {
        viewModel.getAppointmentList(currentPage, isHpProject, {
            mBinding.refreshLayout.isRefreshing = false
            // A null result only stops the refresh spinner and leaves the rows and footer
            // unchanged.
            if (it != null) {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // currentPage is the page just loaded. With pages = 3, page 2 leaves more to load,
                // while page 3 ends the list.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // With a total of 0 or 1 pages, load-more is switched off completely.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { code, message ->
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Never drops below 1, so a failed first page is retried as page 1.
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                // An expired session clears the stored user, logs out the chat helper and returns
                // to MainActivity logged out.
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(context!!, false)
            } else toast(message)
        })
    }

}
