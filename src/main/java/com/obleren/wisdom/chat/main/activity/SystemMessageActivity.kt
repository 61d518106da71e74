/*
 * Shows the IM SDK's stored system messages (team invites, join applications, friend requests) as
 * a paged list and lets the user accept, reject or delete them. init wires the adapter and the
 * receive observer, then loadMessages pages through the store from loadOffset, dropping duplicates
 * and repeated requests through three seen-sets until a page of valid items is built. Messages
 * received later go to the front of the shared items list, replacing an earlier matching request,
 * and advance loadOffset. Accept and reject call the team or friend service, and the callback
 * writes the resulting status both to the store and to the in-memory message. Senders with no
 * cached profile are fetched, and the list is redrawn when they arrive.
 */
package com.obleren.wisdom.chat.main.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.TeamService
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.main.adapter.SystemMessageAdapter
import com.obleren.wisdom.databinding.ActivitySystemNotificationMessageBinding
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.util.extensions.toast

class SystemMessageActivity : BaseActivity<ActivitySystemNotificationMessageBinding>() {

    companion object {
        // 加载消息条数
        private const val LOAD_MESSAGE_COUNT = 10

        // 是否合并同一账号的好友验证请求
        private const val MERGE_ADD_FRIEND_VERIFY = true

        fun start(context: Context) {
            start(context, null, true)
        }

        /**
         * FLAG_ACTIVITY_SINGLE_TOP is always added, so an instance already on top is reused.
         * CLEAR_TOP is added only when clearTop is true, which removes activities above an
         * existing instance; any extras are copied into the intent.
         */
        fun start(context: Context, extras: Intent?, clearTop: Boolean) {
            val intent = Intent()
            intent.setClass(context, SystemMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Store position at which the next querySystemMessagesBlock page starts; loadMessages advances
     * it by what it reads, and onIncomingMessage adds one per received message.
     */
    private var loadOffset = 0

    /**
     * Accounts whose friend-verify request has already been seen, filled only by
     * addFriendVerifyFilter.
     */
    private val addFriendVerifyRequestAccounts = HashSet<String>()

    /**
     * Keys of the form "fromAccount/targetId" for team invites and join applications already seen.
     */
    private val addTeamVerifyRequestAccounts = HashSet<String>()

    /**
     * Message ids met while paging; only duplicateFilter adds to it.
     */
    private val itemIds = HashSet<Long>()

    /**
     * Backing list handed to the adapter, so each change here must be followed by a notify call to
     * reach the screen; index 0 is the top row.
     */
    private val items = mutableListOf<SystemMessage>()


    /**
     * The adapter is attached and the observer registered before the first loadMessages call, so
     * messages arriving during loading are already handled.
     */
    override fun init() {

        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        registerSystemObserver(true)

        mBinding.btnCleanAll.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除提示", "是否清空列表全部消息？", "取消", "确定", {
                    deleteAllMessages()
                }, {
                }, false).show()
        }

        // Returning true consumes the long press.
        adapter.setOnItemLongClickListener { _, _, position ->
            // The message is taken when the dialog opens, as new messages may move it.
            val message = items[position]
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除提示", "删除该条系统消息？", "取消", "确定", {
                    deleteSystemMessage(message)
                }, {
                }, false).show()
            true
        }
        // The position indexes items directly. notifyItemChanged runs at once, while the status
        // change arrives later through the request callback, which redraws again.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.agree -> {
                    onSystemNotificationDeal(items[position], true)
                }
                R.id.reject -> {
                    onSystemNotificationDeal(items[position], false)
                }
            }
            adapter.notifyItemChanged(position)
        }
        loadMessages()
    }

    override fun onResume() {
        super.onResume()
        // The unread count is reset on both resume and pause, so messages that arrive while the
        // screen is visible are not left unread.
        NIMClient.getService(SystemMessageService::class.java).resetSystemMessageUnreadCount()
    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(SystemMessageService::class.java).resetSystemMessageUnreadCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same observer instance that init registered.
        registerSystemObserver(false)
    }

    private fun registerSystemObserver(register: Boolean) {
        NIMClient.getService(SystemMessageObserver::class.java)
            .observeReceiveSystemMsg(systemMessageObserver, register)
    }

    // 消息删除
    private fun deleteAllMessages() {
        // Clears the store and its unread count, then empties the shared list.
        NIMClient.getService(SystemMessageService::class.java).clearSystemMessages()
        NIMClient.getService(SystemMessageService::class.java).resetSystemMessageUnreadCount()
        items.clear()
        adapter.notifyDataSetChanged()
        toast(this, R.string.clear_all_success)
    }

    private fun deleteSystemMessage(message: SystemMessage) {
        // Deletes by messageId in the store, then removes the same object from items, which the
        // dialog captured before it opened.
        NIMClient.getService(SystemMessageService::class.java).deleteSystemMessage(message.messageId)
        items.remove(message)
        adapter.notifyDataSetChanged()
        toast(this, R.string.delete_success)
    }

    /****************************** 事件处理 */
    private var systemMessageObserver: Observer<SystemMessage> = object : Observer<SystemMessage> {
        // Kept in a property so the exact instance can be passed again to unregister.
        override fun onEvent(message: SystemMessage) {
            onIncomingMessage(message)
        }
    }

    /**
     * Lazy, so it is built on first access in init and wraps the same items list.
     */
    private val adapter by lazy {
        SystemMessageAdapter(items)
    }

    private fun onIncomingMessage(message: SystemMessage) {
        // A friend-verify request counts as a repeat only if its sender is already in the
        // seen-set. Example: A's request is listed, and a new one from A arrives; the old row is
        // removed and the new one is placed first. The cast assumes every AddFriend item carries
        // an AddFriendNotify.
        if (MERGE_ADD_FRIEND_VERIFY && addFriendVerifyFilter(message)) {
            val already =
                items.find {
                    it.fromAccount == message.fromAccount && it.type == SystemMessageType.AddFriend &&
                        (it.attachObject as AddFriendNotify).event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST
                }
            if (already != null) {
                items.remove(already)
            }
        } else if (MERGE_ADD_FRIEND_VERIFY && addTeamVerifyFilter(message)) {
            // For team messages, any item with the same sender and target is replaced, whatever
            // its type.
            val already =
                items.find { it.fromAccount == message.fromAccount && it.targetId == message.targetId }
            if (already != null) {
                items.remove(already)
            }
        }
        // Counts the received message so that later paging moves past it.
        loadOffset++
        items.add(0, message)
        adapter.notifyDataSetChanged()
        collectAndRequestUnknownUserInfo(arrayListOf<String>(message.fromAccount))
    }

    /**
     * One callback serves every request branch; exceptions are ignored. Message types other than
     * the three handled ones send no request.
     */
    private fun onSystemNotificationDeal(message: SystemMessage, pass: Boolean) {
        val callback = object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                onProcessSuccess(pass, message)
            }

            override fun onFailed(code: Int) {
                onProcessFailed(code, message)
            }

            override fun onException(exception: Throwable?) {}
        }

        if (message.type === SystemMessageType.TeamInvite) { // 群邀请
            if (pass) {
                NIMClient.getService(TeamService::class.java)
                    .acceptInvite(message.targetId, message.fromAccount)
                    .setCallback(callback)
            } else {
                NIMClient.getService(TeamService::class.java)
                    .declineInvite(message.targetId, message.fromAccount, "")
                    .setCallback(callback)
            }
        } else if (message.type === SystemMessageType.ApplyJoinTeam) { // 入群申请
            if (pass) {
                NIMClient.getService(TeamService::class.java).passApply(message.targetId, message.fromAccount)
                    .setCallback(callback)
            } else {
                NIMClient.getService(TeamService::class.java)
                    .rejectApply(message.targetId, message.fromAccount, "")
                    .setCallback(callback)
            }
        } else if (message.type === SystemMessageType.AddFriend) { // 好友请求
            // A friend request takes a single call whose pass flag decides accept or decline.
            NIMClient.getService(FriendService::class.java)
                .ackAddFriendRequest(message.fromAccount, pass)
                .setCallback(callback)
        }
    }

    /**
     * The status is set to passed or declined from pass, then written to the store and to the
     * message object, which is the same instance held in items.
     */
    private fun onProcessSuccess(pass: Boolean, message: SystemMessage) {
        var status = SystemMessageStatus.passed
        if (pass) {
            status = SystemMessageStatus.passed
        } else {
            status = SystemMessageStatus.declined
        }

        NIMClient.getService(SystemMessageService::class.java)
            .setSystemMessageStatus(message.messageId, status)

        // 更新本地消息
        message.status = status
        adapter.notifyDataSetChanged()
    }

    private fun onProcessFailed(code: Int, message: SystemMessage) {
        // The toast is shown for every failure. Code 408 leaves the status unchanged, and any
        // other code marks the message expired.
        toast(this, "已过期")
        if (code == 408) {
            // 408为本地超时，不更新消息状态
            return
        }

        // 其余错误将消息标记为已过期
        val status: SystemMessageStatus = SystemMessageStatus.expired

        NIMClient.getService(SystemMessageService::class.java)
            .setSystemMessageStatus(message.messageId, status)

        // 更新本地消息
        message.status = status
        adapter.notifyDataSetChanged()
    }

    /****************************** 底层数据库查询 */
    /**
     * 分页加载本地系统消息，凑够一页有效消息或没有更多消息时停止
     */
    fun loadMessages() {
        // Counts valid messages across all queries; the loop stops at LOAD_MESSAGE_COUNT.
        var newMessageCount = 0
        val fromAccounts: MutableList<String> = ArrayList<String>(LOAD_MESSAGE_COUNT)
        // The loop ends when a query returns fewer than 10 messages, including an empty store, or
        // when a full page has been collected.
        while (true) {
            val messages = NIMClient.getService(SystemMessageService::class.java)
                .querySystemMessagesBlock(loadOffset, LOAD_MESSAGE_COUNT)
            loadOffset += messages.size
            val noMoreHistoryMessage = messages.size < LOAD_MESSAGE_COUNT
            var validCount = 0
            var pageFull = false
            for (message in messages) {
                // Filters are checked in order, and each one records what it sees.
                if (duplicateFilter(message) ||
                    (MERGE_ADD_FRIEND_VERIFY && addFriendVerifyFilter(message)) ||
                    (MERGE_ADD_FRIEND_VERIFY && addTeamVerifyFilter(message))
                ) {
                    continue
                }
                items.add(message)
                validCount++
                if (!fromAccounts.contains(message.fromAccount)) {
                    fromAccounts.add(message.fromAccount)
                }
                if (++newMessageCount >= LOAD_MESSAGE_COUNT) {
                    // 已凑够一页，回退偏移量
                    loadOffset = loadOffset - messages.size + validCount
                    pageFull = true
                    break
                }
            }
            if (noMoreHistoryMessage || pageFull) {
                break
            }
        }
        // A single redraw follows all the queries.
        adapter.notifyDataSetChanged()
        collectAndRequestUnknownUserInfo(fromAccounts)
    }

    /**
     * Has a side effect: the id is recorded the first time it is seen, so a second call on the
     * same message returns true.
     */
    private fun duplicateFilter(msg: SystemMessage): Boolean {
        if (itemIds.contains(msg.getMessageId())) {
            return true
        }
        itemIds.add(msg.getMessageId())
        return false
    }

    /**
     * Returns true only for the second and later verify requests from the same account. The first
     * request is recorded and kept, and other AddFriend events always pass.
     */
    private fun addFriendVerifyFilter(msg: SystemMessage): Boolean {
        if (msg.getType() !== SystemMessageType.AddFriend
        ) {
            return false
        }
        val event: AddFriendNotify.Event =
            (msg.getAttachObject() as AddFriendNotify).getEvent()
        if (event !== AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST
        ) {
            return false
        }

        // 已存在
        if (addFriendVerifyRequestAccounts.contains(msg.getFromAccount())) {
            return true
        }

        // 不存在
        addFriendVerifyRequestAccounts.add(msg.getFromAccount())
        return false
    }

    /**
     * Invites and join applications share one key, so an invite and an application with the same
     * account and team count as repeats of each other.
     */
    private fun addTeamVerifyFilter(msg: SystemMessage): Boolean {
        if (msg.getType() !== SystemMessageType.ApplyJoinTeam && msg.getType() !== SystemMessageType.TeamInvite) {
            return false
        }

        // 已存在 (the same account about the same team)
        if (addTeamVerifyRequestAccounts.contains(msg.getFromAccount() + "/" + msg.getTargetId())) {
            return true
        }

        // 不存在
        addTeamVerifyRequestAccounts.add(msg.getFromAccount() + "/" + msg.getTargetId())
        return false
    }


    /**
     * 查询是否有缺失的用户资料，如有，去服务器请求
     */
    private fun collectAndRequestUnknownUserInfo(messageFromAccounts: List<String>) {
        // Collects accounts that have no profile cached by the provider; the request is skipped
        // when all are known.
        val unknownAccounts: MutableList<String> = ArrayList<String>()
        for (account in messageFromAccounts) {
            if (NimUIKit.getUserInfoProvider().getUserInfo(account) == null) {
                unknownAccounts.add(account)
            }
        }
        if (unknownAccounts.isNotEmpty()) {
            requestUnknownUser(unknownAccounts)
        }
    }

    /**
     * The request runs asynchronously, and the list is redrawn only on code 200 with a non-empty
     * result.
     */
    private fun requestUnknownUser(accounts: List<String>) {
        NimUIKit.getUserInfoProvider()
            .getUserInfoAsync(accounts) { success: Boolean, data: Any?, code: Int ->
                if (code != 200 || data == null || (data as List<*>).isEmpty()) {
                    return@getUserInfoAsync
                }
                adapter.notifyDataSetChanged()
            }
    }
}
