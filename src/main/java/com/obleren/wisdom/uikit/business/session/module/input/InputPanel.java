/*
 * Drives the chat input bar. Each text change goes first to the registered mention watchers, then
 * updates the send and more buttons, then may send a typing notice. The emoji picker and the
 * actions panel share the space under the bar: opening either one first collapses both, then tells
 * the proxy the panel expanded. Sending builds a text message that carries the accounts the
 * mention manager collected, and hands it to the proxy; the field is cleared only when the proxy
 * reports it handled the message. Action results come back through onActivityResult, matched to
 * the action by request code.
 */
package com.obleren.wisdom.uikit.business.session.module.input;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obleren.wisdom.R;
import com.obleren.wisdom.databinding.NimActionsItemLayoutBinding;
import com.obleren.wisdom.databinding.NimMessageActivityActionsLayoutBinding;
import com.obleren.wisdom.uikit.api.model.session.SessionCustomization;
import com.obleren.wisdom.uikit.business.ait.AitManager;
import com.obleren.wisdom.uikit.business.ait.AitTextChangeListener;
import com.obleren.wisdom.uikit.business.recent.TeamMemberAitHelper;
import com.obleren.wisdom.uikit.business.session.actions.BaseAction;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;
import com.obleren.wisdom.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.obleren.wisdom.uikit.business.session.module.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat's input: a text line with emoji, a send button that shows once there is text, and a
 * "more" button opening the actions (picture, video, place …). In one-to-one chats typing tells the
 * other side, at most every few seconds. There is no voice input, so it never records.
 */
public class InputPanel implements AitTextChangeListener, IEmoticonSelectedListener {

    /**
     * Least gap in milliseconds between two typing notices to the same chat.
     */
    private static final long TYPING_INTERVAL = 5000;

    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private final EditText editText;
    private final View sendButton;
    private final View moreButton;
    private final EmoticonPickerView emoticonPicker;
    private final ViewGroup bottomLayout;
    /**
     * Mention watchers, fed by the single watcher set up in the constructor and in the order they
     * were added. onDestroy empties the list.
     */
    private final List<TextWatcher> aitWatchers = new ArrayList<>();
    private NimMessageActivityActionsLayoutBinding actionsLayout;
    private SessionCustomization customization;
    private boolean robotMode;
    /**
     * Time of the last typing notice. It starts at 0, so the first non-empty edit in a P2P chat
     * always sends one.
     */
    private long lastTypingSent;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        editText = view.findViewById(R.id.editTextMessage);
        sendButton = view.findViewById(R.id.buttonSendMessage);
        moreButton = view.findViewById(R.id.buttonMoreFuntionInText);
        emoticonPicker = view.findViewById(R.id.emoticon_picker_view);
        bottomLayout = view.findViewById(R.id.messageActivityBottomLayout);
        // Voice controls are hidden whenever the layout has them; a null check covers layouts that
        // lack any of them.
        for (int id : new int[]{R.id.buttonAudioMessage, R.id.buttonTextMessage, R.id.audioRecord}) {
            View voice = view.findViewById(id);
            if (voice != null) {
                voice.setVisibility(View.GONE);
            }
        }
        emoticonPicker.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // Each action learns its position in the list and the session. reload later updates the
        // session but keeps the positions.
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                for (TextWatcher watcher : aitWatchers) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextWatcher watcher : aitWatchers) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mention watchers see the edit before the button state and typing notice are
                // worked out, so any text they change is already in s.
                for (TextWatcher watcher : aitWatchers) {
                    watcher.afterTextChanged(s);
                }
                showSendButton();
                sendTypingCommand();
            }
        });
        // Focusing the text field closes the emoji and action panels so they do not stay open next
        // to the keyboard.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                collapse(true);
                container.proxy.onInputPanelExpand();
            }
        });
        sendButton.setOnClickListener(v -> onTextMessageSend());
        moreButton.setOnClickListener(v -> toggleActions());
        View emojiButton = view.findViewById(R.id.emoji_button);
        emojiButton.setOnClickListener(v -> toggleEmoticons());
        showSendButton();
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /** Robots take the same text messages, so only the state is kept. */
    public void switchRobotMode(boolean robotMode) {
        this.robotMode = robotMode;
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        aitWatchers.add(watcher);
    }

    public boolean isRecording() {
        return false;
    }

    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    private void showSendButton() {
        // Whitespace alone counts as empty, so "   " keeps the send button hidden.
        boolean hasText = !TextUtils.isEmpty(editText.getText().toString().trim());
        sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // The more button shows only when there is no text and at least one action exists. Send
        // and more therefore never show together.
        moreButton.setVisibility(hasText || actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onTextMessageSend() {
        // The untrimmed text is sent; trim is used only to reject blank input.
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // Found accounts are stored under TeamMemberAitHelper.KEY_AIT in the remote extension. An
        // empty list leaves the extension unset.
        List<String> mentioned = mentionedAccounts();
        if (!mentioned.isEmpty()) {
            Map<String, Object> extension = new HashMap<>();
            extension.put(TeamMemberAitHelper.KEY_AIT, mentioned);
            message.setRemoteExtension(extension);
        }
        // When the proxy returns false, the text stays so the user can try again. Clearing it
        // fires afterTextChanged, which hides the send button again.
        if (container.proxy.sendMessage(message)) {
            editText.setText("");
        }
    }

    /**
     * The first watcher that is an AitManager supplies the accounts. With none, an empty list is
     * returned.
     */
    private List<String> mentionedAccounts() {
        for (TextWatcher watcher : aitWatchers) {
            if (watcher instanceof AitManager) {
                return ((AitManager) watcher).getAitTeamMember();
            }
        }
        return new ArrayList<>();
    }

    private void sendTypingCommand() {
        long now = System.currentTimeMillis();
        // Only P2P chats with text in the field get a notice. Example: edits at 0 ms and 3000 ms
        // send one notice, since 3000 − 0 < 5000 blocks the second; an edit at 5000 ms sends
        // another.
        if (container.sessionType != SessionTypeEnum.P2P || editText.length() == 0 || now - lastTypingSent < TYPING_INTERVAL) {
            return;
        }
        // The time is stored before sending, so throttling holds whatever the send does.
        lastTypingSent = now;
        JSONObject command = new JSONObject();
        command.put("id", 1);
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(container.account);
        notification.setSessionType(container.sessionType);
        notification.setContent(command.toJSONString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    private void toggleEmoticons() {
        // Visibility is read before collapse, because collapse hides the picker and would make
        // every tap look like an open.
        boolean show = emoticonPicker.getVisibility() != View.VISIBLE;
        collapse(true);
        if (show) {
            emoticonPicker.show(this);
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleActions() {
        // As with the emoji button, a second tap on more only closes the panel.
        boolean show = bottomLayout.getVisibility() != View.VISIBLE;
        collapse(true);
        if (!show) {
            return;
        }
        // The action grid is inflated once and kept. Every action gets a cell with its icon and
        // title, and its onClick is wired to that cell.
        if (actionsLayout == null) {
            actionsLayout = NimMessageActivityActionsLayoutBinding.inflate(LayoutInflater.from(view.getContext()), bottomLayout, true);
            actionsLayout.viewPager.setVisibility(View.GONE);
            actionsLayout.actionsPageIndicator.setVisibility(View.GONE);
            for (BaseAction action : actions) {
                NimActionsItemLayoutBinding item = NimActionsItemLayoutBinding.inflate(LayoutInflater.from(view.getContext()),
                        actionsLayout.actionsLayout, true);
                item.imageView.setImageResource(action.getIconResId());
                item.textView.setText(action.getTitleId());
                item.getRoot().setOnClickListener(v -> action.onClick());
            }
        }
        bottomLayout.setVisibility(View.VISIBLE);
        container.proxy.onInputPanelExpand();
    }

    /** Closes the emoji and action panels; true when one was open. */
    public boolean collapse(boolean immediately) {
        // Both panels are hidden whatever their state. The result only tells the caller whether
        // anything was open, for example to decide whether a back press was used up.
        boolean open = emoticonPicker.getVisibility() == View.VISIBLE || bottomLayout.getVisibility() == View.VISIBLE;
        emoticonPicker.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        return open;
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable text = editText.getText();
        // getSelectionStart is -1 when the field has no selection, so it is clamped to 0 and text
        // goes at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        if (EmoticonPickerView.DELETE.equals(key)) {
            if (start > 0) {
                // A low surrogate before the cursor means the previous character is the second
                // half of a pair, so both halves go. Example: "a😀" with the cursor at 3 deletes
                // positions 1 to 3; "a❤" deletes only the one char.
                int before = Character.isLowSurrogate(text.charAt(start - 1)) && start > 1 ? 2 : 1;
                text.delete(start - before, start);
            }
        } else {
            text.insert(start, key);
        }
    }

    @Override
    public void onStickerSelected(String category, String item) {
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // start is clamped to the text length, so an insert past the end lands at the end.
        editText.getText().insert(Math.min(start, editText.length()), content);
        // The cursor is moved to just after the inserted text, with the same clamp.
        editText.setSelection(Math.min(start + length, editText.length()));
    }

    @Override
    public void onTextDelete(int start, int length) {
        // Only the end is clamped to the text length; start is used as given.
        editText.getText().delete(start, Math.min(start + length, editText.length()));
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Mention watchers are dropped so later text changes no longer reach them.
        aitWatchers.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction action : actions) {
            if (action.owns(requestCode)) {
                // Every action that owns the code gets it with only its low 8 bits. Example:
                // 0x0203 is passed on as 0x03.
                action.onActivityResult(requestCode & 0xff, resultCode, data);
            }
        }
    }
}
