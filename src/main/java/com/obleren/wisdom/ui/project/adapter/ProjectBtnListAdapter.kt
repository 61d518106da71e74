/*
 * Shows each ProjectBtn as a button row whose only bound value is its name; this adapter has no
 * paging module and registers no child click ids.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ProjectBtn

class ProjectBtnListAdapter(data: MutableList<ProjectBtn>) :
    BaseQuickAdapter<ProjectBtn, BaseViewHolder>(R.layout.item_project_btn_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ProjectBtn) {
        holder.setText(R.id.item_project_btn,item.name)
    }
}
