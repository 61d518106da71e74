/*
 * Binds progress entries into a list that uses three row layouts, one for each item-type constant
 * (top, middle, bottom). The base multi-item adapter picks each row's layout from the entity's
 * item type. All three layouts are filled the same way, from the entry's progressItem time, name
 * and description.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ProjectProgressEntity

class ProjectProgressAdapter(data: MutableList<ProjectProgressEntity>) :
    BaseMultiItemQuickAdapter<ProjectProgressEntity, BaseViewHolder>(data),
    LoadMoreModule {
    companion object {
        const val PROGRESS_UP = 0 //进度 顶部
        const val PROGRESS_MIDDLE = 1 //进度 中间
        const val PROGRESS_DOWN = 2 //进度 底部
    }

    /**
     * Each type constant maps to its own layout. Because convert binds the same view ids whatever
     * the type, every one of these layouts needs tvDate, tvTime, tvName and tvDetail.
     */
    init {
        addItemType(PROGRESS_UP, R.layout.item_project_step_up)
        addItemType(PROGRESS_MIDDLE, R.layout.item_project_step_middle)
        addItemType(PROGRESS_DOWN, R.layout.item_project_step_down)
    }

    override fun convert(holder: BaseViewHolder, item: ProjectProgressEntity) {
        // The fixed indices keep characters 5–9 and 11–15 of insertTime, which for a yyyy-MM-dd
        // HH:mm:ss value are month-day and hour-minute, so insertTime must hold at least 16
        // characters.
        holder.setText(R.id.tvDate, item.progressItem.insertTime.substring(5, 10))
        holder.setText(R.id.tvTime, item.progressItem.insertTime.substring(11, 16))
        holder.setText(R.id.tvName, item.progressItem.realName)
        holder.setText(R.id.tvDetail, item.progressItem.description)
    }


}
