/*
 * Lists report reasons by label and marks each selected one with its own background and text
 * color.
 */
package com.obleren.wisdom.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ReportType

class ReportReasonAdapter : BaseQuickAdapter<ReportType, BaseViewHolder>(
        R.layout.item_report_person_layout, null) {

    override fun convert(holder: BaseViewHolder, item: ReportType) {
        holder.setText(R.id.tvReason, item.report.label)
        // Both states set the background and the color, so a recycled row never keeps the other
        // state's look.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.tvReason, R.drawable.item_bottom_list_bg_select)
            holder.setTextColorRes(R.id.tvReason, R.color.c5586FF)
        } else {
            holder.setBackgroundResource(R.id.tvReason, R.drawable.item_bottom_list_bg)
            holder.setTextColorRes(R.id.tvReason, R.color.c666666)
        }
    }
}
