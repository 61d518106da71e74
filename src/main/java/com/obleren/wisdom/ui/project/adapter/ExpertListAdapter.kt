/*
 * Fills each professor-list row with an ExpertItem's name and introduction, then loads its avatar
 * into ivHead with Glide.
 */
package com.obleren.wisdom.ui.project.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.project.response.ExpertItem

class ExpertListAdapter(data: MutableList<ExpertItem>) :
    BaseQuickAdapter<ExpertItem, BaseViewHolder>(R.layout.item_professor_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpertItem) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvDesc,item.introduce)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        // The URL is serverUrl with avatarPath appended directly, so any separating slash must
        // already be on one of the two parts.
        Glide.with(context).load(RetrofitFactory.serverUrl + item.avatarPath).into(ivHead)
    }
}
