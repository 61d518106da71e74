/*
 * Binds each TopicItem to an item_explore_list row, showing a topic tag taken from its title, the
 * introduction and a discussion count. LoadMoreModule lets the base adapter page more rows onto
 * the list passed in.
 */
package com.obleren.wisdom.home.topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.topic.response.TopicItem
import java.util.regex.Matcher
import java.util.regex.Pattern

class TopicListAdapter(
    mData: MutableList<TopicItem>
) :
    BaseQuickAdapter<TopicItem, BaseViewHolder>(R.layout.item_explore_list, mData),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TopicItem) {
        // The lazy pattern takes the first span that starts and ends with # and contains no @ or
        // #. For example, "hi #cats# and #dogs#" shows "#cats#", and a title with no such span is
        // wrapped in # instead.
        val pattern: Pattern = Pattern.compile("#[^@#]+?#")
        val m: Matcher = pattern.matcher(item.title)
        if (m.find()) {
            val tagName = m.group(0)
            holder.setText(R.id.tvTopic, tagName ?: "")
        } else {
            holder.setText(R.id.tvTopic, "#" + item.title + "#")
        }
        holder.setText(R.id.tvContent, item.introduction)
        holder.setText(R.id.tvNumber, "${item.partNum}条讨论")
    }
}
