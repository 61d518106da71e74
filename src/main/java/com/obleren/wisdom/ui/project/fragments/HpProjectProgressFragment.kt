/*
 * Shows a project's progress steps in a vertical list, read from projectProcess on the
 * activity-scoped HpProjectDetailViewModel that the detail fragment also uses. Each emission
 * rebuilds progressList in place, tagging every step with its position type, and then tells the
 * adapter the whole set changed. initList runs before the observer is registered so the
 * RecyclerView already has its adapter.
 */
package com.obleren.wisdom.ui.project.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.databinding.FragmentProjectProgressBinding
import com.obleren.wisdom.entity.ProjectProgressEntity
import com.obleren.wisdom.ui.project.adapter.ProjectProgressAdapter
import com.obleren.wisdom.ui.project.vm.envitonment.HpProjectDetailViewModel

class HpProjectProgressFragment: BaseFragment<FragmentProjectProgressBinding>() {
    val viewModel: HpProjectDetailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HpProjectDetailViewModel::class.java)
    }
    private val progressList = ArrayList<ProjectProgressEntity>()
    /**
     * Built when the fragment is constructed and holds progressList itself, so changes to that
     * list reach the adapter.
     */
    val adapter = ProjectProgressAdapter(progressList)
    override fun init() {
        initList()
        viewModel.projectProcess.observe(this) {
            // Clearing first means an empty emission leaves an empty list.
            progressList.clear()
            if (it.size > 0) {
                // Type 0 marks the first item, 2 the last and 1 those in between
                for ((count, _) in it.withIndex()) {
                    // A single step matches this branch first, so it gets only type 0. Two steps
                    // give 0 and 2, and four give 0, 1, 1, 2.
                    if (count == 0) {
                        progressList.add(ProjectProgressEntity(0, it.first()))
                    } else if (count == it.size -1) {
                        progressList.add(ProjectProgressEntity(2, it.last()))
                    } else {
                        progressList.add(ProjectProgressEntity(1, it[count]))
                    }
                }
            }
            // Called for empty emissions too, so old rows are removed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun lazyLoad() {
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
    }
}
