/*
 * Shows a centred three-button dialog for leaving a live room and reports the choice as a number
 * to a single listener. onCreateDialog styles and dims the window and keeps it. onViewCreated then
 * uses that window for the status-bar call and wires the three buttons to onClick. Each tap maps
 * the button id to its code, notifies the listener if one is set, and then dismisses the dialog.
 */
package com.obleren.wisdom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obleren.wisdom.R
import com.obleren.wisdom.util.BarUtils

class LiveRoomBackDialog : DialogFragment(), View.OnClickListener {
    private var mRootView: View? = null
    private var mWindow: Window? = null

    interface OnDialogBackListener {
        //0 确定 1 最小化 2 关闭
        fun onClick(type: Int)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.MyDialogAgreement)
        // A tap outside dismisses the dialog without calling onClick, so the listener gets no code
        // for that exit.
        dialog.setCanceledOnTouchOutside(true)
        mWindow = dialog.window
        mWindow?.apply {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Dims the content behind a little less than CustomDialog and CustomLoadingDialog,
            // which use 0.5.
            params.dimAmount = 0.4f
            this.attributes = params
            setBackgroundDrawableResource(R.drawable.live_room_dialog_bg)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.dialog_live_room_back_layout, container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        initView()
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.btnLiveRoomClose).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.btnLiveRoomConfirm).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.btnLiveRoomCancel).setOnClickListener(this)
    }

    fun initImmersionBar() {
        // This method is public, but it relies on onCreateDialog having set mWindow; called
        // earlier than that, it throws on the !!.
        BarUtils.setStatusBarLightMode(mWindow!!, true)
    }

    override fun onClick(v: View) {
        // Ids map to codes as close 2, confirm 0 and cancel 1. These codes differ from
        // CustomDialog, where cancel is 0 and confirm is 1.
        when (v.id) {
            R.id.btnLiveRoomClose -> {//关闭直播间
                listener?.onClick(2)
            }
            R.id.btnLiveRoomConfirm -> {//确定
                listener?.onClick(0)
            }
            R.id.btnLiveRoomCancel -> {//最小化
                listener?.onClick(1)
            }
        }
        dismiss()
    }

    private var listener: OnDialogBackListener? = null
    /**
     * Accepts null, which clears the listener so that taps only dismiss the dialog.
     */
    fun setOnDialogListener(listener: OnDialogBackListener?) {
        this.listener = listener

    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveRoomBackDialog {
            return LiveRoomBackDialog()
        }
    }

}
