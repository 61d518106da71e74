/*
 * A bottom sheet whose two buttons show labels from the caller and report their index after
 * closing; cancel only closes and reports nothing.
 */
package com.obleren.wisdom.view

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.BottomChooseLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener

/**
 * Two choices and a cancel button from the bottom; reports 0 for [first], 1 for [second].
 */
class BottomChoosePopup(context: Context, private val first: String, private val second: String, val listener: OnSelectListener) :
    BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.bottom_choose_layout

    override fun onCreate() {
        super.onCreate()
        val binding = BottomChooseLayoutBinding.bind(popupImplView)
        binding.btnNormalMap.text = first
        binding.btnSatelliteMap.text = second
        // The text and the reported codes come only from first and second, whatever the layout's
        // button ids say.
        binding.btnNormalMap.setOnClickListener {
            dismiss()
            listener.onSelect(0)
        }
        binding.btnSatelliteMap.setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
