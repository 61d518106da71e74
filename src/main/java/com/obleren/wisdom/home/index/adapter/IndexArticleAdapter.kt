/*
 * Binds article Records into a paged news list, where each Record's item type picks a text-only
 * layout (0) or a single-image layout (1). LoadMoreModule adds load-more support.
 */
package com.obleren.wisdom.home.index.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.article.response.Record

class IndexArticleAdapter(mData: MutableList<Record>) :
    BaseMultiItemQuickAdapter<Record, BaseViewHolder>(mData), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_index_news_list_text)
        addItemType(1, R.layout.item_index_news_list_image_single)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        if (item.itemType==1) {
            Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.ivImage))
        }
        holder.setText(R.id.tvLabel, item.title)
        // Takes characters 5 through 9 of publishTime, which is the MM-dd part when the string
        // starts with yyyy-MM-dd. publishTime needs at least 10 characters.
        holder.setText(R.id.tvDate, item.publishTime.substring(5..9))

    }

}
