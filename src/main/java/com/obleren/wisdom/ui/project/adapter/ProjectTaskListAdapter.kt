/*
 * Shows report tasks as numbered rows with the task name, the technician's real name and a
 * start-end period, inflating item_project_task_list; the binding matches TaskListAdapter.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.project.response.ReportTask

class ProjectTaskListAdapter(data: MutableList<ReportTask>) :
    BaseQuickAdapter<ReportTask, BaseViewHolder>(R.layout.item_project_task_list, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ReportTask) {
        // The label is the adapter position plus one, so the first row reads 任务1; it follows the
        // row's place in the list, not any id of the task.
        holder.setText(R.id.item_task_allocation_number, "任务${holder.adapterPosition + 1}")
        holder.setText(R.id.item_task_allocation_title, item.taskName)
        // techUser is asserted non-null, so every task given to this adapter needs a technician.
        holder.setText(R.id.item_task_allocation_name, item.techUser!!.realName)
        holder.setText(
            R.id.item_task_allocation_date,
            "${item.startTime}-${item.endTime}"
        )
    }
}
