/*
 * Shows the middle level of the category picker from data handed over in the intent, and opens
 * ProjectTypeThreeActivity with the tapped entry's name and children. Like the first level, it
 * listens on the default EventBus between init and onDestroy and finishes when a ProjectTypeEvent
 * arrives.
 */
package com.obleren.wisdom.ui.project.business

import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.databinding.ActivityProjectTypeSecondBinding
import com.obleren.wisdom.event.ProjectTypeEvent
import com.obleren.wisdom.ui.project.adapter.ProjectTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

/**
 * 项目分类：三级目录
 */
class ProjectTypeSecondActivity : BaseActivity<ActivityProjectTypeSecondBinding>() {

    private val secondTitle: String? by lazy { intent.getStringExtra("second_title") }

    /**
     * The extra must be a serialized ArrayList of categories; if the extra is missing, this cast
     * throws on first access.
     */
    private val categories: ArrayList<ProjectCategory> by lazy {
        intent.getSerializableExtra("second_data") as ArrayList<ProjectCategory>
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        EventBus.getDefault().register(this)
        mBinding.projectTypeSecondTitle.text = secondTitle
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ProjectTypeAdapter(false)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<ProjectTypeThreeActivity>(
                "three_title" to categories[position].name,
                "three_data" to categories[position].children
            )
        }
        // setList fills the adapter with the same categories, so click positions match indexes
        // into that list.
        adapter.setList(categories)
    }

    @Subscribe
    fun event(event: ProjectTypeEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
