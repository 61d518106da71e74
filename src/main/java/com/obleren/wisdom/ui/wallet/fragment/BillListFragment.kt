/*
 * Shows a paged bill list for the logged-in user, covering either all records or only the current
 * month. Paging starts on the first lazy load. Each page comes from BillDetailViewModel and is
 * appended to mData, which is then passed back to the adapter. The adapter's load-more callback
 * moves the page forward. On failure the page counter rolls back, and error code 1001 logs the
 * user out.
 */
package com.obleren.wisdom.ui.wallet.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.income.response.Record
import com.obleren.wisdom.databinding.FragmentBillListBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.wallet.BillDetailActivity
import com.obleren.wisdom.ui.wallet.adapter.BillDetailAdapter
import com.obleren.wisdom.ui.wallet.vm.BillDetailViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.internals.AnkoInternals

/**
 * isMonth is fixed when the fragment is built. Each request passes it to the view model to pick
 * the month-limited query.
 */
class BillListFragment(
    private val isMonth : Boolean
) : BaseFragment<FragmentBillListBinding>() {

    private val viewModel: BillDetailViewModel by lazy {
        ViewModelProvider(this).get(BillDetailViewModel::class.java)
    }

    private val adapter: BillDetailAdapter by lazy {
        BillDetailAdapter()
    }

    /**
     * The page number is 1-based. refresh resets it, loadMore advances it, and a failed request
     * steps it back.
     */
    private var currentPage = 1

    private var cellPhone = ""
    private var userId = ""

    /**
     * Every page loaded so far is kept here and handed to the adapter whole. Item clicks index
     * into it, so it must stay in step with the adapter's list.
     */
    private val mData = ArrayList<Record>()

    fun isMonth(): Boolean {
        return isMonth
    }

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

        // With no stored user or no mods, cellPhone and userId stay empty strings and are still
        // sent.
        val user = SPUtil.getUser()
        if (user != null && user.mods.isNotEmpty()){
            cellPhone = user.cellPhone
            userId = user.mods[0].userId.toString()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val record = mData[position]
            AnkoInternals.internalStartActivity(requireActivity(), BillDetailActivity::class.java, arrayOf("record" to record))
        }
    }

    /**
     * The first visible load starts from page 1 with a cleared list.
     */
    override fun lazyLoad() {
        refresh()
    }

    private fun refresh(){
        currentPage = 1
        mData.clear()
        getBillDetail()
    }

    private fun loadMore(){
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getBillDetail()
    }

    private fun getBillDetail(){
        viewModel.getBillList(cellPhone,userId,currentPage,isMonth,{
            hideLoading()
            // A null response skips every update below. The list, the empty view and the paging
            // state stay as they were.
            it?.apply {
                mData.addAll(records)
                adapter.setList(mData)
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                }else{
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }

                // If currentPage is 2 and pages is 3, more pages remain, so loading is marked
                // complete. If currentPage is 3 and pages is 3, loading is marked ended.
                if (currentPage < pages){
                    adapter.loadMoreModule.loadMoreComplete()
                }else{
                    adapter.loadMoreModule.loadMoreEnd()
                }

                //是否允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = pages > 1
            }
        },{ code, msg ->
            adapter.loadMoreModule.loadMoreFail()
            // Stepping back means the next load-more retries the page that failed instead of
            // skipping it.
            if (currentPage > 1) {
                currentPage--
            }
            hideLoading()
            // 1001: login expired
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
}
