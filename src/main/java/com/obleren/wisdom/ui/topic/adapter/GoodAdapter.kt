/*
 * Binds users from the supplied list to item_good rows, each showing an avatar and a display name.
 * LoadMoreModule gives the host a load-more footer. The list passed in is the adapter's data, so
 * the caller updates rows by changing that list.
 */
package com.obleren.wisdom.ui.topic.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.topic.response.GoodItem

class GoodAdapter(mData: MutableList<GoodItem>) : BaseQuickAdapter<GoodItem, BaseViewHolder>(R.layout.item_good, mData),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodItem) {

        // Glide loads only a non-blank avatar path; a blank one shows the default avatar.
        if (item.avatar.isNotBlank()) {
            Glide.with(context)
                .load(RetrofitFactory.serverUrl + item.avatar)
                .into(holder.getView<ImageView>(R.id.ivHead))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivHead))
            holder.setImageResource(R.id.ivHead, R.mipmap.icon_avatar_default)
        }

        // The name falls back from nickname to the prefix plus the phone from index 7 on
        // (12345678901 gives 8901), then to a fixed placeholder.
        val name = if (item.nickName.isNotEmpty()) {
            item.nickName
        } else if (item.cellPhone.isNotEmpty()) {
            "手机用户" + item.cellPhone.substring(7)
        } else {
            "用户****"
        }

        holder.setText(R.id.tvName, name)

    }
}
