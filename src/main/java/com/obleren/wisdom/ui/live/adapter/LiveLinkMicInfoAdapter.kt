package com.obleren.wisdom.ui.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R

/**
 * The avatars of the members on the mic, one round image each. The list is the caller's, so it
 * shows the caller's changes once notified.
 */
class LiveLinkMicInfoAdapter(avatars: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_link_mic_layout, avatars) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val options = RequestOptions().circleCrop()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
        Glide.with(context).load(item).apply(options)
            .into(holder.getView<ImageView>(R.id.item_live_link_avatar))
    }
}
