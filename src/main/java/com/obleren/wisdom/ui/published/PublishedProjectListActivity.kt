/*
 * Shows a paged list of projects with search, a status filter, pull-to-refresh and load-more; the
 * list is the user's published projects when type is TYPE_PUBLISHED and the order list otherwise.
 * The search text (projectName), the status code (auditState) and currentPage are shared state
 * that getList reads on every request. refresh resets the page and clears dataList before
 * requesting, while loadMore increments the page first. updateView appends each result page,
 * unless refreshPage is set after a detail screen returns, in which case it overwrites that page's
 * rows in place.
 */
package com.obleren.wisdom.ui.published

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.publish_project.response.MyPublishedListResponse
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.databinding.ActivityPublishedProjectListBinding
import com.obleren.wisdom.entity.ApproveType
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.ui.published.adapter.PublishedListAdapter
import com.obleren.wisdom.ui.published.viewmodel.PublishProjectViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomListPopup

class PublishedProjectListActivity : BaseActivity<ActivityPublishedProjectListBinding>() {

    companion object {
        const val TYPE_PUBLISHED = 1 //我发布的
        const val TYPE_ORDERED = 2   //我接到的
        const val TYPE_PROJECTS_POOL = 3 //项目池
        private const val EXTRA_TYPE = "extra_type"
        /**
         * Any type other than TYPE_PUBLISHED makes getList use the order list.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent()
            intent.setClass(context, PublishedProjectListActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var type: Int = 0

    private val viewModel by lazy { PublishProjectViewModel() }

    var projectName = ""

    var currentPage = 1L  //当前页码
    private var refreshPage = -1L  //刷新页码 -1代表不刷新页面，传递数据修改list

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // A missing extra gives 0, which matches no constant and follows the non-published path.
        type = intent.getIntExtra(EXTRA_TYPE, 0)
        // Only TYPE_ORDERED changes the title and hides the filter button.
        if (type == TYPE_ORDERED) {
            mBinding.toolbar.setTitle(
                resources.getString(R.string.publish_list_002))
            mBinding.btnChoose.visibility = View.GONE
        }
        //搜索
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query only shows a toast and leaves projectName and the list unchanged.
                if (isBlank(mBinding.etSearch)) {
                    toast(this, "请输入搜索内容")
                } else {
                    KeyboardUtil.hideKeyboard(v)
                    projectName = mBinding.etSearch.text.toString()
                    refresh()
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field drops the search term and reloads from page 1; non-empty
                // edits do nothing until search is pressed.
                if (s.toString().isEmpty()) {
                    projectName = ""
                    refresh()
                }
            }
        })
        //筛选
        mBinding.btnChoose.setOnClickListener {
            KeyboardUtil.hideKeyboard(mBinding.etSearch)
            XPopup.Builder(this).asCustom(BottomListPopup(this, mStatus,
                object : OnSelectListener {
                    override fun onSelect(position: Int) {
                        Log.i("select-->", "position" + position)
                        // -1 clears the filter and hides the filter bar without changing the
                        // button icon.
                        if (position == -1) {
                            auditState = ""
                            mBinding.chooseLayout.visibility = View.GONE
                            refresh()
                        } else {
                            // A matched title is turned into a status code, e.g. "已接单" gives "20",
                            // and is shown in the filter bar.
                            if (mStatus[position].title != "全部") {
                                auditState = getState(mStatus[position].title)
                                mBinding.chooseLayout.visibility = View.VISIBLE
                                val time = "筛选条件：${mStatus[position].title}"
                                mBinding.tvChoose.text = time
                                mBinding.btnChoose.setImageResource(R.mipmap.icon_choose_select)
                            } else {
                                auditState = ""
                            }
                            refresh()
                        }
                    }
                }
            ))
                .show()
        }
        // Undoes the filter bar, icon and status code, then reloads from page 1.
        mBinding.btnReset.setOnClickListener {
            mBinding.chooseLayout.visibility = View.GONE
            mBinding.btnChoose.setImageResource(R.mipmap.icon_choose_unselect)
            auditState = ""
            refresh()
        }
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Avatars and user names are shown for every type except TYPE_PUBLISHED.
        adapter.showPortrait = type != TYPE_PUBLISHED
        adapter.showUsername = type != TYPE_PUBLISHED
        adapter.setOnItemClickListener { _, _, position ->
            jumpPosition = position
            val data = dataList[position]
            Log.i("PublishedDetail--->", data.toString())
            // Assumes 10 rows per page; e.g. position 23 gives 23 / 10 + 1 = 3, the page holding
            // rows 20–29, which onActivityResult reloads.
            refreshPage =
                (position / 10 + 1).toLong()
            PublishedProjectDetailActivity.start(this, type, data)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not trigger while the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        getList()
    }

    /**
     * Entry order defines the positions the popup reports to onSelect.
     */
    internal val mStatus by lazy {
        arrayListOf(
            ApproveType(false, "待接单"),
            ApproveType(false, "已接单"),
            ApproveType(false, "已撤销")
        )
    }

    internal var auditState = ""

    private var jumpPosition = 1

    /**
     * Maps a status title to the request code; unknown titles give "", the same value used for no
     * filter.
     */
    internal fun getState(state: String): String {
        return when (state) {
            "待接单" -> "10"
            "已接单" -> "20"
            "已取消" -> "12"
            "已撤销" -> "11"
            else -> {
                ""
            }
        }
    }


    val dataList = mutableListOf<Record>()
    val adapter by lazy {
        PublishedListAdapter(dataList)
    }

    /**
     * With no network the request is skipped, and a running load-more is rolled back through
     * failLoadMore.
     */
    private fun getList() {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            toast(this, "请检查您的网络！")
            failLoadMore()
            return
        }
        if (type == TYPE_PUBLISHED) {
            viewModel.getMyPublishedList(currentPage, projectName, auditState,
                success = {
                    Log.i("projectList-->", it.toString())
                    updateView(it!!)
                }, error = { code, msg ->
                    mBinding.refreshLayout.isRefreshing = false
                    failLoadMore()
                    toast(this, msg)
                })
        } else {
            viewModel.getMyOrderList(currentPage, projectName, auditState,
                success = {
                    Log.i("projectList-->", it.toString())
                    updateView(it!!)
                }, error = { code, msg ->
                    mBinding.refreshLayout.isRefreshing = false
                    failLoadMore()
                    toast(this, msg)
                })
        }
    }

    /**
     * Acts only during load-more, undoing loadMore's increment so the same page is retried;
     * refresh failures leave currentPage at its value.
     */
    private fun failLoadMore() {
        if (adapter.loadMoreModule.isLoading) {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * In page-refresh mode, refreshPage 3 with 10 records writes indices 20..29, replacing rows
     * that exist and appending past the end; refreshPage is then reset to -1 so later pages append
     * again.
     */
    private fun updateView(it: MyPublishedListResponse) {
        if (refreshPage != -1L) {
            if (dataList.isNotEmpty()) {
                for (i in 0..it.records.size - 1) {
                    val index = (refreshPage.toInt() - 1) * 10 + i
                    if (index < dataList.size) dataList[index] = it.records[i] else dataList.add(it.records[i])
                }
            } else {
                dataList.addAll(it.records)
            }
            refreshPage = -1L
        } else {
            dataList.addAll(it.records)
        }
        // The empty view follows the server's total, not the local row count.
        mBinding.emptyLayout.visibility = if (it.total == 0) View.VISIBLE else View.GONE
        adapter.setList(dataList)
        // More pages remain while current is below pages; otherwise the end footer is shown and
        // load-more stops calling back.
        if (it.current < it.pages) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            //加载结束,此时会添加尾部布局,同时也代表加载结束,此时不会再走回调。
            adapter.loadMoreModule.loadMoreEnd()
        }
        // Ends the pull-to-refresh spinner for both refresh and load-more results.
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Reacts only to the detail screen's request code; every other result is passed to super
     * alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK reloads only the page holding the opened item. RESULT_CODE_REMOVE removes the row
        // at jumpPosition locally, without any request.
        if (requestCode == PublishedProjectDetailActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Log.i("projectList-->", "refreshPage:" + refreshPage)
            // Requests the reloaded page, then restores currentPage, so the next loadMore continues
            // after the last loaded page.
            val page = currentPage
            currentPage = refreshPage
            getList()
            // currentPage is a Long passed by value to the request, so restoring it right away
            // does not change the page being fetched.
            currentPage = page
        } else if (requestCode == PublishedProjectDetailActivity.REQUEST_CODE && resultCode == PublishedProjectDetailActivity.RESULT_CODE_REMOVE) {
            //删除项目
            refreshPage = -1L
            dataList.removeAt(jumpPosition)
            adapter.setList(dataList)
            // The empty view here follows the local list size, because no server total is fetched.
            mBinding.emptyLayout.visibility = if (dataList.size == 0) View.VISIBLE else View.GONE
        } else if (requestCode == PublishedProjectDetailActivity.REQUEST_CODE) {
            // Any other detail result cancels the pending page refresh, so the next updateView
            // appends.
            refreshPage = -1L
        }
    }

    /**
     * Clears rows before requesting so updateView's append starts from an empty list, and
     * re-enables load-more in case an earlier loadMoreEnd stopped it.
     */
    fun refresh() {
        currentPage = 1L
        adapter.loadMoreModule.isEnableLoadMore = true
        dataList.clear()
        adapter.setList(dataList)
        getList()
    }

    /**
     * Increments before the request; failLoadMore decrements again if it fails.
     */
    fun loadMore() {
        currentPage++
        getList()
    }
}
