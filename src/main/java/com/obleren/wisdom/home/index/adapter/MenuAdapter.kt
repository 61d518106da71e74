/*
 * Binds each ServiceItem into the layout passed as resourceId: Glide loads its icon URL into the
 * image view, and its name is shown as the title. That layout must contain both referenced view
 * ids.
 */
package com.obleren.wisdom.home.index.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.main.response.ServiceItem

class MenuAdapter(resourceId: Int, data: MutableList<ServiceItem>): BaseQuickAdapter<ServiceItem, BaseViewHolder>(resourceId, data) {

    override fun convert(holder: BaseViewHolder, item: ServiceItem) {
        //设置图片
        Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.item_menu_list_image))
        //设置文字
        holder.setText(R.id.item_menu_list_title, item.name)
    }

}
