/*
 * Shows the last level of the picker. Tapping an entry posts a ProjectTypeEvent with that entry's
 * name and id, then closes this screen.
 */
package com.obleren.wisdom.ui.project.business

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.databinding.ActivityProjectTypeThreeBinding
import com.obleren.wisdom.event.ProjectTypeEvent
import com.obleren.wisdom.ui.project.adapter.ProjectTypeAdapter
import org.greenrobot.eventbus.EventBus

class ProjectTypeThreeActivity : BaseActivity<ActivityProjectTypeThreeBinding>() {

    private val threeTitle: String? by lazy { intent.getStringExtra("three_title") }

    private val categories: List<ProjectCategory> by lazy {
        // The extra must hold a serialized list of categories; the cast fails if the extra is
        // missing.
        intent.getSerializableExtra("three_data") as MutableList<ProjectCategory>
    }

    private val adapter: ProjectTypeAdapter by lazy {
        ProjectTypeAdapter(true)
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.projectTypeThreeTitle.text = threeTitle
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(ProjectTypeEvent(categories[position].name, categories[position].id))
            finish()
        }
        adapter.setList(categories)
    }
}
