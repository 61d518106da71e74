/*
 * Binds each DetectLocation to a row showing a 1-based position joined to a type label, a text
 * colour picked from the same type code, and the factor text.
 */
package com.obleren.wisdom.ui.site.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.site.response.DetectLocation

class FactorDataAdapter : BaseQuickAdapter<DetectLocation, BaseViewHolder>(R.layout.item_factor_data_layout) {

    override fun convert(holder: BaseViewHolder, item: DetectLocation) {
        // The third item with type "2" reads "3#地下水", shown in the colour for "2".
        holder.setText(R.id.item_factor_type, "${holder.adapterPosition + 1}#${getFactorLabel(item.detectType)}")
            .setTextColorRes(R.id.item_factor_type, getColorRes(item.detectType))
            .setText(R.id.item_factor_data, item.detectFactor)
    }

    /**
     * Any code other than "2" or "3" gets the same colour as "1".
     */
    private fun getColorRes(type: String): Int {
        return when (type) {
            "1" -> R.color.blue_06
            "2" -> R.color.green_06
            "3" -> R.color.yellow_02
            else -> R.color.blue_06
        }
    }

    /**
     * 类型（1、大气，2、地下水，3、土壤）
     */
    private fun getFactorLabel(type: String): String {
        // Unknown codes fall back to the "1" label, matching the colour fallback.
        return when (type) {
            "1" -> "大气"
            "2" -> "地下水"
            "3" -> "土壤"
            else -> "大气"
        }
    }
}
