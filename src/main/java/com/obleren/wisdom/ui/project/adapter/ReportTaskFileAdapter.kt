/*
 * Lists report tasks, each carrying its own nested ReportAdapter of the task's files, a completion
 * label and an upload button. Clicks in the nested list are not handled here. Instead they are
 * posted on the default EventBus as preview or download events, each holding this row's position
 * and the file's position. setProjectType chooses which of the stored user's mods are checked and
 * rebinds all rows.
 */
package com.obleren.wisdom.ui.project.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ReportEntity
import com.obleren.wisdom.event.ReportDownloadEvent
import com.obleren.wisdom.event.ReportPreviewEvent
import com.obleren.wisdom.util.SPUtil
import org.greenrobot.eventbus.EventBus

class ReportTaskFileAdapter(data: MutableList<ReportEntity>) :
    BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.item_report_task_file_list_layout, data),
    LoadMoreModule {


    init {
        addChildClickViewIds(R.id.report_list_upload)
    }

    /**
     * true selects mods whose modular is "hp", false those with "ap".
     */
    private var isHpProject = true

    override fun convert(holder: BaseViewHolder, item: ReportEntity) {
        holder.setText(R.id.report_list_title, item.reportTask.taskName)
        // techUser is asserted non-null, so every task here needs a technician.
        holder.setText(R.id.report_list_name, item.reportTask.techUser!!.realName)
        holder.setText(
            R.id.report_list_time,
            "${item.reportTask.startTime}-${item.reportTask.endTime}"
        )

        val user = SPUtil.user
        val mods = user?.mods!!.filter {
            it.modular == if (isHpProject) "hp" else "ap"
        }

        // The upload button shows only when a matching mod exists, the item is incomplete and the
        // task's techUserId equals the first matching mod's userId; every other case hides it.
        if (mods.isEmpty()) holder.setGone(R.id.report_list_upload, true)
        else {
            if (!item.isComplete) holder.setGone(
                R.id.report_list_upload,
                !(item.reportTask.techUserId == mods[0].userId)
            )
            else holder.setGone(R.id.report_list_upload, true)
        }

        // Only status "1" counts as finished (green 已完成); any other value shows red 未完成.
        if (item.reportTask.status == "1") {
            holder.setTextColorRes(R.id.report_list_state, R.color.lightGreen)
            holder.setText(R.id.report_list_state, "已完成")
        } else {
            holder.setTextColorRes(R.id.report_list_state, R.color.red_01)
            holder.setText(R.id.report_list_state, "未完成")
        }
        val rvFileList = holder.getView<RecyclerView>(R.id.report_list)
        // A new layout manager and nested adapter are made on every bind, so the file list always
        // reflects the current reportFileList, copied into a new mutable list.
        rvFileList.layoutManager = LinearLayoutManager(context)

        val reportAdapter = ReportAdapter(item.reportTask.reportFileList.toMutableList())
        rvFileList.adapter = reportAdapter

        // The expanded state lives only in this closure, so each rebind shows the file list again;
        // tapping the header toggles it between VISIBLE and GONE.
        var isShow = true
        rvFileList.visibility = View.VISIBLE
        holder.getView<ConstraintLayout>(R.id.report_list_head_layout).setOnClickListener {
            if (isShow) {
                isShow = false
                rvFileList.visibility = View.GONE
            } else {
                isShow = true
                rvFileList.visibility = View.VISIBLE
            }
        }

        // holder.adapterPosition is read at click time, so the event carries the row's current
        // position along with the file index i within the nested list.
        reportAdapter.setOnItemClickListener { _, _, i ->
            EventBus.getDefault().post(ReportPreviewEvent(holder.adapterPosition, i))
        }

        reportAdapter.setOnItemChildClickListener { _, _, position ->
            EventBus.getDefault().post(ReportDownloadEvent(holder.adapterPosition, position))
        }
    }

    fun setProjectType(isHpProject: Boolean) {
        this.isHpProject = isHpProject
        notifyDataSetChanged()
    }

}
