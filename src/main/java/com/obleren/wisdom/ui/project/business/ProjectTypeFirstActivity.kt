/*
 * Shows the top level of a three-level project category picker: it loads categories through
 * ProjectCategoryViewModel, lists them, and opens ProjectTypeSecondActivity with the tapped
 * entry's name and children. It stays registered with the default EventBus from init until
 * onDestroy, so a ProjectTypeEvent posted when a final category is chosen also closes this screen.
 */
package com.obleren.wisdom.ui.project.business

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.databinding.ActivityProjectTypeFirstBinding
import com.obleren.wisdom.event.ProjectTypeEvent
import com.obleren.wisdom.ui.project.adapter.ProjectTypeAdapter
import com.obleren.wisdom.ui.project.vm.ProjectCategoryViewModel
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

/**
 * 项目分类：三级目录
 */
class ProjectTypeFirstActivity : BaseActivity<ActivityProjectTypeFirstBinding>() {

    private val adapter: ProjectTypeAdapter by lazy {
        ProjectTypeAdapter(false)
    }

    private val viewModel: ProjectCategoryViewModel by lazy {
        ViewModelProvider(this).get(ProjectCategoryViewModel::class.java)
    }

    /**
     * Backs the adapter through setNewInstance, so click positions index straight into this list.
     */
    private val list = ArrayList<ProjectCategory>()

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Registration must happen before any ProjectTypeEvent can be posted, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<ProjectTypeSecondActivity>(
                "second_title" to list[position].name,
                "second_data" to list[position].children
            )
        }
        initData()
    }

    private fun initData() {
        showLoading()
        viewModel.getProjectCategory(object : ProjectCategoryViewModel.ProjectCategoryCallback {
            override fun onSuccess(data: List<ProjectCategory>) {
                hideLoading()
                // Data is appended rather than replaced; initData runs once per init, so the list
                // starts empty here.
                list.addAll(data)
                adapter.setNewInstance(list)
            }

            override fun onFail(code: Int, err: String) {
                hideLoading()
                toast(err)
            }
        })
    }

    /**
     * With the default thread mode, the event is delivered on the posting thread, and any
     * selection event closes this level.
     */
    @Subscribe
    fun event(event: ProjectTypeEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
