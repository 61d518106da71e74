/*
 * Keeps the meeting's message list. Incoming and sent IM messages pass through one filter that
 * turns member enter and leave notices into row type 1 and text messages into type 2. Each kept
 * message is appended to the list the adapter renders, and the view scrolls to the newest row.
 */
package com.obleren.wisdom.ui.live.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.attachment.LiveAttachment
import com.obleren.wisdom.ui.live.adapter.LiveRoomMessageAdapter
import com.obleren.wisdom.uikit.business.session.module.Container

/**
 * The message list of a meeting screen (the messageListView under [rootView]): the session's chat
 * messages and the notices of members entering (action 2) or leaving (action 3), newest last.
 */
class LiveRoomMsgListPanel(private val container: Container, rootView: View) {

    private val items = mutableListOf<LiveMessage>()
    private val adapter = LiveRoomMessageAdapter(items)
    private val listView: RecyclerView = rootView.findViewById(R.id.messageListView)

    init {
        listView.layoutManager = LinearLayoutManager(container.activity)
        listView.adapter = adapter
    }

    fun onIncomingMessage(messages: List<IMMessage>) {
        for (message in messages) {
            // Messages for other sessions arriving on the same callback are skipped.
            if (message.sessionId == container.account && message.sessionType == container.sessionType) {
                add(message)
            }
        }
    }

    fun onMsgSend(message: IMMessage) = add(message)

    private fun add(message: IMMessage) {
        val action = (message.attachment as? LiveAttachment)?.message?.action
        val type = when {
            // A LiveAttachment with action 2 or 3 takes precedence over the message type. A
            // message that is neither such a notice nor text, such as an image, returns here and
            // is never listed.
            action == 2 || action == 3 -> 1
            message.msgType == MsgTypeEnum.text -> 2
            else -> return
        }
        items.add(LiveMessage(type, message))
        adapter.notifyItemInserted(items.size - 1)
        listView.scrollToPosition(items.size - 1)
    }

    fun onBackPressed(): Boolean = false

    fun onDestroy() {
        items.clear()
    }
}
