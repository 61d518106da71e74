/*
 * Shows a centered dialog with the given title and content text and a single button that reports
 * the value 1 to the listener and then closes the dialog.
 */
package com.obleren.wisdom.view

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.OnSelectListener
import android.view.View
import android.widget.TextView

// The layout's views, read as the synthetic accessors of this file used to read them.
private val View.tvResultTitle get() = findViewById<TextView>(R.id.tv_result_title)
private val View.tvResultContent get() = findViewById<TextView>(R.id.tv_result_content)
private val View.btnConfirm get() = findViewById<View>(R.id.btn_confirm)

class ResultConfirmPopup(context: Context, private val titleStr: String, private val contentStr: String, val listener: OnSelectListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_result_confirm
    }

    override fun onCreate() {
        super.onCreate()
        tvResultTitle.text = titleStr
        tvResultContent.text = contentStr
        // The listener is told before dismiss() is called, and no other path in this class calls
        // it.
        btnConfirm.setOnClickListener {
            listener.onSelect(1)
            dismiss()
        }
    }
}
