/*
 * Binds each ApproveType to a single text row in item_bottom_list_layout, showing its title and
 * switching the row between selected and unselected styling based on item.isSelect.
 */
package com.obleren.wisdom.ui.stamp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ApproveType

class ApproveTypeAdapter : BaseQuickAdapter<ApproveType, BaseViewHolder>(
    R.layout.item_bottom_list_layout
) {
    override fun convert(holder: BaseViewHolder, item: ApproveType) {
        holder.setText(R.id.tvItemPos, item.title)
        // Both branches set the background and the text colour, so a reused holder never keeps the
        // other state's styling.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.tvItemPos, R.drawable.item_bottom_list_bg_select)
            holder.setTextColorRes(R.id.tvItemPos, R.color.c5586FF)
        } else {
            holder.setBackgroundResource(R.id.tvItemPos, R.drawable.item_bottom_list_bg)
            holder.setTextColorRes(R.id.tvItemPos, R.color.c666666)
        }
    }
}
