/*
 * Binds each Project to a row of item_business_main_list: its project number, name, the date part
 * of insertTime and a status label. Each status code is matched to its own fixed label. A code
 * with no branch leaves tvState with whatever text it already had. LoadMoreModule lets the screen
 * attach paging to this adapter.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.project.response.Project

class AllProjectAdapter(data: MutableList<Project>) :
    BaseQuickAdapter<Project, BaseViewHolder>(R.layout.item_business_main_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Project) {
        holder.setText(R.id.tvRegisterCode, item.projectNo)
        holder.setText(R.id.tvDetail, item.name)
        // Keeps the first ten characters of insertTime; a shorter value throws.
        val showTime = item.insertTime.substring(0, 10)
        holder.setText(R.id.tvDate, showTime)
        when (item.status.toInt()) {
            10 -> holder.setText(R.id.tvState, "报价审核中")
            11 -> holder.setText(R.id.tvState, "报价审核失败")
            12 -> holder.setText(R.id.tvState, "已撤回")
            20 -> holder.setText(R.id.tvState, "草拟合同中")
            21 -> holder.setText(R.id.tvState, "合同审核中")
            22 -> holder.setText(R.id.tvState, "合同审核失败")
            23 ->  holder.setText(R.id.tvState, "待上传合同")
            30 -> holder.setText(R.id.tvState, "待派单")
            40 -> holder.setText(R.id.tvState, "抢单中")
            50 -> holder.setText(R.id.tvState, "待踏勘")
            51 -> holder.setText(R.id.tvState, "踏勘审核失败")
            60 -> holder.setText(R.id.tvState, "踏勘审核中")
            70 -> holder.setText(R.id.tvState, "待上传报告")
            80 -> holder.setText(R.id.tvState, "报告审核中")
            90 -> holder.setText(R.id.tvState, "项目完成")
            71 -> holder.setText(R.id.tvState, "报告审核失败")
        }
    }

    /**
     * Registering tvState sends taps on it to the item-child click listener as well as the
     * whole-row listener.
     */
    init {
        addChildClickViewIds(R.id.tvState)
    }
}
