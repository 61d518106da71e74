/*
 * Shows each FunctionType as a row of the environment function layout, with its image set from
 * resId and its caption from name; it sets up no paging and no child clicks.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.FunctionType

class FunctionAdapter(data: MutableList<FunctionType>) :
    BaseQuickAdapter<FunctionType, BaseViewHolder>(R.layout.item_environment_function_layout, data) {
    override fun convert(holder: BaseViewHolder, item: FunctionType) {
        holder.setImageResource(R.id.item_environment_img,item.resId)
        holder.setText(R.id.item_environment_name,item.name)
    }
}
