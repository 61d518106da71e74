package com.obleren.wisdom.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.BottomListLayoutBinding
import com.obleren.wisdom.entity.ApproveType
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.ui.stamp.adapter.ApproveTypeAdapter

/**
 * A filter sheet: one of [items] is picked (marked selected in the list itself, so the choice shows
 * again next time) and confirmed with its position; reset clears the choice and reports -1.
 */
class BottomListPopup(context: Context, private val items: ArrayList<ApproveType>, val listener: OnSelectListener) :
    BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.bottom_list_layout

    override fun onCreate() {
        super.onCreate()
        val binding = BottomListLayoutBinding.bind(popupImplView)
        val adapter = ApproveTypeAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
        adapter.setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.btnConfirm.setOnClickListener {
            val position = items.indexOfFirst { it.isSelect }
            dismiss()
            if (position >= 0) {
                listener.onSelect(position)
            }
        }
        binding.btnReset.setOnClickListener {
            items.forEach { it.isSelect = false }
            dismiss()
            listener.onSelect(-1)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
