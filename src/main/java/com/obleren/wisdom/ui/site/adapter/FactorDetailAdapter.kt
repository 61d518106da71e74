/*
 * Binds each DetectLocation to a detail row: a 1-based title, the location name, its longitude and
 * latitude on two lines, the type label and the factor text.
 */
package com.obleren.wisdom.ui.site.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.site.response.DetectLocation

class FactorDetailAdapter : BaseQuickAdapter<DetectLocation, BaseViewHolder>(R.layout.item_factor_detail_layout) {

    override fun convert(holder: BaseViewHolder, item: DetectLocation) {
        // The title index comes from adapterPosition, so the first row reads "1#检测点位：".
        holder.setText(R.id.item_factor_detail_title, "${holder.adapterPosition + 1}#检测点位：")
            .setText(R.id.item_factor_detail_name, item.detectLocation)
            .setText(R.id.item_factor_detail_position, "经度：“${item.longitude}”\n纬度：“${item.latitude}”")
            .setText(R.id.item_factor_detail_type, getFactorLabel(item.detectType))
            .setText(R.id.item_factor_detail, item.detectFactor)

    }

    /**
     * 类型（1、大气，2、地下水，3、土壤）
     */
    private fun getFactorLabel(type: String): String {
        // Any code other than "2" or "3", including an empty one, shows the label for "1".
        return when (type) {
            "1" -> "大气"
            "2" -> "地下水"
            "3" -> "土壤"
            else -> "大气"
        }
    }
}
