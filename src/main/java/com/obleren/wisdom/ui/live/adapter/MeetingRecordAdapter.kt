/*
 * Fills each row from a VideoRecord and loads its snapshot with Glide. Implementing LoadMoreModule
 * turns on the adapter library's load-more support, which the list's owner uses for paging.
 */
package com.obleren.wisdom.ui.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.live.response.VideoRecord

/**
 * The recordings of a team's meetings: snapshot, name, who recorded it, when, and how long.
 */
class MeetingRecordAdapter(data: MutableList<VideoRecord>) :
    BaseQuickAdapter<VideoRecord, BaseViewHolder>(R.layout.item_meeting_record_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoRecord) {
        // duration is shown as minutes:seconds with no hours part: 125 gives 02:05, and 3725 gives
        // 62:05.
        holder.setText(R.id.item_meeting_record_title, item.recordName)
            .setText(R.id.item_meeting_record_name, item.owner)
            .setText(R.id.item_meeting_record_date, item.startTime)
            .setText(R.id.item_meeting_video_time, String.format("%02d:%02d", item.duration / 60, item.duration % 60))
        Glide.with(context).load(item.snapshotUrl).into(holder.getView<ImageView>(R.id.item_meeting_record_img))
    }
}
