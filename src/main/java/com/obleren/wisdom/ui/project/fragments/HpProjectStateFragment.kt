/*
 * Shows a paged list of projects filtered by one state, which is passed in through the fragment
 * arguments. init wires up the RecyclerView, the adapter's load-more module and the click
 * listeners, then initData asks the view model for page 1. Each successful response appends its
 * records to the shared data list, sets the load-more state and the empty layout, and notifies the
 * adapter. A failed response steps the page counter back, and code 1001 also logs the user out.
 * Taps open HpProjectDetailActivity, with an extra argument chosen from the project's status.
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
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.vm.envitonment.EnvironmentViewModel
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

class HpProjectStateFragment: BaseFragment<FragmentProjectStateBinding>() {
    private val data = mutableListOf<Project>()
    /**
     * The adapter holds this same list, so every change to data must be followed by
     * notifyDataSetChanged, as the success callback does.
     */
    private val adapter by lazy { MainProjectListAdapter(data) }

    /**
     * Needs arguments that hold a projectState string, as getInstance sets; a fragment built any
     * other way throws on the !! here.
     */
    private val projectState: String get() = arguments!!.getString("projectState")!!
    private val viewModel by lazy { ViewModelProvider(this).get(EnvironmentViewModel::class.java) }
    /**
     * Number of the next page to request; getProjectData reads it when it builds the call, so an
     * increment made after that call only affects later requests.
     */
    private var currentPage: Int = 1
    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context);
        adapter.animationEnable = true;
        mBinding.recyclerView.adapter = adapter
        initLoadMore()
        initListener()
        initData()
    }

    private fun initData(){
        data.clear()
        currentPage = 1
        getProjectData()
        currentPage += 1
    }


    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load more fires only once the loaded items fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun loadMore() {
        getProjectData()
        currentPage += 1
    }

    private fun initListener(){

        adapter.setOnItemClickListener { _, _, position ->
            HpProjectDetailActivity.start(context!!,data[position].id.toString())
        }

        // Child clicks pick the detail screen's extra argument from the numeric status: 50, 51 or
        // 60 pass 2, 70, 71 or 80 pass 3, and any other status passes none.
        adapter.setOnItemChildClickListener { _, _, position ->
            when{
                data[position].status.toInt()==50||data[position].status.toInt()==51||data[position].status.toInt()==60->{
                    HpProjectDetailActivity.start(context!!,data[position].id.toString(),2)
                }
                data[position].status.toInt()==70||data[position].status.toInt()==71||data[position].status.toInt()==80->{
                    HpProjectDetailActivity.start(context!!,data[position].id.toString(),3)
                }
                else->{
                    HpProjectDetailActivity.start(context!!,data[position].id.toString())
                }
            }
        }
    }


    private fun getProjectData(){
        viewModel.getProjectListByState(
            "","", if("全部"==projectState){
                ""
            }else {
                projectState
            },currentPage,
            {
                data.addAll(it.records)
                // currentPage already points at the next page, so more pages remain while it is
                // not past pages.
                if (currentPage <= it.pages)
                    adapter.loadMoreModule.loadMoreComplete()
                else
                    adapter.loadMoreModule.loadMoreEnd()
                if (data.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
                // With pages of 1, load more is switched off entirely; with pages of 3 it stays on
                // until loadMoreEnd is reached.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
                adapter.notifyDataSetChanged()

            },
            { code, msg ->
                adapter.loadMoreModule.loadMoreFail()
                // The failed page is asked for again by the next load-more.
                currentPage--
                when(code){
                    // login expired
                    1001->{
                        ToastHelper.showToast(context,"登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(context!!, false)
                    }

                    // no data
                    2501->{
                        // This case shows the empty layout whatever data already holds, and also
                        // shows msg as a toast.
                        mBinding.emptyLayout.visibility = View.VISIBLE
                        toast(msg.toString())
                    }

                    else->{
                        ToastHelper.showToast(context,msg)
                    }
                }

            }
        )
    }

    companion object{
        fun getInstance(projectState:String):HpProjectStateFragment{
            val fragment = HpProjectStateFragment()
            // The state is kept in the arguments, which a fragment that the system recreates gets
            // back.
            val bundle = Bundle()
            bundle.putString("projectState", projectState)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {

    }
}
