/*
 * Binds each Team to a row of item_project_team_layout, loading its icon with Glide into ivAvatar
 * and putting its name into tvTeamName.
 */
package com.obleren.wisdom.ui.project.chat.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.team.model.Team
import com.obleren.wisdom.R

class ProjectTeamAdapter: BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_project_team_layout) {
    override fun convert(holder: BaseViewHolder, item: Team) {
        // The group icon is used both while loading and on error, so a failed icon load still
        // leaves a picture.
        val options1 = RequestOptions().placeholder(R.mipmap.icon_contact_group).error(R.mipmap.icon_contact_group)
        Glide.with(context).load(item.icon).apply(options1).into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvTeamName, item.name)
    }
}
