/*
 * Shows a bottom sheet listing dictionary items as rows that can each be checked or unchecked,
 * then reports the checked ones through the listener. onCreate attaches the adapter to the
 * RecyclerView, fills it through initData, and makes row and child clicks flip the isCheck flag in
 * mData. The confirm button runs returnResult, and cancel simply dismisses.
 */
package com.obleren.wisdom.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.entity.OnCheckSelectListener
import com.obleren.wisdom.entity.SelectBottomEntity
import com.obleren.wisdom.ui.project.adapter.SelectBottomAdapter
import com.obleren.wisdom.uikit.common.ToastHelper

/**
 * 底部弹窗选择，可多选
 * @param list 初始化数据列表
 * @param listener 选择结果回调
 */
class SelectBottomPopup(context: Context, val list: List<DictItem>, val listener: OnCheckSelectListener) : BottomPopupView(context) {
    /**
     * Holds one entry per item of list, in the same order and all unchecked at first, so a click
     * position indexes it directly.
     */
    private var mData = mutableListOf<SelectBottomEntity>()
    private val adapter = SelectBottomAdapter()
    private var content: String = ""
    private var value: String = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        initData()
        // A row click and a child-view click toggle the same flag, and the full refresh redraws
        // the new check state.
        adapter.setOnItemClickListener { adapter, _, position ->
            mData[position].isCheck = !mData[position].isCheck
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { adapter, _, position ->
            mData[position].isCheck = !mData[position].isCheck
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener { returnResult() }
    }

    /**
     * Runs once from onCreate, and mData is never cleared, so a second call would append duplicate
     * rows.
     */
    private fun initData() {
        list.forEach {
            mData.add(SelectBottomEntity(it, false))
        }
        adapter.setList(mData)
    }

    private fun returnResult() {
        val checkList = mData.filter { it.isCheck }
        if (checkList.isNotEmpty()) {
            // joinToString uses its default ", " separator, so checked labels A and C give "A, C",
            // and value joins the values in the same order.
            content = checkList.joinToString { it.dictItem.label }
            value = checkList.joinToString { it.dictItem.`val` }
            listener.onSelect(content, value)
            dismiss()
        }
        else {
            ToastHelper.showToast(context, "请至少选择一项")
        }
    }

    /**
     * This layout must provide the recyclerView, btnCancel and btnConfirm ids that onCreate looks
     * up.
     */
    override fun getImplLayoutId(): Int = R.layout.custom_select_layout
}
