/*
 * Browses an organization tree. A horizontal breadcrumb of OrganizationTitle entries records the
 * path, and a vertical list shows the current department's sub-departments followed by its paged
 * users. Tapping a department adds a breadcrumb and reloads, tapping a breadcrumb cuts the path
 * back to it, and back pops one level. The isChange flag marks entries that are not current, so
 * refresh and paging both target the last unmarked entry. initData appends to mData and resets
 * paging, so each reload is preceded by mData.clear(), except the first, when the list is still
 * empty.
 */
package com.obleren.wisdom.chat.main.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.main.adapter.OrganizationAdapter
import com.obleren.wisdom.chat.main.adapter.OrganizationTitleAdapter
import com.obleren.wisdom.chat.main.model.OrganizationItem
import com.obleren.wisdom.chat.main.model.OrganizationTitle
import com.obleren.wisdom.chat.main.viewmodel.OrganizationViewModel
import com.obleren.wisdom.databinding.ActivityOrganizationBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

import org.jetbrains.anko.startActivity

class OrganizationActivity : BaseActivity<ActivityOrganizationBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(OrganizationViewModel::class.java)
    }
    private val titleAdapter by lazy {
        OrganizationTitleAdapter(titles)
    }
    private val adapter by lazy {
        OrganizationAdapter(mData)
    }
    /**
     * Breadcrumb path shared by titleAdapter and every navigation handler; entries 0 and 1 are the
     * fixed roots added in initRecyclerView, and later entries are opened departments.
     */
    private var titles = mutableListOf<OrganizationTitle>()
    private var mData = mutableListOf<OrganizationItem>()
    /**
     * Number of the next user page to request; initData resets it to 1 and each successful page
     * advances it.
     */
    private var currentPage = 1
    /**
     * Required intent extra; the !! throws if it is missing, and the value is passed to
     * adapter.setModularType after every full load.
     */
    private val type by lazy {
        intent.getStringExtra("type")!!
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding!!.toolbar)
        initRecyclerView()
        initData("")
        initListener()
        initLoadMore()
    }

    private fun initRecyclerView() {
        mBinding!!.refreshLayout.setColorSchemeResources(R.color.lightGreen)
        mBinding!!.organizationTitle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding!!.organizationTitle.adapter = titleAdapter
        // Only the second root starts unmarked, so before any department is opened, refresh and
        // paging use its deptId.
        titles.add(OrganizationTitle(0, 0, "通讯录", true))
        titles.add(OrganizationTitle(1, 0, "组织架构", false))

        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.animationEnable = true
        mBinding!!.recyclerView.adapter = adapter
    }

    private fun initData(deptId: String) {
        // The toolbar follows the last breadcrumb, which is the entry just added or selected.
        mBinding!!.toolbar.setTitle(titles.last().title)
        currentPage = 1
        showLoading()
        viewModel.getOrganization(deptId, {
            with(mBinding!!.refreshLayout) {
                isRefreshing = false
            }
            hideLoading()
            it?.let {
                if (it.deptList.size > 0) {
                    // Departments become view type 0 rows ahead of any user rows.
                    it.deptList.forEach { item ->
                        mData.add(OrganizationItem(0, item, null))
                    }
                }
                if (it.userPage != null && it.userPage.records.size > 0) {
                    // The first user row gets its own view type
                    it.userPage.records.forEachIndexed { index, organizationUser ->
                        if (index == 0) {
                            mData.add(OrganizationItem(1, null, organizationUser))
                        } else {
                            mData.add(OrganizationItem(2, null, organizationUser))
                        }
                    }
                    // Paging example with pages = 3: currentPage 1 < 3 calls loadMoreComplete, and
                    // currentPage becomes 2, so loadMore asks for page 2 next; with pages = 1, the
                    // load-more footer is disabled and ended instead.
                    adapter.loadMoreModule.isEnableLoadMore = it.userPage.pages > 1
                    if (currentPage < it.userPage.pages) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    currentPage += 1
                } else {
                    // With no users on the first page, loading more is ended at once.
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                adapter.setModularType(type)
                adapter.notifyDataSetChanged()
            }
        }) { code, message ->
            with(mBinding!!.refreshLayout) {
                isRefreshing = false
            }
            adapter.loadMoreModule.loadMoreFail()
            adapter.notifyDataSetChanged()
            hideLoading()
            // Code 1001 is treated as an expired login: the stored user is cleared, the session is
            // logged out and MainActivity takes over; loadMore handles it the same way.
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                message?.let { toast(it) }
            }
        }
    }

    private fun initListener() {
        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Swipe refresh is enabled only when the first visible row's top is not above the
                // list and the list cannot scroll further up, so a downward swipe mid-list scrolls
                // instead of refreshing.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                mBinding!!.refreshLayout.isEnabled =
                    topRowVerticalPosition >= 0 && !recyclerView.canScrollVertically(-1)
            }
        })
        mBinding!!.refreshLayout.setOnRefreshListener {
            // Refresh the last title that is not marked as changed
            var index = 0
            // Picks the last unmarked breadcrumb, which is the department currently shown.
            titles.forEachIndexed { temIndex, organizationTitle ->
                if (!organizationTitle.isChange) {
                    index = temIndex
                }
            }
            mData.clear()
            initData(titles[index].deptId)
        }
        // Tapping the first root does nothing; any other entry becomes the current level.
        titleAdapter.setOnItemClickListener { adapter, _, i ->
            if (i != 0) {
                val title = titles[i]
                if (title.isChange) {
                    title.isChange = false
                }
                var index = 0
                val temp = mutableListOf<OrganizationTitle>()
                // Keeps entries 0..i and drops deeper ones. Earlier entries stay marked, and only
                // the tapped one is unmarked, so it is the last unmarked entry for later refresh
                // and paging.
                titles.forEachIndexed { temIndex, _ ->
                    if (temIndex <= i) {
                        temp.add(titles[temIndex])
                    }
                }
                titles.clear()
                titles.addAll(temp)
                // This adapter is the lambda parameter, i.e. the title adapter, not the list
                // adapter.
                adapter.notifyDataSetChanged()
                mData.clear()
                index = i
                initData(titles[index].deptId)
            }
        }
        adapter.setOnItemClickListener { adapter, view, i ->
            when (adapter.getItemViewType(i)) {
                0 -> {
                    // All existing entries are marked, and the new department entry is added
                    // unmarked, so it becomes the current level; its first argument is its own
                    // position in titles.
                    titles.forEach {
                        it.isChange = true
                    }
                    titles.add(
                        OrganizationTitle(
                            titles.size,
                            mData[i].department!!.level,
                            mData[i].department!!.deptName,
                            false,
                            mData[i].department!!.id.toString()
                        )
                    )
                    titleAdapter.notifyDataSetChanged()
                    val index = mData[i].department!!.id.toString()
                    mData.clear()
                    initData(index)
                }
                // Both user row types open the same detail screen with the row's user.
                1 -> {
                    startActivity<OrganizationPersonInfoActivity>("organization_user" to mData[i].organizationUser)
                }
                2 -> {
                    startActivity<OrganizationPersonInfoActivity>("organization_user" to mData[i].organizationUser)
                }
            }
        }
        mBinding!!.toolbar.setCustomBackListener {
            onBackPressed()
        }
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Loads the next page automatically near the list end, but not while the first page does
        // not fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun loadMore() {
        var index = 0
        titles.forEachIndexed { temIndex, organizationTitle ->
            if (!organizationTitle.isChange) {
                index = temIndex
            }
        }
        // currentPage has already been advanced by initData or the previous page, so this asks for
        // the next unseen page of the current department.
        viewModel.getOrganizationMore(titles[index].deptId, currentPage, {
            it?.let {page->
                if (page.records.size > 0) {
                    page.records.forEach { item ->
                        mData.add(OrganizationItem(2, null, item))
                    }
                    adapter.notifyDataSetChanged()
                    // Continuing the example with pages = 3: page 2 completes and currentPage
                    // becomes 3, and page 3 fails 3 < 3, so the footer shows the end.
                    if (currentPage < page.pages) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    adapter.loadMoreModule.isEnableLoadMore = page.pages > 1
                    currentPage += 1
                }
            }
        }) { code, msg ->
            hideLoading()
            adapter.loadMoreModule.loadMoreFail()
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                msg?.let { toast(it) }
            }
        }
    }

    override fun onBackPressed() {
        // Back first walks up opened departments: it drops the deepest breadcrumb, makes the new
        // last entry current and reloads it.
        if (titles.size > 2) {
            titles.removeLast()
            titles.last().isChange = false
            titleAdapter.notifyDataSetChanged()
            mData.clear()
            initData(titles.last().deptId)
        } else if (titles.size == 2) {
            // With only the two roots left, a marked second root is unmarked and reloaded rather
            // than closing the screen.
            if (titles.last().isChange) {
                titles.last().isChange = false
                titleAdapter.notifyDataSetChanged()
                mData.clear()
                initData(titles.last().deptId)
            } else {
                // The screen closes only when the second root is already current.
                this.finish()
            }
        }
    }
}
