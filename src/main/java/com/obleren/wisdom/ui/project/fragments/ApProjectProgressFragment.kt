/*
 * Shows the project's process steps as a vertical list. The data comes from the same
 * activity-scoped ApProjectDetailViewModel as the detail fragment. Each step is wrapped with a
 * layout type: 0 for the first step, 2 for the last and 1 for those between.
 */
package com.obleren.wisdom.ui.project.fragments

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.FragmentProjectProgressBinding
import com.obleren.wisdom.entity.ProjectProgressEntity
import com.obleren.wisdom.ui.project.adapter.ProjectProgressAdapter
import com.obleren.wisdom.ui.project.vm.safety.ApProjectDetailViewModel

class ApProjectProgressFragment :BaseFragment<FragmentProjectProgressBinding>(){

    val viewModel:ApProjectDetailViewModel by lazy { ViewModelProvider(activity!!).get(ApProjectDetailViewModel::class.java) }
    private var progressList:MutableList<ProjectProgressEntity> =ArrayList()//项目流程
    /**
     * The adapter holds the same progressList object that the observer clears and refills.
     */
    private val adapter:ProjectProgressAdapter by lazy { ProjectProgressAdapter(progressList) }

    override fun lazyLoad() {

    }

    override fun init() {
        // The adapter is attached before observing, so the first emission only has to notify it.
        initList()
        // 观察数据
        viewModel.projectProcess.observe(this, Observer {
            progressList.clear()//清空集合
            val size = it!!.size//数组长度
            if(size > 0) {
                // Three steps give types 0, 1, 2. A single step gets only type 0 with no tail, and
                // two steps give 0 then 2.
                for (i in 0..size.minus(1)) {
                    if (i == 0) {
                        // 头布局
                        progressList.add(ProjectProgressEntity(0, it.first()))
                    } else if (i == it.size.minus(1)) {
                        // 尾布局
                        progressList.add(ProjectProgressEntity(2, it.last()))
                    } else {
                        // 中间布局
                        progressList.add(ProjectProgressEntity(1, it[i]))
                    }
                }
            }
            // Runs even for an empty list, so an empty result clears rows shown earlier.
            adapter.notifyDataSetChanged()
        })
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false)
        mBinding.recyclerView.adapter = adapter
    }

}
