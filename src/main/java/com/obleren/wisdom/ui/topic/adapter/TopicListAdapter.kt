/*
 * Binds a list with two row types. Type 0 rows use item_topic_new and get no data here. Type 1
 * rows show a topic's hashtag name and its participant count followed by "讨论".
 */
package com.obleren.wisdom.ui.topic.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.TopicTypeItem

import java.util.regex.Pattern

class TopicListAdapter(mData: MutableList<TopicTypeItem>) :
    BaseMultiItemQuickAdapter<TopicTypeItem, BaseViewHolder>(mData), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_topic_new)
        addItemType(1, R.layout.item_topic_name)
    }

    override fun convert(holder: BaseViewHolder, item: TopicTypeItem) {
        if (item.itemType == 1) {
            // Matches the first "#...#" span with at least one character inside and no "#" or "@"
            // within it. "a #cats# #dogs#" yields "#cats#". A title with no match, such as "cats",
            // is wrapped to give "#cats#".
            val pattern = Pattern.compile("#[^@#]+?#")
            val matcher = pattern.matcher(item.topicItem.title)
            if (matcher.find()) {
                holder.setText(R.id.tvTopicName, matcher.group(0) ?: "")
            } else {
                holder.setText(R.id.tvTopicName, "#${item.topicItem.title}#")
            }
            // A partNum of 12 gives "12讨论".
            holder.setText(R.id.tvNumber, item.topicItem.partNum.toString() + "讨论")
        }
    }
}
