/*
 * Renders OrganizationTitle items as text rows. Whether the image shows and which colour the text
 * takes both depend on the item's id and isChange.
 */
package com.obleren.wisdom.chat.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.model.OrganizationTitle

class OrganizationTitleAdapter(data: MutableList<OrganizationTitle>) :
    BaseQuickAdapter<OrganizationTitle, BaseViewHolder>(
        R.layout.item_organization_title_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: OrganizationTitle) {
        // The image is hidden only for id 0.
        holder.setGone(R.id.organization_image, item.id == 0)
        // id 0 is always green, whatever isChange holds.
        if (item.id == 0) {
            holder.setTextColorRes(R.id.organization_name, R.color.lightGreen)
        } else {
            //不是首位的时候 才有这个判断 显示灰或显示绿
            if (item.isChange) {
                holder.setTextColorRes(R.id.organization_name, R.color.lightGreen)
            } else {
                holder.setTextColorRes(R.id.organization_name, R.color.color_gray_999999)
            }
        }
        holder.setText(R.id.organization_name, item.title)
    }

}
