package com.obleren.wisdom.view

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.CenterTipsLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.util.SPUtil

/**
 * The notice shown before the stamp or the OA feature; confirming goes on (reports 1), and with
 * "don't show again" ticked the notice is not shown for that feature any more.
 */
class CenterTipsPopup(context: Context, private val isStamp: Boolean, val listener: OnSelectListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.center_tips_layout

    override fun onCreate() {
        super.onCreate()
        val binding = CenterTipsLayoutBinding.bind(popupImplView)
        binding.tvTitle.text = if (isStamp) "图片盖章" else "自助OA"
        binding.tvContent.text = if (isStamp) {
            "盖章申请经审批后，可在印章机前远程用印，用印过程全程录像。"
        } else {
            "自助OA需先绑定OA账号，绑定后可在应用内处理OA事务。"
        }
        binding.btnConfirm.setOnClickListener {
            if (binding.cbAgree.isChecked) {
                if (isStamp) SPUtil.setShowStamp(true) else SPUtil.setShowOa(true)
            }
            dismiss()
            listener.onSelect(1)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
