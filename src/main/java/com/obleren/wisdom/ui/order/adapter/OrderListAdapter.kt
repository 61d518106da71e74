/*
 * Binds each order to a list row showing its number, total, name and a status label. Unpaid and
 * paid orders get a visible action button, and its taps arrive as child clicks. The adapter also
 * supports paging through load-more.
 */
package com.obleren.wisdom.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.order.response.GenerateResponse

class OrderListAdapter(data: MutableList<GenerateResponse>) :
    BaseQuickAdapter<GenerateResponse, BaseViewHolder>(R.layout.item_order_list_layout, data),
    LoadMoreModule {
    init {
        // Registers the action button so that taps on it are delivered as child clicks.
        addChildClickViewIds(R.id.item_order_browse)
    }

    override fun convert(holder: BaseViewHolder, item: GenerateResponse) {
        holder.setText(R.id.item_order_number, "订单编号："+item?.orderNo)
        holder.setText(R.id.item_order_price, "总价：¥"+item?.totalAmount)
        holder.setText(R.id.item_order_title,item?.orderName)
        // Button text follows the status: unpaid shows pay now and paid shows view report, while
        // cancelled and closed hide the button.
        when (item?.orderStatus) {
            "0" -> { // 未支付
                holder.setText(R.id.item_order_status, "待付款")
                holder.setText(R.id.item_order_browse, "立即支付")
                // Visibility is set in every branch because rows are recycled. Without it, a row
                // hidden for a cancelled order would stay hidden when reused.
                holder.setGone(R.id.item_order_browse, false)
            }
            "1" -> { // 支付成功（查看报告）
                holder.setText(R.id.item_order_status, "已付款")
                holder.setText(R.id.item_order_browse, "查看报告")
                holder.setGone(R.id.item_order_browse, false)
            }
            "2" -> { // 订单取消
                holder.setText(R.id.item_order_status, "已取消")
                holder.setGone(R.id.item_order_browse,true)
            }
            "3" -> { // 订单关闭
                holder.setText(R.id.item_order_status, "已关闭")
                holder.setGone(R.id.item_order_browse,true)
            }
        }

    }
}
