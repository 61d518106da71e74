/*
 * Binds dictionary items as rows with a label and a checkbox that mirrors each entity's isCheck
 * flag.
 */
package com.obleren.wisdom.ui.project.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.SelectBottomEntity

class SelectBottomAdapter :
    BaseQuickAdapter<SelectBottomEntity, BaseViewHolder>(R.layout.item_select_bottom_layout) {
    init {
        // Checkbox taps reach the child-click listener; convert sets the box from isCheck on every
        // bind, so a tap that leaves isCheck unchanged is reverted when the row rebinds.
        addChildClickViewIds(R.id.item_select_check)
    }

    override fun convert(holder: BaseViewHolder, item: SelectBottomEntity) {
        holder.setText(R.id.item_select_title, item.dictItem.label)
        holder.getView<CheckBox>(R.id.item_select_check).isChecked = item.isCheck
    }
}
