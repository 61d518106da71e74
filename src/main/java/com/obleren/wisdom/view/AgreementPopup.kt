/*
 * Builds the consent dialog: the tip text from resources gets clickable spans over the bracketed
 * agreement and policy titles, and the two buttons close the dialog and report the choice to the
 * listener.
 */
package com.obleren.wisdom.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.databinding.DialogAgreementLayoutBinding
import com.obleren.wisdom.entity.OnSelectListener

/**
 * Asks to accept the registration agreement and privacy policy: reports 0 on refusal, 1 on consent,
 * 2 for the agreement link and 3 for the policy link (the links keep the popup open).
 */
class AgreementPopup(context: Context, val listener: OnSelectListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_agreement_layout

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAgreementLayoutBinding.bind(popupImplView)
        binding.agreementTitle.text = "用户协议与隐私政策"
        val text = context.getString(R.string.agreement_popup_tips)
        val span = SpannableStringBuilder(text)
        val color = ContextCompat.getColor(context, R.color.c5586FF)
        // Each title is found in the tip text by its first occurrence, and its span reports the
        // mapped code to the listener without dismissing the popup.
        mapOf("《注册协议》" to 2, "《隐私政策》" to 3).forEach { (link, position) ->
            val start = text.indexOf(link)
            span.setSpan(SpanClickableSpan(color) { _, _ -> listener.onSelect(position) }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.agreementContent.text = span
        // LinkMovementMethod is what delivers taps to the spans; without it the titles would be
        // coloured but not clickable.
        binding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgreementCancel.text = "不同意"
        binding.btnAgreementConfirm.text = "同意"
        binding.btnAgreementCancel.setOnClickListener {
            // On both buttons the popup is dismissed before the listener hears the choice.
            dismiss()
            listener.onSelect(0)
        }
        binding.btnAgreementConfirm.setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
    }
}
