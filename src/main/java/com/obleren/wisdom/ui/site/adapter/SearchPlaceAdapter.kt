/*
 * Fills a row from each Baidu map search suggestion: the key as the title and the address below
 * it.
 */
package com.obleren.wisdom.ui.site.adapter

import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R

class SearchPlaceAdapter : BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.item_search_place_layout) {

    override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        holder.setText(R.id.item_search_place_title, item.key)
            .setText(R.id.item_search_place_address, item.address)
    }
}
