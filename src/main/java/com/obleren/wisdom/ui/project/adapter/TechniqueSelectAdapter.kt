/*
 * Renders each user record as a list row with a display name, an avatar and a flag for the
 * signed-in account, and passes taps on the row's select control to an optional listener. Paging
 * is added through the load-more module.
 */
package com.obleren.wisdom.ui.project.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView

class TechniqueSelectAdapter(data: MutableList<NimUserInfo>) :
    BaseQuickAdapter<NimUserInfo, BaseViewHolder>(R.layout.item_technique_select, data), LoadMoreModule {

    var listener: OnSelectedListener? = null

    override fun convert(helper: BaseViewHolder, item: NimUserInfo) {
        // A stored alias, when present, is shown in place of the user's name.
        if (item.extensionMap.isNotEmpty() && item.extensionMap.contains("alias")) {
            helper.setText(R.id.tvName, item.extensionMap["alias"].toString())
        } else {
            helper.setText(R.id.tvName, item.name)
        }
        helper.getView<HeadImageView>(R.id.ivHead).loadBuddyAvatar(item.account)
        helper.getView<TextView>(R.id.tvSelect)
            .setOnClickListener { listener?.onSelected(data[helper.adapterPosition]) }
        // Both branches set the flag because recycled rows keep the previous item's visibility.
        if (item.account == NimCache.getAccount()) {
            helper.setVisible(R.id.tvMineFlag, true)
        } else {
            helper.setGone(R.id.tvMineFlag, true)
        }
    }

    interface OnSelectedListener {
        fun onSelected(user: NimUserInfo)
    }
}
