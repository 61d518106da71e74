/*
 * Bottom sheet that inflates custom_share_layout and reports the tapped share target to the
 * listener as an index; each target button dismisses the sheet before calling back.
 */
package com.obleren.wisdom.view

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.OnSelectListener
import android.content.Context

class ShareBottomPopup(context: Context, val listener: OnSelectListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_share_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Close only dismisses; the listener gets no selection.
        findViewById<RelativeLayout>(R.id.btnShareClose).setOnClickListener {
            dismiss()
        }
        // Indexes 0, 1 and 2 map to these three buttons in order.
        findViewById<LinearLayout>(R.id.btnShareFriends).setOnClickListener {
            dismiss()
            listener.onSelect(0)
        }
        findViewById<LinearLayout>(R.id.btnShareWx).setOnClickListener {
            dismiss()
            listener.onSelect(1)
        }
        findViewById<LinearLayout>(R.id.btnShareWxTime).setOnClickListener {
            dismiss()
            listener.onSelect(2)
        }
    }
}
