/*
 * Lists MaterialEntity menus, each with an attachment count taken from the size of its data list.
 * The count text is registered as a clickable child view.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.MaterialEntity

class MaterialListAdapter : BaseQuickAdapter<MaterialEntity, BaseViewHolder>(R.layout.item_material_list_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MaterialEntity) {
        holder.setText(R.id.tvMenuName, item.name)
        // Both branches set the text and the color, so a recycled row cannot keep the other state.
        // For example, three attachments show 3 in lightGreen and none shows 0 in gray.
        if (item.data.size > 0) {
            holder.setText(R.id.tvContact, "（附件" + item.data.size + "个）")
            holder.setTextColorRes(R.id.tvContact, R.color.lightGreen)
        } else {
            holder.setText(R.id.tvContact, "（附件0个）")
            holder.setTextColorRes(R.id.tvContact, R.color.color_gray_999999)
        }
    }

    init {
        addChildClickViewIds(R.id.tvContact)
    }
}
