/*
 * A bottom popup holds a single-line-bar text input with an emoji picker and hands the typed text
 * to an InputProxy when the user sends. onCreate binds the views, attaches one shared click
 * listener and sets up the text field, in that order. Tapping the emoji button hides the keyboard
 * and shows the picker. Tapping the text field hides the picker and brings the keyboard back.
 * Picked emoji are written into the field at the cursor, and a watcher converts emoticon text and
 * caps the length at 5000 as counted by StringUtil.counterChars.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;
import com.obleren.wisdom.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.obleren.wisdom.uikit.business.session.emoji.MoonUtil;
import com.obleren.wisdom.uikit.common.util.string.StringUtil;

public class LiveEditTextBottomPopup extends BottomPopupView implements IEmoticonSelectedListener {

    // data
    private InputProxy inputProxy;

    // view
    private View rootView;
    private View sendMessageButtonInInputBar;
    private EditText messageEditText;
    private View emojiButtonInInputBar;
    private View moreFunctionButtonInInputBar;
    private EmoticonPickerView emoticonPickerView;

    private final Context context;

    /**
     * One listener is shared by every clickable view. Clicks on the root layout and on the
     * more-function button match no case and do nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.emoji_button:
                    showEmojiLayout();
                    break;
                case R.id.buttonSendMessage:
                    if (inputProxy != null) {
                        // The text is passed on exactly as typed, without trimming.
                        inputProxy.onSendMessage(messageEditText.getText().toString());
                    }
                    // The field is cleared before dismissing, so the next time the popup is shown
                    // it starts empty.
                    messageEditText.setText("");
                    LiveEditTextBottomPopup.this.dismiss();
                    break;
                case R.id.editTextMessage:
                    hideEmojiLayout();
                    break;
            }
        }
    };

    public LiveEditTextBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // findViews must run first, because setListeners and initTextEdit use the fields it
        // assigns.
        findViews();
        setListeners();
        initTextEdit();
    }

    private void findViews() {
        rootView = findViewById(R.id.input_layout);
        messageEditText = findViewById(R.id.editTextMessage);
        sendMessageButtonInInputBar = findViewById(R.id.buttonSendMessage);
        // The switch layout and the more-function button are hidden, which leaves emoji and send
        // as the bar's only visible buttons.
        rootView.findViewById(R.id.switchLayout).setVisibility(View.GONE);
        emojiButtonInInputBar = rootView.findViewById(R.id.emoji_button);
        emojiButtonInInputBar.setVisibility(View.VISIBLE);
        moreFunctionButtonInInputBar = rootView.findViewById(R.id.buttonMoreFuntionInText);
        moreFunctionButtonInInputBar.setVisibility((View.GONE));
        emoticonPickerView = findViewById(R.id.emoticon_picker_view);
    }

    private void setListeners() {
        rootView.setOnClickListener(clickListener);
        messageEditText.setOnClickListener(clickListener);
        sendMessageButtonInInputBar.setOnClickListener(clickListener);
        emojiButtonInInputBar.setOnClickListener(clickListener);
        moreFunctionButtonInInputBar.setOnClickListener(clickListener);
    }

    private void initTextEdit() {
        messageEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Any focus change, gained or lost, clears the hint.
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            messageEditText.setHint("");
            checkSendButtonEnable(messageEditText);
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            // onTextChanged stores start and count because afterTextChanged receives only the
            // Editable and needs the range that was just inserted.
            private int start;

            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(messageEditText);

                // Emoticon conversion is limited to the range that was just inserted.
                MoonUtil.replaceEmoticons(context, s, start, count);

                int editEnd = messageEditText.getSelectionEnd();

                // The watcher is detached while it deletes, so its own edits do not call
                // afterTextChanged again. It is attached again at the end.
                messageEditText.removeTextChangedListener(this);
                // 控制输入框字符个数
                while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                    // Each pass removes the character just before the cursor and moves the cursor
                    // back one. For example, with the cursor at 5003 and the counter over the
                    // limit, the last-typed characters go first until the count fits or the cursor
                    // reaches 0.
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // The cursor is placed where the deletions stopped, or where it already was if
                // nothing was deleted.
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
            }
        });

    }

    private void checkSendButtonEnable(EditText editTextMessage) {
        boolean isEmpty = TextUtils.isEmpty(StringUtil.removeBlanks(editTextMessage
                .getText().toString()));
        // This only ever shows the send button. Empty or blank text leaves its visibility
        // unchanged.
        if (!isEmpty && editTextMessage.hasFocus()) {
            moreFunctionButtonInInputBar.setVisibility((View.GONE));
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    private void showInputMethod() {
        messageEditText.requestFocus();
        messageEditText.setSelection(messageEditText.getText().length());
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageEditText, 0);
    }

    private void showEmojiLayout() {
        hideInputMethod();
        // Focus is requested after the keyboard is hidden, so the field keeps its cursor for emoji
        // insertion while the keyboard stays down.
        messageEditText.requestFocus();
        // 设置listener等.
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonPickerView.show(this);
    }

    private void hideEmojiLayout() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
        showInputMethod();
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = messageEditText.getText();

        if ("/DEL".equals(key)) {
            // "/DEL" sends a backspace key press rather than editing the Editable directly.
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = messageEditText.getSelectionStart();
            int end = messageEditText.getSelectionEnd();
            // A negative selection, meaning no cursor, is clamped to 0, so the emoji goes at the
            // start of the text.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    /**
     * If no proxy is set, sending still clears the field and dismisses the popup, but nothing is
     * delivered.
     */
    public void setInputProxy(InputProxy inputProxy) {
        this.inputProxy = inputProxy;
    }

    public interface InputProxy {
        void onSendMessage(String text);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_live_edit_text_layout;
    }
}
