/*
 * A bottom-anchored, screen-filling dialog for typing a comment, with an emoji popup bound to its
 * input field. onCreateDialog inflates the layout, init wires the views, and initEmoji then builds
 * the popup around the edit text, so emojiMenu exists before any click handler can run. The send
 * button is enabled only while the text is not blank, and sending hands the text to the listener
 * without closing. The hint comes from the "data" argument set by createDialog. Tapping outside
 * the input, cancelling, or closing the soft keyboard dismisses it.
 */
package com.obleren.wisdom.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.emoji.Emoji
import com.obleren.wisdom.R
import com.obleren.wisdom.other.PageTransformer
import org.jetbrains.anko.textColor

class ArticleCommentDialog : DialogFragment() {

    private lateinit var emojiEditText: EmojiEditText
    private lateinit var btnEmoji: ImageView
    private lateinit var btnCancel: TextView
    private lateinit var btnSend: TextView

    private lateinit var emojiMenu: EmojiPopup

    private var listener: OnReplySendListener? = null
    private lateinit var mDialog: Dialog
    private lateinit var rootLayout: FrameLayout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached at this point.
        mDialog = Dialog(activity!!, R.style.ArticleReplyDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = View.inflate(activity, R.layout.dialog_article_reply_input, null)
        init(view)
        mDialog.setContentView(view)
        mDialog.setCanceledOnTouchOutside(false)

        val window = mDialog.window
        val lp = window?.attributes
        // dialog在屏幕底部显示，宽度充满屏幕
        lp?.gravity = Gravity.BOTTOM
        lp?.alpha = 1f // 完全不透明
        lp?.dimAmount = 0f
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // MATCH_PARENT on both axes lets rootLayout catch taps anywhere on screen. Because
        // dimAmount is 0, the dim flag added below does not darken what lies behind.
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // 背景变暗标志
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // 设置EmojiView
        initEmoji(view)
        // initEmoji has to follow init, because build(emojiEditText) needs the lateinit field that
        // init assigns.
        return mDialog
    }

    private fun init(view: View) {

        rootLayout = view.findViewById(R.id.rootLayout)

        // Closes the emoji popup before the dialog, so it is not left showing.
        rootLayout.setOnClickListener {
            emojiMenu.dismiss()
            dismiss()
        }

        emojiEditText = view.findViewById(R.id.emojiEditText)
        emojiEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // A null Editable leaves isEmpty null, which the check below treats as empty.
                val isEmpty = s?.run {
                    this.isBlank()
                }

                // For example, "   " is blank, so Send is disabled and gray; "a" enables it and
                // turns it blue.
                if (isEmpty == null || isEmpty) {
                    // 不可点击
                    btnSend.isEnabled = false
                    // 设置文字颜色
                    btnSend.textColor = ContextCompat.getColor(context!!, R.color.c999999)
                } else {
                    btnSend.isEnabled = true
                    btnSend.textColor = ContextCompat.getColor(context!!, R.color.c5586FF)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Falls back to the default prompt when there are no arguments or the "data" key is
        // missing.
        val replyTo: CharSequence = arguments?.run {
            this.getString("data")
        } ?: "请发表你的观点"

        emojiEditText.hint = replyTo

        btnEmoji = view.findViewById(R.id.btnEmoji)
        btnEmoji.setOnClickListener {
            emojiMenu.toggle()
        }

        // btnSend is assigned after the watcher is registered, which works because the watcher
        // only touches it on later text changes.
        btnSend = view.findViewById(R.id.btnSend)
        btnSend.setOnClickListener {
            // Sending neither clears the text nor closes the dialog; the listener decides what
            // follows.
            listener?.onSend(emojiEditText.text.toString())
        }

        btnCancel = view.findViewById(R.id.tvCancel)
        btnCancel.setOnClickListener {
            emojiMenu.dismiss()
            dismiss()
        }

    }

    private fun initEmoji(view: View) {
        // The popup is rooted at the dialog's view and types into emojiEditText. The backspace,
        // emoji and keyboard-open callbacks only log.
        emojiMenu = EmojiPopup.Builder.fromRootView(view).setOnEmojiBackspaceClickListener { v: View? ->
            Log.d("WANT", "Clicked on Backspace")
        }.setOnEmojiClickListener { _: EmojiImageView, _: Emoji ->
            Log.d("WANT", "Clicked on emoji")
        }.setOnEmojiPopupShownListener {
            // While the popup is showing, the button shows the keyboard icon, and the dismiss
            // callback below restores the emoji icon.
            btnEmoji.setImageResource(R.mipmap.icon_keyboard)
        }.setOnSoftKeyboardOpenListener { keyBoardHeight: Int ->
            Log.d("WANT", "Opened soft keyboard")
        }.setOnSoftKeyboardCloseListener {
            // Closing the soft keyboard closes the whole dialog, not just the input.
            dismiss()
        }.setOnEmojiPopupDismissListener {
            btnEmoji.setImageResource(R.mipmap.icon_emoji)
        }.setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
            .setPageTransformer(PageTransformer())
            .build(emojiEditText)
    }

    /**
     * Only one listener is kept, and each call replaces the last.
     */
    fun setOnReplySendListener(l: OnReplySendListener) {
        listener = l
    }

    override fun onResume() {
        super.onResume()
        // Focusing the field on every resume puts the cursor back in the input.
        emojiEditText.requestFocus()
    }

    interface OnReplySendListener {
        fun onSend(content: String)
    }

    companion object {
        /**
         * Stores replyTo under "data", which init reads back as the input hint.
         */
        fun createDialog(replyTo: String): ArticleCommentDialog {
            val dialog = ArticleCommentDialog()
            val bundle = Bundle()
            bundle.putString("data", replyTo)
            dialog.arguments = bundle
            return dialog
        }
    }
}
