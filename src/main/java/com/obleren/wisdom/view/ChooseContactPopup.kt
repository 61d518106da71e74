/*
 * A centred dialog with fixed texts asking where to share; each choice dismisses the dialog and
 * then reports its code.
 */
package com.obleren.wisdom.view

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.ChooseContactLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener

/**
 * Asks whether to share to a friend (reports 0) or to a group (reports 1).
 */
class ChooseContactPopup(context: Context, val listener: OnSelectListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.choose_contact_layout

    override fun onCreate() {
        super.onCreate()
        val binding = ChooseContactLayoutBinding.bind(popupImplView)
        binding.dialogShareTitle.text = "分享"
        binding.dialogShareContent.text = "分享给好友还是群组？"
        binding.btnShareFriend.text = "好友"
        binding.btnShareTeam.text = "群组"
        binding.btnShareCancel.text = "取消"
        binding.btnShareFriend.setOnClickListener {
            dismiss()
            listener.onSelect(0)
        }
        binding.btnShareTeam.setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
        // Cancel sends nothing to the listener, so a caller waiting for a code gets none.
        binding.btnShareCancel.setOnClickListener { dismiss() }
    }
}
