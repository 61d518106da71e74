/*
 * Bottom sheet from stamp_choose_file_layout offering a file or an image; the tapped choice
 * reaches the listener as 0 or 1, and then the sheet dismisses.
 */
package com.obleren.wisdom.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.obleren.wisdom.R
import com.obleren.wisdom.entity.OnSelectListener

class StampChooseFilePopup(context: Context, val listener: OnSelectListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.stamp_choose_file_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The close icon dismisses without calling the listener.
        findViewById<ImageView>(R.id.btnClose).run {
            setOnClickListener {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.btnFile).run {
            setOnClickListener {
                // The listener runs before dismiss(), the reverse of the share sheet's order.
                listener.onSelect(0)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.btnImage).run {
            setOnClickListener {
                listener.onSelect(1)
                dismiss()
            }
        }

    }
}
