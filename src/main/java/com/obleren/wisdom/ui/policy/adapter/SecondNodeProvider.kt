/*
 * Draws the second-level rows of the policy tree and handles taps on them. These rows never fold.
 * Any tap opens PolicyListActivity with the row's title and categoryId, the same extras a
 * childless first-level row sends.
 */
package com.obleren.wisdom.ui.policy.adapter

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.SecondNode
import com.obleren.wisdom.ui.policy.PolicyListActivity

class SecondNodeProvider : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_policy_second_layout

    /**
     * Must equal the 2 that PolicyHallAdapter.getItemType returns for a SecondNode.
     */
    override val itemViewType: Int
        get() = 2

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity: SecondNode = data as SecondNode
        val intent = Intent(context, PolicyListActivity::class.java)
        intent.putExtra("title", entity.title)
        intent.putExtra("categoryId", entity.categoryId)
        context.startActivity(intent)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity: SecondNode = item as SecondNode
        helper.setText(R.id.item_policy_second_name, entity.title)
        // Only a zero count hides the label, since unlike first-level rows there is no children
        // check.
        helper.setGone(R.id.item_policy_number, entity.number == 0)
        helper.setText(R.id.item_policy_number, "(${entity.number}条)")
    }

}
