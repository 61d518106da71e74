/*
 * Binds public projects into grab-list rows with number, name, date and status text. The grab
 * button and payment appear only for some users, decided by the stored user's mods filtered by the
 * modular code that setProjectType selects. Taps on tvGrab go to the adapter's child-click
 * listener.
 */
package com.obleren.wisdom.ui.project.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.project.response.Project
import com.obleren.wisdom.ui.project.ProjectState
import com.obleren.wisdom.util.SPUtil

class PublicProjectListAdapter(data: MutableList<Project>) :
    BaseQuickAdapter<Project, BaseViewHolder>(R.layout.item_grab_list, data), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvGrab)
    }

    /**
     * true selects mods whose modular is "hp", false those with "ap"; starts as true.
     */
    private var isHpProject = true

    override fun convert(holder: BaseViewHolder, item: Project) {
        holder.setText(R.id.tvRegisterCode, item.projectNo)
        holder.setText(R.id.tvDetail, item.name)
        // Keeps the first 10 characters of insertTime, so it must be at least that long.
        holder.setText(R.id.tvDate, item.insertTime.substring(0, 10))

        val user = SPUtil.user
        // The user from SPUtil and its mods are asserted non-null; only mods matching the current
        // code are kept.
        val mods =
            user?.mods!!.filter { it.modular == if (isHpProject) "hp" else "ap" }

        holder.setText(R.id.tvState, ProjectState.getStateText(item.status.toInt()))
        // Only the first matching mod decides: with no match or majorType 1 the grab button is
        // hidden, otherwise techPayment shows with two decimals, e.g. 1234.5 becomes 1234.50元.
        if (mods.isEmpty() || mods[0].majorType.toInt() == 1) {
            holder.setGone(R.id.tvGrab, true)
        } else {
            holder.setText(R.id.tvMoney, String.format("%.2f", item.techPayment) + "元")
            holder.setGone(R.id.tvGrab, false)
        }
    }

    /**
     * The mod filter runs inside convert, so switching the code needs every row rebound.
     */
    fun setProjectType(isHpProject: Boolean) {
        this.isHpProject = isHpProject
        notifyDataSetChanged()
    }

}
