/*
 * Shows a paged list of stamp-machine applications that can be narrowed by a project-name keyword
 * and by an approval state picked from a bottom popup. The keyword, the state code and the page
 * number live in fields, and each change to them goes through refresh(), which empties the list
 * and fetches page 1. Load-more fetches the next page and appends it. Results come back through
 * StampViewModel callbacks, which update the adapter, the empty view and the load-more state.
 * Tapping a row opens its detail, while the row's child button opens either the stamping screen or
 * the submission form, depending on the approval state.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.stamp.response.application.Record
import com.obleren.wisdom.databinding.ActivityStampMachineBinding
import com.obleren.wisdom.entity.ApproveType
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.stamp.adapter.MyApplicationAdapter
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomListPopup
import org.jetbrains.anko.startActivity

/**
 * @Description:印章机申请
 */
class StampMachineActivity : BaseActivity<ActivityStampMachineBinding>() {
    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(StampViewModel::class.java)
    }
    /**
     * Wraps mData itself, so each clear or add on mData needs a notify call before the list shows
     * it. Because it is lazy, mData is already set up when init() first touches it.
     */
    private val adapter by lazy {
        MyApplicationAdapter(mData)
    }
    private val mData = mutableListOf<Record>()

    companion object {
        // Shared by all instances; onResume reads it and clears it after a reload.
        var needRefresh = false
    }

    /**
     * Popup positions index this list, and getState turns a title into the code sent as
     * auditState.
     */
    val mStatus = arrayListOf(
            ApproveType(false, "全部"),
            ApproveType(false, "审批通过"),
            ApproveType(false, "审批失败"),
            ApproveType(false, "待审批"),
            ApproveType(false, "已撤销"),
            ApproveType(false, "审批过期"),
            ApproveType(false, "盖章完成"),
            ApproveType(false, "盖章过期")
    ) //审批状态
    var auditState: String = "" //审批状态 1-已通过 2-已驳回 3-待审批 4-已撤销 5-审批过期 6-已盖章 7-盖章过期
    /**
     * Keyword sent with every list request; an empty value means no keyword.
     */
    private var projectName = ""
    /**
     * Page counter starting at 1: refresh resets it, loadMore raises it, and a failed load-more
     * lowers it again.
     */
    private var currentPage = 1

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        // Returns true for every editor action, including non-search ones, so every action is
        // consumed.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input only shows a toast; clearing the keyword is left to the text watcher
                // below.
                if (mBinding.etSearch.isBlank()) {
                    toast("请输入搜索内容")
                } else {
                    KeyboardUtil.hideKeyboard(v)
                    projectName = mBinding.etSearch.text.toString()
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

            // When the field becomes empty, the keyword is dropped and the list reloads without a
            // search action.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    projectName = ""
                    refresh()
                }
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity<ApplicationDetailActivity>("id" to mData[position].id.toString())
        }
        // A row in state "1" opens the stamping screen with its device, team, counts and project.
        // Any other state opens the submission form with the id and the state.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mData[position]
            if (mData[position].auditState == "1") {
                startActivity<PrepareStampActivity>(
                        "deviceId" to item.deviceId,
                        "teamId" to item.teamId,
                        "useSaleNum" to item.useSaleNum.toString(),
                        "residueNum" to item.residueNum.toString(),
                        "appId" to item.id.toString(),
                        "userId" to item.userid,
                        "projectName" to item.paojectName
                )
            } else {
                startActivity<SubmitApplicationActivity>(
                        "id" to item.id.toString(),
                        "auditState" to item.auditState
                )
            }
        }
        mBinding.btnChoose.setOnClickListener {
            KeyboardUtil.hideKeyboard(mBinding.etSearch)
            val popupView = BottomListPopup(this, mStatus, object : OnSelectListener {
                override fun onSelect(position: Int) {
                    // A position of -1 clears the filter and hides the bar but leaves the button
                    // icon as it is.
                    if (position == -1) {//清空
                        auditState = ""
                        mBinding.chooseLayout.visibility = View.GONE
                        refresh()
                    } else {
                        // Picking "全部" resets the filter and hides the filter bar and icon.
                        if (mStatus[position].title != "全部") {
                            // For example, position 3, "待审批", gives auditState "3", and the bar
                            // shows that title.
                            auditState = getState(mStatus[position].title)
                            mBinding.chooseLayout.visibility = View.VISIBLE
                            mBinding.tvChoose.text = "筛选条件：${mStatus[position].title}"
                            mBinding.btnChoose.setImageResource(R.mipmap.icon_choose_select)
                        } else {
                            auditState = ""
                            mBinding.chooseLayout.visibility = View.GONE
                            mBinding.btnChoose.setImageResource(R.mipmap.icon_choose_unselect)
                        }
                        refresh()
                    }
                }
            })
            XPopup.Builder(this).asCustom(popupView).show()
        }
        // Does the same as picking "全部": it hides the bar, restores the icon, clears the state and
        // reloads.
        mBinding.btnReset.setOnClickListener {
            mBinding.chooseLayout.visibility = View.GONE
            mBinding.btnChoose.setImageResource(R.mipmap.icon_choose_unselect)
            auditState = ""
            refresh()
        }
        mBinding.btnAdd.setOnClickListener { startActivity<SubmitApplicationActivity>() }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Runs the first load only after all listeners are attached.
        refresh()
    }

    /**
     * Maps a title from mStatus to its state code, for example "盖章完成" to "6". Any other title,
     * "全部" included, gives "", which means no state filter.
     */
    fun getState(state: String): String {
        return when (state) {
            "已撤销" -> "4"
            "待审批" -> "3"
            "审批失败" -> "2"
            "审批过期" -> "5"
            "审批通过" -> "1"
            "盖章完成" -> "6"
            "盖章过期" -> "7"
            else -> ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once each time the flag is set, and then clears it.
        if (needRefresh) {
            refresh()
            needRefresh = false
        }
    }

    /**
     * Starts over at page 1 with an empty list, so rows from an old keyword or filter never mix
     * with the new results.
     */
    fun refresh() {
        currentPage = 1
        mData.clear()
        // keep the list in sync with the cleared data, also when the new result is empty
        adapter.notifyDataSetChanged()
        getApplicationList()
    }

    /**
     * The page is raised before the request; the error callback lowers it again so that a retry
     * asks for the same page.
     */
    private fun loadMore() {
        currentPage += 1
        getApplicationList()
    }

    //获取印章机申请列表
    private fun getApplicationList() {
        // Every request shows loading, and both callbacks hide it.
        showLoading()
        // The first lambda gets the page result, which may be null. The second gets an error code
        // and message.
        viewModel.getApplicationList(projectName, auditState, currentPage, {
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            // A null or empty response adds nothing; the empty view shows only when no rows remain.
            if (it != null && !it.records.isEmpty()) {
                mData.addAll(it.records)
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // For example, with 3 pages, pages 1 and 2 mark loading complete, and page 3 marks
                // the end, so no further requests follow.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            } else {
                // An empty first page shows the empty view, while an empty later page only ends
                // load-more.
                if (mData.isEmpty()) {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }, { code, err ->
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            // Only a load-more failure steps the page back; a failed refresh stays on page 1.
            if (currentPage > 1) {
                currentPage -= 1
                adapter.loadMoreModule.loadMoreFail()
            }
            // Code 1001 leads to "登录已过期": the stored user is cleared, the session is logged out
            // and the app goes to the main screen. Other codes only show the message.
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(err)
            }
        })
    }
}
