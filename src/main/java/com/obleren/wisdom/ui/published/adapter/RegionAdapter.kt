/*
 * Binds each region to the shared region row layout, putting the city name in tvRegion and showing
 * ivMore only when isMore is true.
 */
package com.obleren.wisdom.ui.published.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.RegionEntity

class RegionAdapter : BaseQuickAdapter<RegionEntity,BaseViewHolder>(R.layout.item_region_bottom_layout) {
    override fun convert(holder: BaseViewHolder, item: RegionEntity) {
        holder.setText(R.id.tvRegion,item.city.name)
        holder.setGone(R.id.ivMore,!item.isMore)
    }

}
