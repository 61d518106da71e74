/*
 * Binds each income record to a bill-list row and shows its title, signed amount, time and running
 * total. The adapter also takes part in paging through LoadMoreModule.
 */
package com.obleren.wisdom.ui.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.income.response.Record

class BillDetailAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_bill_detail_layout),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.item_bill_detail_title,item.incomeName)

        // Amounts whose text already has a minus sign are shown as they are. All others get a "+"
        // prefix, so -3.5 shows as "-3.50" and 12 shows as "+12.00".
        val amount = if (item.incomeAmount.toString().contains("-")){
            String.format("%.2f",item.incomeAmount)
        }else{
            "+"+String.format("%.2f",item.incomeAmount)
        }
        holder.setText(R.id.item_bill_detail_data,amount)
        holder.setText(R.id.item_bill_detail_date,item.insertTime)

        // The record's totalAmount is formatted to two decimals and labelled as total earnings.
        val balance = String.format("%.2f",item.totalAmount)
        holder.setText(R.id.item_bill_detail_balance,"总收益："+balance)

    }
}
