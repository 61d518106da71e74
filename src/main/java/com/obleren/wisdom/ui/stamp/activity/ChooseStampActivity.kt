/*
 * Shows a paged, searchable list of stamp records and returns the one the user taps to the calling
 * screen. init wires up the list, the search box and load-more. refresh resets to page 1 and
 * empties mData, while loadMore advances the page; both then call getStampList, which appends the
 * fetched records. currentPage and stampName are the paging and filter state these calls share.
 * mData is the list handed to the adapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityChooseStampBinding
import com.obleren.wisdom.entity.StampEntity
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.stamp.adapter.ChooseStampAdapter
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast

class ChooseStampActivity : BaseActivity<ActivityChooseStampBinding>() {
    private val viewModel by lazy { ViewModelProvider(this)[StampViewModel::class.java] }
    private val mData = mutableListOf<StampEntity>()
    private val adapter by lazy { ChooseStampAdapter(mData) }
    /**
     * This 1-based page of the latest request is rolled back by the failure callback when a later
     * page fails.
     */
    private var currentPage = 1
    /**
     * Search text sent with every page request; it is set from the search box and reset to empty
     * when the box is cleared.
     */
    private var stampName = ""
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        refresh()
        // Marks only the tapped row as chosen, then returns its sale name, sale id, user name and
        // user id as string extras on the activity's own intent, with RESULT_OK, before finishing.
        adapter.setOnItemClickListener { adapter, _, position ->
            for (entity in mData) {
                entity.isChoose = false
            }
            mData[position].isChoose = true
            adapter.notifyDataSetChanged()
            intent.putExtra("stampName", mData[position].record.saleName)
            intent.putExtra("stampId", mData[position].record.saleId)
            intent.putExtra("approveName", mData[position].record.userName)
            intent.putExtra("approveId", mData[position].record.userId.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Returns true for every action, so the editor action is always consumed; only the search
        // action with non-blank text starts a new search from page 1.
        mBinding.etSearch.setOnEditorActionListener{ view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isBlank(mBinding.etSearch)) {
                    toast("请输入搜索内容")
                }else{
                    // 关闭软键盘
                    KeyboardUtil.hideKeyboard(view)
                    stampName = mBinding.etSearch.text.toString()
                    refresh()
                }
            }
            true
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box drops the filter and reloads from page 1 without needing a search
            // action.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    stampName = ""
                    refresh()
                }
            }

        })
    }

    private fun refresh() {
        // Resets paging and empties the shown list before fetching, so the new query's results
        // start from an empty list.
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getStampList()
    }

    private fun loadMore() {
        // Incremented before the request; the failure callback undoes this for pages above 1.
        currentPage++
        getStampList()
    }

    private fun getStampList() {
        showLoading()
        viewModel.getStampList(currentPage, stampName, { it ->
            hideLoading()
            // An empty page shows the empty layout only when no items are loaded; otherwise it ends
            // load-more.
            if (it != null && it.records.isNotEmpty()) {
                for (record in it.records) {
                    mData.add(StampEntity(false, record))
                }
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // For example, with pages = 3, pages 1 and 2 leave load-more open and page 3 ends
                // it. A single-page result also switches load-more off entirely.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            } else if (mData.isEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }, { code, msg ->
            hideLoading()
            adapter.loadMoreModule.loadMoreFail()
            // For example, if page 3 fails, currentPage drops back to 2, so the next load-more
            // requests page 3 again; page 1 is never lowered.
            if (currentPage > 1) {
                currentPage--
            }
            // Code 1001 clears the stored user and runs both logout paths; any other failure only
            // shows the returned message.
            if (code == 1001) { //登录已过期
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
