/*
 * Shows each ArticleType as a label whose background drawable and text colour follow its isSelect
 * flag, so callers move the highlight by toggling isSelect and rebinding the item.
 */
package com.obleren.wisdom.home.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.ArticleType

//首页标签
class ArticleTypeAdapter :
    BaseQuickAdapter<ArticleType, BaseViewHolder>(R.layout.item_bottom_list_layout) {
    override fun convert(holder: BaseViewHolder, item: ArticleType) {
        holder.setText(R.id.tvLabel, item.name)
        // Both branches set the background and the colour because a recycled holder keeps the
        // styling of the item it showed before.
        if (item.isSelect) {
            holder.setBackgroundResource(
                R.id.tvLabel, R.drawable.item_bottom_list_bg_select
            )
            holder.setTextColorRes(
                R.id.tvLabel, R.color.c5586FF
            )
        } else {
            holder.setBackgroundResource(R.id.tvLabel, R.drawable.item_bottom_list_bg)
            holder.setTextColorRes(R.id.tvLabel, R.color.c666666)
        }

    }

}
