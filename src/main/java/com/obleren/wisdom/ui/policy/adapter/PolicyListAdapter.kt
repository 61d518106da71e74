/*
 * Binds each PolicyDetail to a row showing its title, shortened publish time and policy number.
 * LoadMoreModule gives the adapter the library's load-more paging support.
 */
package com.obleren.wisdom.ui.policy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.policy.response.PolicyDetail

class PolicyListAdapter :
    BaseQuickAdapter<PolicyDetail, BaseViewHolder>(R.layout.item_policy_list_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PolicyDetail) {
        holder.setText(R.id.item_policy_list_name, item.title)
        // Keeps the first 11 characters. publishTime must be at least that long, or substring
        // throws.
        holder.setText(R.id.item_policy_list_date, item.publishTime.substring(0, 11))
        holder.setText(R.id.item_policy_list_number, item.policyNo)
    }

}
