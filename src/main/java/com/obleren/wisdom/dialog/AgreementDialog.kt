/*
 * Shows a centered agreement prompt and reports the user's choice to one registered
 * OnDialogListener as an integer code. onCreateDialog styles the window, onCreateView inflates the
 * layout, and onViewCreated wires the two buttons and a clickable title inside the tip text. Each
 * of the three paths reports its code and then dismisses: 1 for agree, 0 for disagree, 2 for
 * tapping the linked title. Touching outside does not cancel it, so the user leaves through one of
 * those three paths or the back key.
 */
package com.obleren.wisdom.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obleren.wisdom.R
import com.obleren.wisdom.view.ClickableSpanNoUnderline
import com.obleren.wisdom.view.SpanClickableSpan

/**
 * 用户协议选择dialog
 */
class AgreementDialog : DialogFragment(), View.OnClickListener {

    private var listener: OnDialogListener? = null
    private var rootView: View? = null
    private var window: Window? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // activity!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.MyDialogAgreement)
        dialog.setCanceledOnTouchOutside(false) // 点击外部不取消
        window = dialog.window
        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // A dimAmount of 0.4 darkens the screen behind the dialog partly.
            lp.dimAmount = 0.4f
            it.attributes = lp
            it.setBackgroundDrawableResource(R.drawable.agreement_dialog_bg)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_agreement_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }


    private fun initView() {

        // rootView is only set in onCreateView, so initView must run after it, which onViewCreated
        // ensures.
        val tvContent = rootView!!.findViewById<TextView>(R.id.tv_content)
        val btnAgree = rootView!!.findViewById<TextView>(R.id.btn_agree)
        val btnDisAgree = rootView!!.findViewById<TextView>(R.id.btn_disagree)

        btnAgree.setOnClickListener(this)
        btnDisAgree.setOnClickListener(this)

        val string = resources.getString(R.string.agreement_tips)
        // The span covers the first occurrence of the bracketed title in this string, so the
        // resource must contain it; indexOf would return -1 and setSpan rejects a negative start.
        val spanStr = SpannableStringBuilder(string)

        val color = ContextCompat.getColor(context!!, R.color.c5586FF)

        // 点击
        spanStr.setSpan(SpanClickableSpan(color, ClickableSpanNoUnderline.OnClickListener { v, isFont ->
            listener?.onClick(2)
            // Tapping the title reports code 2 and closes the dialog just like the buttons do.
            dismiss()
        }), string.indexOf("《用户协议与隐私政策》"), string.indexOf("《用户协议与隐私政策》") + "《用户协议与隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvContent.text = spanStr
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
        // code 2 would never be reported.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_agree) {
            listener?.onClick(1)
        } else if (v.id == R.id.btn_disagree) {
            listener?.onClick(0)
        }
        // Runs for any clicked view, so the dialog closes even when no listener is set.
        dismiss()
    }

    /**
     * Replaces any earlier listener; passing null silences all three codes.
     */
    fun setOnDialogListener(listener: OnDialogListener?) {
        this.listener = listener
    }

    /**
     * type is 1 for agree, 0 for disagree, 2 for the agreement title link.
     */
    interface OnDialogListener{
        fun onClick(type: Int)
    }

    companion object{
        /**
         * Creates the dialog with no arguments; the listener has to be set separately.
         */
        fun newInstance(): AgreementDialog {
            return  AgreementDialog()
        }
    }
}
