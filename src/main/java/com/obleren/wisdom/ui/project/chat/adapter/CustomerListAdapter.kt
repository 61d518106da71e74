/*
 * Binds each NimUserInfo to a row of item_my_customer_layout, loading its avatar with Glide into
 * ivAvatar and putting its name into tvUserName.
 */
package com.obleren.wisdom.ui.project.chat.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.R

class CustomerListAdapter: BaseQuickAdapter<NimUserInfo, BaseViewHolder>(R.layout.item_my_customer_layout) {
    override fun convert(holder: BaseViewHolder, item: NimUserInfo) {
        // The default avatar is shown while the image loads and also when the load fails, so every
        // row always shows a picture.
        val options1 = RequestOptions().placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default)
        Glide.with(context).load(item.avatar).apply(options1).into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvUserName, item.name)
    }
}
