/*
 * Keeps the shown list of one session's messages, oldest first, and the adapter that draws them,
 * in step with the IM. A load starts from an anchor or from the session's most recent message,
 * then pulls one page of older messages in front of it. Scrolling to the very top pulls the next
 * older page. Sent and arriving messages of this session are appended, skipping uuids already
 * shown. A status observer, registered in the constructor and removed in onDestroy, swaps in
 * updated copies so their rows redraw.
 */
package com.obleren.wisdom.uikit.business.session.module.list;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.helper.MsgBkImageView;
import com.obleren.wisdom.uikit.business.session.module.Container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of a session, oldest at the top: the latest page (or the page up to an anchor) at
 * first, older pages as the list is scrolled to its top, and new ones as they are sent or arrive.
 * Status changes of shown messages (sent, failed) redraw their rows.
 */
public class MessageListPanelEx {

    /**
     * Page size for older-message queries. A page shorter than this marks the history as
     * exhausted.
     */
    private static final int PAGE = 20;

    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    /**
     * Shared with the adapter, which reads it directly. Each change here is followed by a notify
     * call on the adapter.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final RecyclerView listView;
    private final MsgAdapter adapter;
    /**
     * Set once a query returns less than a full page. Older loads then stop until the next load
     * resets it.
     */
    private boolean noOlder;

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private final Observer<IMMessage> statusObserver = this::onMessageStatusChange;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(container, items, this::resend);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads only after scrolling has stopped with the list unable to scroll up any
                // further, that is, with its top in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });
        // Touching the list asks the screen to collapse the input panels. Returning false leaves
        // the touch to the list for scrolling.
        listView.setOnTouchListener((v, event) -> {
            container.proxy.shouldCollapseInputPanel();
            return false;
        });
        // Status changes are observed from construction on, so onDestroy must be called to
        // unregister this panel.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        load(anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        load(anchor);
    }

    /** The anchor and the page before it; without one, the session's last message and its page. */
    private void load(IMMessage anchor) {
        // Resets the history flag as well as the list, so a reload in another session can page
        // back again.
        items.clear();
        noOlder = false;
        // With an anchor the list ends at that message, not at the session's newest. With neither,
        // the list stays empty and loadOlder is not called.
        IMMessage last = anchor != null ? anchor : lastMessage();
        if (last != null) {
            items.add(last);
            loadOlder();
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private IMMessage lastMessage() {
        MsgService service = NIMClient.getService(MsgService.class);
        for (RecentContact recent : service.queryRecentContactsBlock()) {
            if (recent.getContactId().equals(container.account) && recent.getSessionType() == container.sessionType) {
                List<IMMessage> found = service.queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId()));
                return found.isEmpty() ? null : found.get(0);
            }
        }
        return null;
    }

    private void loadOlder() {
        // An empty list has no oldest message to query from.
        if (noOlder || items.isEmpty()) {
            return;
        }
        List<IMMessage> older = NIMClient.getService(MsgService.class)
                .queryMessageListExBlock(items.get(0), QueryDirectionEnum.QUERY_OLD, PAGE, true);
        // Example: asking for 20 and getting 7 means the start of the history was reached; getting
        // exactly 20 allows another query.
        noOlder = older.size() < PAGE;
        // Results go in front of the current oldest message, which keeps the oldest-first order.
        items.addAll(0, older);
        adapter.notifyItemRangeInserted(0, older.size());
    }

    public void setChattingBackground(String uri, int color) {
        MsgBkImageView background = rootView.findViewById(R.id.message_activity_background);
        if (background != null) {
            background.setBackground(uri, color);
        }
    }

    /** Adds the messages of this session among those that arrived. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            // Messages of other sessions, and uuids already in the list, are skipped. The adapter
            // is refreshed only when at least one was added.
            if (isMine(message) && indexOf(message.getUuid()) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (isMine(message) && indexOf(message.getUuid()) < 0) {
            items.add(message);
            // Only the new last row is announced before scrolling to it.
            adapter.notifyItemInserted(items.size() - 1);
            scrollToBottom();
        }
    }

    private boolean isMine(IMMessage message) {
        // A message belongs here when both its session type and its session id match the
        // container.
        return message.getSessionType() == container.sessionType && container.account.equals(message.getSessionId());
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private void onMessageStatusChange(IMMessage message) {
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            // The stored message is replaced by the new copy so the row reads the updated status.
            // Messages not shown are ignored.
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    private void resend(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }

    /** The IM keeps no read receipts, so there is nothing to send. */
    public void sendReceipt() {
    }

    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Pairs with the registration in the constructor.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
