/*
 * Shows a paged list of companies for one category id. It loads page 1 when the views are set up
 * and appends a further page each time the user scrolls to the end. The view model's success
 * callback adds each page to mData, which the fragment owns, and passes that list to the adapter,
 * so a tap at a position opens a web page for the company at that same position in mData. A failed
 * request moves currentPage back one step, and error code 1001 also clears the stored user and
 * logs out.
 */
package com.obleren.wisdom.ui.company.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.company.response.Company
import com.obleren.wisdom.databinding.FragmentCompanyListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.company.adapter.CompanyListAdapter
import com.obleren.wisdom.ui.company.vm.CompanyViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class CompanyListFragment() :
    BaseFragment<FragmentCompanyListBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(categoryId: Int) : this() {
        arguments = Bundle().apply { putInt("categoryId", categoryId) }
    }

    /**
     * Read again on every request rather than cached; throws if no arguments were set, as when the
     * no-argument constructor is used on its own.
     */
    private val categoryId: Int get() = arguments!!.getInt("categoryId")
    private val viewModel by lazy { CompanyViewModel() }
    private val adapter by lazy { CompanyListAdapter(R.layout.item_company_list_layout) }
    private var currentPage = 1
    private val mData = arrayListOf<Company>()
    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // Looks the company up in mData rather than in the adapter, which relies on the success
        // callback passing mData to setList.
        adapter.setOnItemClickListener { adapter, view, position ->
            WebViewActivity.start(
                context!!,
                "企业详情", mData[position].comName,
                "http://portal.example/#/company2?id=${mData[position].id}",
                mData[position].id, true
            )
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }

        // The only place loading starts, since lazyLoad below does nothing.
        refresh()
    }

    /**
     * Resets the page counter and the list together so the next request asks for page 1 and
     * nothing is appended to old rows.
     */
    private fun refresh() {
        mData.clear()
        currentPage = 1
        getCompanyList()
    }

    private fun loadMore() {
        currentPage++
        getCompanyList()
    }

    private fun getCompanyList() {
        viewModel.getCompanyList(categoryId, currentPage, "", {
            if (it != null && it.records.isNotEmpty()) {
                mData.addAll(it.records)
                adapter.setList(mData)
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else
                    mBinding.emptyLayout.visibility = View.VISIBLE
                // pages is the total page count: with pages = 3, pages 1 and 2 leave load-more
                // open and page 3 ends it.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A result with a single page turns load-more off entirely.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1

            } else if (mData.isEmpty())
                mBinding.emptyLayout.visibility = View.VISIBLE
            else
                adapter.loadMoreModule.loadMoreEnd()
        }, { i, s ->
            adapter.loadMoreModule.loadMoreFail()
            // Moves back to the page that failed, but never below 1, so the next load-more asks
            // for that same page again.
            if (currentPage > 1) currentPage--
            // 1001: the login session has expired
            if (i == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(context!!, false)
            } else {
                toast(s)
            }
        })
    }

    override fun lazyLoad() {

    }


}
