/*
 * Binds each project type to the shared region row layout, putting its name in tvRegion and
 * showing ivMore only when isMore is true.
 */
package com.obleren.wisdom.ui.published.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ProjectTypeEntity

class ProjectTypeAdapter: BaseQuickAdapter<ProjectTypeEntity,BaseViewHolder>(R.layout.item_region_bottom_layout) {
    override fun convert(holder: BaseViewHolder, item: ProjectTypeEntity) {
        holder.setText(R.id.tvRegion,item.type.name)
        holder.setGone(R.id.ivMore,!item.isMore)
    }

}
