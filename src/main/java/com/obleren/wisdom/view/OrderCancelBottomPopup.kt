/*
 * Builds a bottom sheet from the order-cancel layout and, in onCreate, fills its title, hint and
 * four reason labels. Tapping any reason row ticks that row's box and unticks the other three. The
 * cancel button closes the sheet and then passes the ticked box's index to the listener. The close
 * button only dismisses, so the listener hears nothing.
 */
package com.obleren.wisdom.view

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.CustomOrderCancelLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener

/**
 * Asks for the reason of cancelling an order; one reason is ticked at a time, and cancelling reports
 * the ticked reason's index (0 to 3).
 */
class OrderCancelBottomPopup(context: Context, val listener: OnSelectListener) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.custom_order_cancel_layout

    override fun onCreate() {
        super.onCreate()
        val binding = CustomOrderCancelLayoutBinding.bind(popupImplView)
        binding.orderCancelTitle.text = "取消订单"
        binding.orderCancelTips.text = "请选择取消订单的原因"
        val boxes = listOf(binding.checkBox1, binding.checkBox2, binding.checkBox3, binding.checkBox4)
        val rows = listOf(binding.btnReason1, binding.btnReason2, binding.btnReason3, binding.btnReason4)
        listOf("不想买了", "信息填写错误", "重复下单", "其他原因").forEachIndexed { i, reason -> boxes[i].text = reason }
        // The first reason starts ticked, so cancelling without choosing reports 0.
        boxes[0].isChecked = true
        rows.forEachIndexed { i, row ->
            row.setOnClickListener { boxes.forEachIndexed { j, box -> box.isChecked = i == j } }
        }
        binding.btnCancelOrder.setOnClickListener {
            dismiss()
            listener.onSelect(boxes.indexOfFirst { it.isChecked })
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
