/*
 * Shows a centred progress dialog with a title, a message and a progress bar; tapping outside it
 * does not close it. The setters store the title, the message and the indeterminate mode, and
 * initView applies them once when the view is created, so they must be set before the dialog is
 * shown. setDialogContent and setProgress also update the live view, but they change nothing on
 * screen before the view exists. onCreateDialog keeps the window in mWindow for the status-bar
 * call made from onViewCreated.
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obleren.wisdom.R
import com.obleren.wisdom.util.BarUtils

class CustomLoadingDialog : DialogFragment() {

    private var mWindow: Window? = null
    private var mRootView: View? = null
    private var title: String? = null
    private var content: String? = null
    private var isIndeterminate: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.CustomDialog)
        // Outside taps do not close the dialog. The fragment's cancelable flag, which defaults to
        // true, still decides what the back key does.
        dialog.setCanceledOnTouchOutside(false)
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
        mRootView = inflater.inflate(R.layout.dialog_custom_loading_layout, container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        initView()
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.dialogTitle).text = if (!TextUtils.isEmpty(title)) title else ""
        view!!.findViewById<TextView>(R.id.dialogContent).text = if (!TextUtils.isEmpty(content)) content else ""
        // Only a flag set before the view is created reaches the bar. Calling setIndeterminate
        // after that changes just the field.
        view!!.findViewById<ProgressBar>(R.id.dialogProgress).isIndeterminate = isIndeterminate
        // Progress is set before max, so it is checked against the layout's max. With a max of 100
        // the bar opens at 0 of 100, empty. This also overwrites any earlier setProgress
        // call.
        view!!.findViewById<ProgressBar>(R.id.dialogProgress).apply {
            progress = 0
            max = 100
        }
    }

    fun setDialogTitle(title: String?) {
        this.title = title
    }

    fun setDialogContent(content: String?) {
        this.content = content
        // Stores the text for initView and, if the view already exists, updates the shown message
        // at once. A null or empty value shows as blank.
        view?.findViewById<TextView>(R.id.dialogContent)?.text = if (!TextUtils.isEmpty(content)) content else ""
    }

    fun setIndeterminate(isIndeterminate: Boolean) {
        this.isIndeterminate = isIndeterminate
    }

    fun setProgress(progress: Int) {
        // Goes straight to the bar and keeps no stored copy, so a call made before the view exists
        // is lost. Once initView has run, the value is checked against the bar's max of 100.
        view?.findViewById<ProgressBar>(R.id.dialogProgress)?.progress = progress
    }
    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        BarUtils.setStatusBarLightMode(mWindow!!, true)
    }

    companion object {
        fun newInstance(): CustomLoadingDialog {
            return CustomLoadingDialog()
        }
    }
}
