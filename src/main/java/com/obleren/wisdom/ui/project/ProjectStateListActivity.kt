/*
 * Lets the user pick a project state from a four-column grid and returns the chosen label to the
 * caller. The labels are the children of a dictionary fetched by the view model, chosen by the
 * isHpProject flag. Tapping one sets RESULT_OK with that label under "project_state" and closes
 * the screen.
 */
package com.obleren.wisdom.ui.project

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityProjectStateListBinding
import com.obleren.wisdom.ui.project.adapter.ProjectStateListAdapter
import com.obleren.wisdom.ui.project.vm.ProjectStateListViewModel

class ProjectStateListActivity : BaseActivity<ActivityProjectStateListBinding>() {

    val viewModel: ProjectStateListViewModel by lazy {
        ViewModelProvider(this).get(ProjectStateListViewModel::class.java)
    }
    val adapter: ProjectStateListAdapter by lazy {
        ProjectStateListAdapter(R.layout.item_project_state_list_layout, data)
    }
    /**
     * Defaults to true when the caller sends no extra.
     */
    private val isHpProject: Boolean by lazy {
        intent.getBooleanExtra("isHpProject", true)
    }
    /**
     * Shared by reference with the adapter, so appending here and then notifying redraws the grid;
     * lazy creation means this list already exists when the adapter is built.
     */
    private val data = ArrayList<String>()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initView()
        viewModel.getProjectState(isHpProject, {
            // A null response leaves the grid empty and shows no message.
            it?.let { dictResponse ->
                for (child in dictResponse.children) data.add(child.label)
                adapter.notifyDataSetChanged()
            }
        }, { _, msg ->
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        })
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("project_state", data[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
