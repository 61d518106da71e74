/*
 * For each InteractionMember, micStateEnum picks which layout shows: the loading layout while
 * CONNECTING and the live layout while CONNECTED. avChatType decides between the video render and
 * the audio avatar layout. NERtcEx binds the video canvas: the local one for the own account and a
 * remote one by meetingUid otherwise. The host's buttons reach the owner through the adapter's
 * child-click listener.
 */
package com.obleren.wisdom.ui.live.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.ui.live.constant.MicStateEnum
import com.obleren.wisdom.ui.live.widget.InteractionMember

/**
 * The members on the mic: each one's video (or avatar when on audio), name and state; the host
 * ([isMaster]) also gets the button that takes a member off the mic.
 */
class MemberListAdapter(private val isMaster: Boolean, data: MutableList<InteractionMember>) :
    BaseQuickAdapter<InteractionMember, BaseViewHolder>(R.layout.item_member_list_layout, data) {

    init {
        // Registers both buttons for the adapter's child-click callback; convert hides them when
        // isMaster is false, so only the host can tap them.
        addChildClickViewIds(R.id.close_confirm, R.id.interaction_close_voice_btn)
    }

    override fun convert(holder: BaseViewHolder, item: InteractionMember) {
        val connected = item.micStateEnum == MicStateEnum.CONNECTED
        val video = item.avChatType == ChannelType.VIDEO
        // setGone(id, true) hides a view: loading shows only while CONNECTING, living only while
        // CONNECTED, and the audio layout only when the channel is not video.
        holder.setText(R.id.loading_name, item.name)
            .setGone(R.id.audience_loading_layout, item.micStateEnum != MicStateEnum.CONNECTING)
            .setGone(R.id.audience_living_layout, !connected)
            .setGone(R.id.audio_mode_audience_layout, video)
            .setGone(R.id.close_confirm, !isMaster)
            .setGone(R.id.interaction_close_voice_btn, !isMaster)
        Glide.with(context).load(item.avatar)
            .apply(RequestOptions().circleCrop().placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default))
            .into(holder.getView<ImageView>(R.id.on_mic_avatar))
        val render = holder.getView<NERtcVideoView>(R.id.bypass_video_render)
        // Set on every bind because holders are reused, so a render from a member on video never
        // stays visible for one on audio or not yet connected.
        render.visibility = if (connected && video) View.VISIBLE else View.GONE
        if (connected && video) {
            // A member whose account equals the logged-in NimCache account shows the local camera;
            // any other member's stream is bound by meetingUid.
            if (item.account == NimCache.getAccount()) NERtcEx.getInstance().setupLocalVideoCanvas(render)
            else NERtcEx.getInstance().setupRemoteVideoCanvas(render, item.meetingUid)
        }
    }
}
