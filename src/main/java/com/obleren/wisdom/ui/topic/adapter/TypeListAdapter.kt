/*
 * Shows dictionary labels as a list of types. A row whose selected flag is true shows its line
 * view and a white background. Any other row hides the line and uses a grey background. The
 * adapter never changes the selected flag itself, so the caller must update the flags and refresh
 * the rows.
 */
package com.obleren.wisdom.ui.topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.dict.response.DictItem

class TypeListAdapter(data: MutableList<DictItem>) :
    BaseQuickAdapter<DictItem, BaseViewHolder>(R.layout.item_type_list, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DictItem) {
        holder.setText(R.id.tvType, item.label)
        if (item.selected) {
            // setGone with false makes the line visible, so it marks the selected row.
            holder.setGone(R.id.line, false)
            holder.setBackgroundResource(R.id.typeLayout, R.color.cffffff)
        } else {
            holder.setGone(R.id.line, true)
            holder.setBackgroundResource(R.id.typeLayout, R.color.cf8f8f8)
        }
    }
}
