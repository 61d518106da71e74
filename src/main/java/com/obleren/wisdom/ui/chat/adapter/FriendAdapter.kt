/*
 * Binds each FriendResult from a friend search into an item_search_friend row. It sets the name
 * text and loads the avatar from imagePath with Glide.
 */
package com.obleren.wisdom.ui.chat.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.chat.entity.FriendResult

class FriendAdapter(data: MutableList<FriendResult>) : BaseQuickAdapter<FriendResult, BaseViewHolder>(
    R.layout.item_search_friend, data
) {
    override fun convert(holder: BaseViewHolder, item: FriendResult) {
        // 完成列表UI
        holder.setText(R.id.tvName, item.name)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        // Only a non-blank imagePath is loaded; for a blank one ivHead shows the default avatar.
        if (item.imagePath.isNotBlank()) {
            Glide.with(context)
                .load(item.imagePath)
                .into(ivHead)
        } else {
            // Clearing first cancels any Glide load still pending on this recycled ImageView, so
            // that load cannot later replace the default avatar.
            Glide.with(context).clear(ivHead)
            ivHead.setImageResource(R.mipmap.icon_avatar_default)
        }
    }
}
