/*
 * Tree adapter for the policy category screen. It registers one provider per level and maps each
 * node to its view type: 1 for FirstNode and 2 for SecondNode. These must equal each provider's
 * itemViewType.
 */
package com.obleren.wisdom.ui.policy.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.obleren.wisdom.entity.FirstNode
import com.obleren.wisdom.entity.SecondNode

class PolicyHallAdapter : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(FirstNodeProvider())
        addFullSpanNodeProvider(SecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is FirstNode) {
            1
        } else if (node is SecondNode) {
            2
        } else {
            -1
        }
    }

}
