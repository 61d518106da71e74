/*
 * Lists project categories by name, with one flag fixed at construction controlling the "more"
 * view on every row.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.project.response.ProjectCategory

class ProjectTypeAdapter(private val isVisible: Boolean) :
    BaseQuickAdapter<ProjectCategory, BaseViewHolder>(R.layout.item_project_type_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProjectCategory) {
        // setGone hides the view when passed true, so a true isVisible hides
        // item_project_type_more and false shows it.
        holder.setGone(R.id.item_project_type_more, isVisible)
        holder.setText(R.id.item_project_type_name, item.name)
    }
}
