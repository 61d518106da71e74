/*
 * Shows a paged list of projects filtered by one progress state. Each page is fetched through
 * SafetyViewModel and appended to a single list that the adapter also displays. init wires up the
 * list, the adapter's auto load-more and the click handlers, then asks for page 1; later pages are
 * requested only by load-more. currentPage is raised right after every request call and lowered
 * again on failure, so between calls it names the next page to fetch.
 */
package com.obleren.wisdom.ui.project.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.databinding.FragmentProjectStateBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.MainProjectListAdapter
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.safety.SafetyViewModel
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

/**
 *项目进度，根据进度状态获取对应的项目列表数据
 */
class ApProjectStateFragment : BaseFragment<FragmentProjectStateBinding>() {

    /**
     * The adapter is built on this same list, so clearing or appending here changes its rows once
     * it is notified.
     */
    private val data: ArrayList<Project> = ArrayList()
    /**
     * Set only through getInstance, in the arguments, which a fragment that the system recreates
     * gets back. The "全部" value sends an empty state filter.
     */
    private val projectState: String get() = arguments!!.getString("projectState")!!
    private var currentPage = 1
    /**
     * Lazy, so it is first built in init, already sharing data.
     */
    private val adapter: MainProjectListAdapter by lazy {
        MainProjectListAdapter(
            data
        )
    }
    private val viewModel: SafetyViewModel by lazy { ViewModelProvider(this).get(SafetyViewModel::class.java) }

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.animationEnable = true
        mBinding.recyclerView.adapter = adapter
        initLoadMore()
        initListener()
        initData()
    }

    private fun initData() {
        // Reset before the first page, so a second call to initData does not append to old rows or
        // reuse an old page number.
        data.clear()
        currentPage = 1
        getProjectData()
        // After page 1 is requested, currentPage is 2. If the reply reports pages = 1, then 2 <= 1
        // is false and the footer ends.
        currentPage++
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.loadMoreModule.isAutoLoadMore = true
        // A first page that does not fill the screen does not trigger loading on its own.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun loadMore() {
        getProjectData()
        currentPage++
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            ApProjectDetailActivity.start(context!!, data[position].id.toString())
        }
        // Child views pick a detail mode from the numeric status: 50, 51 or 60 open mode 2, 70, 71
        // or 80 open mode 3, and any other status opens the default mode.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (data[position].status.toInt()) {
                50, 51, 60 ->
                    ApProjectDetailActivity.start(context!!, data[position].id.toString(), 2)
                70, 71, 80 ->
                    ApProjectDetailActivity.start(context!!, data[position].id.toString(), 3)
                else ->
                    ApProjectDetailActivity.start(context!!, data[position].id.toString())
            }

        }
    }


    /**
     * Left empty because loading starts from init.
     */
    override fun lazyLoad() {

    }

    /**
     * 使用静态方法创建fragment并初始化参数
     */
    companion object {
        /**
         * The state string is stored under "projectState", which is the key the projectState
         * getter reads.
         */
        fun getInstance(projectState: String): ApProjectStateFragment {
            val fragment = ApProjectStateFragment()
            val bundle = Bundle()
            bundle.putString("projectState", projectState)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getProjectData() {
        viewModel.getProjectListByState(
            "", "", if (projectState == "全部") {
                ""
            } else {
                projectState
            }, currentPage, {
                // Records are appended, so the rows follow the order in which the replies arrive.
                data.addAll(it!!.records)
                // currentPage already points at the next page, so more pages remain while it is
                // not past pages. Otherwise the footer shows the end state, and false keeps it
                // visible.
                if (currentPage <= it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // The empty layout appears only when no project has been loaded across all pages.
                if (data.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With a total of 0 or 1 pages, load-more is switched off completely.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }, { code, msg ->
                adapter.loadMoreModule.loadMoreFail()
                // The failed page is asked for again by the next load-more.
                currentPage--
                when (code) {
                    // An expired session clears the stored user, logs out the chat helper and
                    // sends the app to MainActivity logged out.
                    1001 -> {
                        ToastHelper.showToast(context, "登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(context!!, false)
                    }
                    // For this code the empty layout is shown as well as the message.
                    2501 -> {
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        toast(msg.toString())
                    }
                    else -> {
                        ToastHelper.showToast(context, msg)
                    }
                }
            })
    }
}
