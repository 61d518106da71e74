/*
 * Binds StampEntity rows for the stamp-choosing list: each row loads the record's logo as a circle
 * into ivStamp, shows saleName, and mirrors isChoose on a CheckBox. LoadMoreModule lets the host
 * page add paging to this adapter.
 */
package com.obleren.wisdom.ui.stamp.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.StampEntity

/**选择印章的页面 适配器*/
class ChooseStampAdapter(data: MutableList<StampEntity>) :
    BaseQuickAdapter<StampEntity, BaseViewHolder>(R.layout.item_choose_stamp_layout, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StampEntity) {
        //印章图片
        val options = RequestOptions
            .placeholderOf(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
            .circleCrop()
        Glide.with(context)
            .load(item.record.logo).apply(options)
            .into(holder.getView<ImageView>(R.id.ivStamp))

        holder.setText(R.id.tvStampName, item.record.saleName)
        // The check state comes only from item.isChoose, so changing a choice means updating the
        // entity and refreshing the row.
        holder.getView<CheckBox>(R.id.ivCheck).isChecked = item.isChoose
    }
}
