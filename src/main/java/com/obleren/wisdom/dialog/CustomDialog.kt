/*
 * Shows a centred confirm dialog with a title, a message and a confirm label taken from fields
 * that the setters store, and reports which of its two buttons was tapped. The setters must run
 * before the dialog's view is created, because initView reads the fields only once, from
 * onViewCreated. onCreateDialog sizes and dims the window and keeps it in mWindow for the
 * status-bar call that follows. The type constant picks which of the title, cancel button and
 * divider are visible. A button tap reports 0 for cancel or 1 for confirm to the registered
 * listener and then dismisses the dialog.
 */
package com.obleren.wisdom.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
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

class CustomDialog : DialogFragment(), View.OnClickListener {

    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    private var type = 0
    private var mRootView: View? = null
    /**
     * Stored by onCreateDialog and read with !! in initImmersionBar. DialogFragment creates the
     * dialog before it creates the view, so the field is set by then.
     */
    private var mWindow //窗口
            : Window? = null

    interface OnDialogListener {
        /**
         * Receives 0 when the cancel button is tapped and 1 when the confirm button is tapped.
         */
        fun onClick(type: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.CustomDialog)
        // A tap outside closes the dialog without going through onClick, so the listener hears
        // nothing in that case.
        dialog.setCanceledOnTouchOutside(true)
        mWindow = dialog.window
        mWindow?.apply {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.5f
            this.attributes = params
            setBackgroundDrawableResource(R.drawable.custom_dialog_bg)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.dialog_custom_layout, container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        initView()
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.custom_cancel_btn).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.custom_confirm_btn).setOnClickListener(this)
        // A type outside 0–3 matches no branch and leaves each view with the visibility set in the
        // layout. The divider custom_line_02 is hidden together with the cancel button in both
        // types that drop that button.
        when (type) {
            NORMAL -> {
                view!!.findViewById<TextView>(R.id.custom_dialog_title).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_dialog_content).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_cancel_btn).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.custom_line_02).visibility = View.VISIBLE
            }
            NO_TITLE -> {
                view!!.findViewById<TextView>(R.id.custom_dialog_title).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.custom_dialog_content).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_cancel_btn).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.custom_line_02).visibility = View.VISIBLE
            }
            NO_CANCEL_BTN -> {
                view!!.findViewById<TextView>(R.id.custom_dialog_title).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_dialog_content).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_cancel_btn).visibility = View.GONE
                view!!.findViewById<View>(R.id.custom_line_02).visibility = View.GONE
            }
            NO_CANCEL_AND_TITLE -> {
                view!!.findViewById<TextView>(R.id.custom_dialog_title).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.custom_dialog_content).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.custom_cancel_btn).visibility = View.GONE
                view!!.findViewById<View>(R.id.custom_line_02).visibility = View.GONE
            }
        }

        // A null or empty title or content shows as blank. A null or empty confirm label falls
        // back to 确定.
        view!!.findViewById<TextView>(R.id.custom_dialog_title).text = if (!TextUtils.isEmpty(title)) title else ""
        view!!.findViewById<TextView>(R.id.custom_dialog_content).text = if (!TextUtils.isEmpty(content)) content else ""
        view!!.findViewById<TextView>(R.id.custom_confirm_btn).text = if (!TextUtils.isEmpty(confirm)) confirm else "确定"

    }

    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        BarUtils.setStatusBarLightMode(mWindow!!, true)
    }

    override fun onClick(v: View) {

        when {
            // Buttons are matched by looking them up again in the view rather than by id. Any
            // other view falls through with no callback.
            v == view?.findViewById<TextView>(R.id.custom_cancel_btn) -> {
                listener?.onClick(0)
            }

            v == view?.findViewById<TextView>(R.id.custom_confirm_btn) -> {
                listener?.onClick(1)
            }
        }

        // Runs after the callback on every click, so the listener is notified before the dialog is
        // dismissed.
        dismiss()
    }

    private var listener: OnDialogListener? = null

    /**
     * Expects one of the companion constants. The value is read only in initView, so a later call
     * does not change a dialog that is already shown.
     */
    fun setDialogType(type: Int) {
        this.type = type
    }

    fun setDialogTitle(title: String?) {
        this.title = title
    }

    fun setDialogContent(content: String?) {
        this.content = content
    }

    fun setDialogConfirm(confirm: String?) {
        this.confirm = confirm
    }

    fun setOnDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }

    companion object {
        const val NORMAL = 0                        //正常
        const val NO_TITLE = 1                      //不显示标题
        const val NO_CANCEL_BTN = 2                 //不显示取消按钮
        const val NO_CANCEL_AND_TITLE = 3           //不显示标题和取消按钮
        @JvmStatic
        fun newInstance(): CustomDialog {
            return CustomDialog()
        }
    }
}
