/*
 * Shows a centred dialog whose title and body come from the constructor and are filled once the
 * layout is bound in onCreate.
 */
package com.obleren.wisdom.view

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.PermissionLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener

/**
 * Explains a missing permission; reports 0 on cancel and 1 on confirm.
 */
class PermissionPopup(context: Context, private val title: String, private val content: String, val listener: OnSelectListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.permission_layout

    override fun onCreate() {
        super.onCreate()
        val binding = PermissionLayoutBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Each button asks for dismiss before it reports its code, so the listener's callback runs
        // after the popup has begun closing.
        binding.btnCancel.setOnClickListener {
            dismiss()
            listener.onSelect(0)
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
    }
}
