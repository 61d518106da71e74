package com.obleren.wisdom.home.chat

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback as XPopupSimpleCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.attachment.ArticleAttachment
import com.obleren.wisdom.chat.attachment.CompanyAttachment
import com.obleren.wisdom.chat.attachment.LiveAttachment
import com.obleren.wisdom.chat.attachment.MultiRetweetAttachment
import com.obleren.wisdom.chat.attachment.ServiceAttachment
import com.obleren.wisdom.chat.attachment.StickerAttachment
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.contact.activity.AddFriendActivity
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.chat.main.reminder.ReminderManager
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.chat.team.activity.AdvancedTeamJoinActivity
import com.obleren.wisdom.databinding.SessionListBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.event.ShowLiveStateEvent
import com.obleren.wisdom.event.SystemUnreadMessageEvent
import com.obleren.wisdom.event.UserQuitTeamEvent
import com.obleren.wisdom.ui.chat.ContactsActivity
import com.obleren.wisdom.ui.chat.ScanActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.SimpleCallback
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObserver
import com.obleren.wisdom.uikit.api.model.main.OnlineStateChangeObserver
import com.obleren.wisdom.uikit.api.model.team.TeamDataChangedObserver
import com.obleren.wisdom.uikit.api.model.team.TeamMemberDataChangedObserver
import com.obleren.wisdom.uikit.api.model.user.UserInfoObserver
import com.obleren.wisdom.uikit.business.recent.RecentContactsCallback
import com.obleren.wisdom.uikit.business.recent.TeamMemberAitHelper
import com.obleren.wisdom.uikit.business.recent.adapter.RecentContactAdapter
import com.obleren.wisdom.uikit.business.team.helper.TeamHelper
import com.obleren.wisdom.uikit.common.CommonUtil
import com.obleren.wisdom.uikit.common.badger.Badger
import com.obleren.wisdom.uikit.common.ui.drop.DropCover
import com.obleren.wisdom.uikit.common.ui.drop.DropManager
import com.obleren.wisdom.uikit.common.ui.recyclerview.listener.SimpleClickListener
import com.obleren.wisdom.uikit.impl.NimUIKitImpl
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.BottomChoosePopup
import com.obleren.wisdom.view.PermissionPopup
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

class SessionListFragment : BaseFragment<SessionListBinding>() {

    private var handler: Handler? = null
    private val items = mutableListOf<RecentContact>()
    private var loadedRecents: List<RecentContact>? = null
    private val cached: MutableMap<String, RecentContact> = HashMap(3)
    private var anchor: IMMessage? = null
    private var recent: RecentContact? = null
    private var userInfoObserver: UserInfoObserver? = null

    // 暂存消息，当RecentContact 监听回来时使用，结束后清掉
    private val cacheMessages = HashMap<String, HashSet<IMMessage>>()

    val adapter: RecentContactAdapter by lazy {
        RecentContactAdapter(mBinding.recyclerView, items)
    }

    private var teamId: String = ""
    private var isLive: Boolean = false
    private var deleteTeamId: String = ""

    companion object {
        const val REQUEST_CODE_NORMAL = 1
        const val REQUEST_CODE_ADVANCED = 2
        const val REQUEST_CODE_SCAN = 273  // 扫描Request code
        const val RECENT_TAG_STICKY: Long = 1 // 联系人置顶tag
    }

    private val loadCallback = object : RequestCallbackWrapper<List<RecentContact>>() {
        override fun onResult(code: Int, recents: List<RecentContact>?, exception: Throwable?) {
            // Failures and null results are dropped silently, and the list keeps what it had.
            if (code != ResponseCode.RES_SUCCESS.toInt() || recents == null) {
                return
            }
            setChatList(recents)
        }
    }

    private val unreadCallback =  object : RequestCallback<MutableList<IMMessage>> {
        override fun onSuccess(result: MutableList<IMMessage>?) {
            // An empty result leaves the @-mention state unchanged.
            if (result != null && result.isNotEmpty()) {
                setChatMessage(result)
            }
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable?) {
        }
    }

    /**
     * 会话列表事件回调。
     */
    private val callback = object : RecentContactsCallback {
        override fun onUnreadCountChange(unreadCount: Int) {
            ReminderManager.getInstance().updateSessionUnreadNum(unreadCount)
        }

        override fun onItemClick(recent: RecentContact) {
            when (recent.sessionType) {
                SessionTypeEnum.Team -> {
                    SessionHelper.startTeamSession(activity, recent.contactId)
                }
                SessionTypeEnum.SUPER_TEAM -> {
                    toast(getString(R.string.super_team_impl_by_self))
                }
                SessionTypeEnum.P2P -> {
                    SessionHelper.startP2PSession(activity, recent.contactId)
                }
                else -> {
                }
            }
        }

        override fun getDigestOfAttachment(recent: RecentContact?, attachment: MsgAttachment?): String {
            if (attachment is StickerAttachment){
                return "[贴图]"
            } else if (attachment is MultiRetweetAttachment) {
                return "[聊天记录]"
            } else if (attachment is ArticleAttachment) {
                return "[文章资讯]"
            } else if (attachment is LiveAttachment) {
                // LiveAttachment actions 1 and 4 read as a video meeting, and every other action
                // as a meeting notice. With no message the digest is empty.
                return if (attachment.getMessage() != null) {
                    when (attachment.getMessage().action) {
                        1, 4 ->  "[视频会议]"
                        else -> "[会议通知]"
                    }
                } else {
                    ""
                }
            } else if (attachment is CompanyAttachment) {
                return "[推荐企业]"
            } else if (attachment is ServiceAttachment) {
                return "[系统管家]"
            }
            // Attachment types not listed here produce an empty digest.
            return ""
        }

        override fun getDigestOfTipMsg(recent: RecentContact): String {
            // A blocking lookup of the recent message. The text shown comes from the "content" key
            // of its remote extension, and an empty string is used when the message or extension
            // is absent.
            val uuid = recent.getRecentMessageId()
            var msgs: MutableList<String> = ArrayList()
            msgs.add(uuid)
            val msg = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(msgs)
            if (msg != null && msg.isNotEmpty()) {
                val extension = msg.get(0).getRemoteExtension()
                if (extension != null && extension.isNotEmpty()) {
                    return extension.get("content") as String
                }
            }
            return ""
        }

        override fun onRecentContactsLoaded() {

        }
    }

    private val touchListener = object : SimpleClickListener<RecentContactAdapter>() {
        override fun onItemClick(adapter: RecentContactAdapter, view: View, position: Int) {
            val recent = adapter.getItem(position)
            callback?.onItemClick(recent)
        }

        override fun onItemLongClick(adapter: RecentContactAdapter, view: View, position: Int) {
            showLongClickMenu(adapter.getItem(position), position)
        }

        override fun onItemChildClick(adapter: RecentContactAdapter, view: View, position: Int) {
        }

        override fun onItemChildLongClick(adapter: RecentContactAdapter, view: View, position: Int) {
        }
    }

    private fun showLongClickMenu(recent: RecentContact, index: Int) {
        val stickTopStringId = if (CommonUtil.isTagSet(recent, RECENT_TAG_STICKY)) {
            R.string.main_msg_list_clear_sticky_on_top
        } else {
            R.string.main_msg_list_sticky_on_top
        }
        val stickTop = getString(stickTopStringId)
        val delete = getString(R.string.main_msg_list_delete_chatting)
        XPopup.Builder(context)
            .asCustom(
                BottomChoosePopup(context!!, delete, stickTop, object : OnSelectListener {
                    override fun onSelect(position: Int) {
                        // Position 0 is delete because `delete` is passed to BottomChoosePopup
                        // before `stickTop`.
                        if (position == 0) {
                            // 删除会话
                            NIMClient.getService(MsgService::class.java).deleteRecentContact(recent)
                            NIMClient.getService(MsgService::class.java).clearChattingHistory(recent.contactId, recent.sessionType) // 清空和某个聊天对象的消息记录
                            adapter.remove(index)
                            refreshMessages(true)
                        } else {
                            // 设置置顶
                            if (CommonUtil.isTagSet(recent, RECENT_TAG_STICKY)) {
                                CommonUtil.removeTag(recent, RECENT_TAG_STICKY)
                            } else {
                                CommonUtil.addTag(recent, RECENT_TAG_STICKY)
                            }
                            // The tag change is persisted through updateRecent.
                            // refreshMessages(false) re-sorts so the row moves into or out of the
                            // sticky group.
                            NIMClient.getService(MsgService::class.java).updateRecent(recent)
                            refreshMessages(false)
                        }
                    }
                })
            ).show()
    }

    /**
     * Pass true whenever rows were added or removed, or counts changed. Only then are the unread
     * total and the launcher badge recomputed. Sorting and redraw always happen.
     */
    fun refreshMessages(unreadChanged: Boolean) {
        if (unreadChanged) {
            var unreadNum = 0
            for (r in items) {
                unreadNum += r.getUnreadCount()
            }
            callback?.onUnreadCountChange(unreadNum)
            Badger.updateBadgerCount(unreadNum)
        }
        sortRecentContacts(items)
        notifyDataSetChanged()
    }

    private fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun sortRecentContacts(list: MutableList<RecentContact>) {
        if (list.size == 0) {
            return
        }
        Collections.sort(list, comp)
    }

    /**
     * Sticky contacts sort before the rest, then newer before older. For tags 1 and 0, masking
     * with RECENT_TAG_STICKY gives 1 > 0, so o1 comes first (-1). With equal sticky bits and times
     * 2000 and 1000 the difference is 1000 > 0, so again -1. The Long difference is only compared
     * with zero and never narrowed to Int.
     */
    private val comp = Comparator<RecentContact> { o1, o2 ->
        if (o1.getTag() and RECENT_TAG_STICKY != o2.getTag() and RECENT_TAG_STICKY) {
            if (o1.getTag() and RECENT_TAG_STICKY > o2.getTag() and RECENT_TAG_STICKY) {
                -1
            } else {
                1
            }
        } else {
            val time = o1.getTime() - o2.getTime()
            if (time == 0L) {
                0
            } else {
                if (time > 0) {
                    -1
                } else {
                    1
                }
            }
        }
    }

    override fun init() {
        // Main-looper handler, so the delayed retry in requestMessages runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.statusNotifyBar.visibility = View.GONE
        // 注册监听
        registerObservers(true)
        // setup recycler view
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.setCallback(callback)
        mBinding.recyclerView.addOnItemTouchListener(touchListener)
        // Item gestures are switched off during a drag so releasing the unread bubble does not
        // also click or long-press the row.
        DropManager.getInstance().setDropListener(object : DropManager.IDropListener {
            override fun onDropBegin() {
                touchListener.setShouldDetectGesture(false)
            }

            override fun onDropEnd() {
                touchListener.setShouldDetectGesture(true)
            }
        })

        mBinding.btnContacts.setOnClickListener {
            if (SPUtil.isLogin()) {
                AnkoInternals.internalStartActivity(requireActivity(), ContactsActivity::class.java, arrayOf<Pair<String, Any?>>())
            } else {
                AnkoInternals.internalStartActivity(requireActivity(), LoginActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        }

        mBinding.btnAdd.setOnClickListener {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .offsetY(-30)
                .popupPosition(PopupPosition.Bottom)
                .atView(mBinding.btnAdd)  // 依附于所点击的View
                .asAttachList(arrayOf("扫一扫","发起群聊","加好友"), intArrayOf(R.mipmap.icon_chat_scan, R.mipmap.icon_chat_team, R.mipmap.icon_chat_friends)
                ) { position, text ->
                    when (position) {
                        0 -> checkPermission()
                        1 -> {
                            XPopup.Builder(context)
                                .isDarkTheme(false)
                                .asCenterList("选择操作", arrayOf("创建高级群", "创建讨论组"),
                                    { position, text ->
                                        when (position) {
                                            0 -> {
                                                // Both choices use the same selector options and
                                                // differ only in request code, which the caller uses
                                                // to decide the kind of team to create.
                                                val option = TeamHelper.getCreateContactSelectOption(null, 50)
                                                NimUIKit.startContactSelector(mActivity, option, REQUEST_CODE_ADVANCED)
                                            }
                                            1 -> {
                                                val option = TeamHelper.getCreateContactSelectOption(null, 50)
                                                NimUIKit.startContactSelector(mActivity, option, REQUEST_CODE_NORMAL)
                                            }
                                        }
                                    })
                                .show()
                        }
                        2 -> AddFriendActivity.start(mActivity)
                    }
                }
                .bindLayout(R.layout.dialog_chat_choose_layout)
                .bindItemLayout(R.layout.item_chat_choose_layout)
                .show()
        }

        // A blocking query gives the initial red dot. Later changes arrive through
        // SystemUnreadMessageEvent.
        val unreadNum = NIMClient.getService(SystemMessageService::class.java).querySystemMessageUnreadCountBlock()
        if (unreadNum > 0) {
            mBinding.ivUnread.visibility = View.VISIBLE
        } else {
            mBinding.ivUnread.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        registerObservers(false)
        super.onDestroy()
    }

    /**
     * Runs on every resume. A null or empty blocking result is retried once asynchronously after
     * 250 ms. An empty list from that retry is still passed to setChatList.
     */
    private fun requestMessages() {
        val list = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
        if (list == null || list.isEmpty()) {
            handler!!.postDelayed({
                NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(
                    loadCallback)
            }, 250L)
        } else {
            setChatList(list)
        }
    }

    /**
     * loadedRecents holds the result until onRecentContactsLoaded copies it into items. If the
     * fragment is not added, nothing reaches items.
     */
    private fun setChatList(recents: List<RecentContact>) {
        loadedRecents = recents
        for (i in loadedRecents!!) {
            if (i.getSessionType() == SessionTypeEnum.Team) {
                updateOfflineContactAited(i)
            }
        }
        for (i in loadedRecents!!) {
            if (i.getSessionType() == SessionTypeEnum.Team) {
                // Live state from ShowLiveStateEvent is only written into a row's extension here.
                // An event received after this load shows up on the next setChatList.
                if (i.getContactId().equals(teamId)) {
                    val map = mutableMapOf<String, Any>()
                    map["account"] = teamId
                    map["isLive"] = isLive
                    i.extension = map
                    notifyDataSetChanged()
                }
            }
        }
        if (isAdded) {
            onRecentContactsLoaded()
        }
    }

    /**
     * Rebuilds the @-mention state for a team with unread messages. The recent message is the
     * anchor, and unreadCount - 1 older messages are fetched, so the anchor plus those cover the
     * unread range. For example, 5 unread means the anchor plus 4 older.
     */
    private fun updateOfflineContactAited(recentContact: RecentContact?) {
        if (recentContact == null || recentContact.getSessionType() != SessionTypeEnum.Team
            || recentContact.getUnreadCount() <= 0
        ) {
            return
        }
        val uuids = ArrayList<String>(1)
        uuids.add(recentContact.getRecentMessageId())
        var msg: MutableList<IMMessage>? = NIMClient.getService(MsgService::class.java)!!.queryMessageListByUuidBlock(uuids)
        if (msg == null || msg.isEmpty()) {
            return
        }
        // setChatMessage reads anchor and recent from these fields, so they must be set before
        // either the blocking query or its asynchronous fallback runs.
        anchor = msg!!.get(0)
        recent = recentContact
        msg = NIMClient.getService(MsgService::class.java).queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD,
            recentContact.getUnreadCount() - 1, false)

        if (msg != null && msg.isNotEmpty()) {
            setChatMessage(msg)
        } else {
            NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                recentContact.getUnreadCount() - 1, false).setCallback(unreadCallback)
        }
    }

    private fun setChatMessage(result: MutableList<IMMessage>) {
        var messages = mutableListOf<IMMessage>()
        for (i in result) {
            messages.add(i)
        }
        // Index 0 is the anchor, the newest unread message; the older query results follow it.
        messages.add(0, anchor!!)

        var unreadNeedFlushAitMsgSet = HashSet<IMMessage>()

        for (message in messages) {
            if (TeamMemberAitHelper.isAitMessage(message)) {
                unreadNeedFlushAitMsgSet.add(message)
            }
        }
        TeamMemberAitHelper.setRecentContactAited(recent!!, unreadNeedFlushAitMsgSet)
        notifyDataSetChanged()
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        requestMessages()
    }

    /**
     * items is rebuilt wholesale from loadedRecents. loadedRecents is nulled so a second call
     * without a new load leaves the list empty.
     */
    private fun onRecentContactsLoaded() {
        items.clear()
        if (loadedRecents != null) {
            items.addAll(loadedRecents!!)
            loadedRecents = null
        }
        refreshMessages(true)
        callback.onRecentContactsLoaded()
    }

    private fun registerObservers(register: Boolean) {
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register)
        service.observeMsgStatus(statusObserver, register)
        service.observeRecentContactDeleted(deleteObserver, register)
        registerTeamUpdateObserver(register)
        registerTeamMemberUpdateObserver(register)
        registerDropCompletedListener(register)
        registerOnlineStateChangeListener(register)
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(userStatusObserver, register)
        // Registration and removal share one path, called from init and onDestroy. EventBus throws
        // on a second register, hence the isRegistered checks.
        if (register) {
            registerUserInfoObserver()
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            unregisterUserInfoObserver()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }

    }


    private fun registerTeamUpdateObserver(register: Boolean) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register)
    }

    private fun registerTeamMemberUpdateObserver(register: Boolean) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register)
    }

    private fun registerDropCompletedListener(register: Boolean) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener)
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener)
        }
    }

    private fun registerOnlineStateChangeListener(register: Boolean) {
        // With online state disabled, neither registration nor removal happens, so the two calls
        // stay balanced.
        if (!NimUIKitImpl.enableOnlineState()) {
            return
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register)
    }

    private fun registerUserInfoObserver() {
        // The observer is created once and reused, so the same instance can be removed later.
        if (userInfoObserver == null) {
            userInfoObserver = UserInfoObserver { accounts ->
                refreshMessages(false)
            }
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)
    }

    private fun unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
        }
    }

    private var userStatusObserver = Observer<StatusCode> {
        // When the SDK will not log in again on its own, the banner is left exactly as it was.
        if (it.wontAutoLogin() == true) {


        } else {
            when(it) {
                StatusCode.NET_BROKEN -> {
                    mBinding.statusNotifyBar.visibility = View.VISIBLE
                    mBinding.statusDescLabel.setText(R.string.net_broken)
                }
                StatusCode.UNLOGIN -> {
                    mBinding.statusNotifyBar.visibility = View.VISIBLE
                    mBinding.statusDescLabel.setText(R.string.nim_status_unlogin)
                }
                StatusCode.CONNECTING -> {
                    mBinding.statusNotifyBar.visibility = View.VISIBLE
                    mBinding.statusDescLabel.setText(R.string.nim_status_connecting)
                }
                StatusCode.LOGINING -> {
                    mBinding.statusNotifyBar.visibility = View.VISIBLE
                    mBinding.statusDescLabel.setText(R.string.nim_status_logining)
                }
                else -> {
                    mBinding.statusNotifyBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 好友资料变更观察者
     */
    private var friendDataChangedObserver = object : ContactChangedObserver {
        override fun onAddedOrUpdatedFriends(accounts: MutableList<String>?) {
            refreshMessages(false)
        }

        override fun onDeletedFriends(accounts: MutableList<String>?) {
            refreshMessages(false)
        }

        override fun onAddUserToBlackList(account: MutableList<String>?) {
            refreshMessages(false)
        }

        override fun onRemoveUserFromBlackList(account: MutableList<String>?) {
            refreshMessages(false)
        }
    }

    /**
     * 用户状态变化
     */
    private var onlineStateChangeObserver = OnlineStateChangeObserver {
        notifyDataSetChanged()
    }

    /**
     * 拖拽回调
     */
    private var dropCompletedListener = DropCover.IDropCompletedListener { data, wrapContent ->
        if (cached.isEmpty()) {
            return@IDropCompletedListener
        }

        if (wrapContent) {
            if (data is RecentContact) {
                cached.remove(data.getContactId())
            } else if (data is String && data.contentEquals("0")) {
                cached.clear()
            }
        }

        if (cached.isEmpty()) {
            return@IDropCompletedListener
        }
        val cache = ArrayList<RecentContact>(cached.size)
        cache.addAll(cached.values)
        cached.clear()
        onRecentContactChanged(cache)
    }

    /**
     * 群资料变更通知和移除群的通知的观察者
     */
    private var teamDataChangedObserver = object : TeamDataChangedObserver {
        override fun onUpdateTeams(teams: MutableList<Team>?) {
            notifyDataSetChanged()
        }

        // Only the creator's own list loses the team's row and local history. Other members keep
        // theirs.
        override fun onRemoveTeam(team: Team) {
            if (team.getCreator() == NimCache.getAccount()) {
                val items = adapter.data
                var index = 0
                var item: RecentContact
                while (index < items.size) {
                    item = items[index]
                    if (item.getSessionType() == SessionTypeEnum.Team && item.getContactId() == team.id) {
                        NIMClient.getService(MsgService::class.java).deleteRecentContact(item)
                        NIMClient.getService(MsgService::class.java).clearChattingHistory(item.getContactId(), item.getSessionType())
                        items.removeAt(index)
                        // Stepping back after removeAt keeps the element that slid into this slot
                        // from being skipped.
                        index--
                    }
                    index++
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 群成员资料变更通知和移除群成员通知的观察者
     */
    private var teamMemberDataChangedObserver = object : TeamMemberDataChangedObserver {
        override fun onUpdateTeamMember(members: MutableList<TeamMember>?) {
            notifyDataSetChanged()
        }

        override fun onRemoveTeamMember(member: MutableList<TeamMember>?) {

        }
    }

    /**
     * Only @-mention messages are kept, grouped by sessionId. onRecentContactChanged applies them
     * when the matching contact arrives and then clears the map.
     */
    private val messageReceiverObserver = Observer<List<IMMessage>> {
        if (it != null) {
            for (message in it) {
                if (!TeamMemberAitHelper.isAitMessage(message)){
                    continue
                }
                var set = cacheMessages.get(message.sessionId)
                if (set == null) {
                    set = HashSet<IMMessage>()
                    cacheMessages.set(message.sessionId, set)
                }
                set.add(message)
            }
        }
    }

    /**
     * 回话项更新的观察者
     */
    private var messageObserver: Observer<List<RecentContact>> = Observer {
        // When DropManager is not touchable, updates are parked for dropCompletedListener instead
        // of reordering rows under the finger.
        if (!DropManager.getInstance().isTouchable) {
            for (recentContact in it) {
                cached[recentContact.contactId] = recentContact
            }
            return@Observer
        }
        onRecentContactChanged(it)
    }

    /**
     * 消息状态变化观察者
     */
    private var statusObserver = Observer<IMMessage> {
        // A row matches when its recent message uuid equals the message's uuid. Status changes on
        // older messages are ignored, and only that row is redrawn.
        val index = getItemIndex(it.uuid)
        if (index >= 0 && index < items.size) {
            val item = items[index]
            item.msgStatus = it.status
            refreshViewHolderByIndex(index)
        }
    }

    private fun getItemIndex(uuid: String): Int {
        var index = -1
        for (i in 0 until items.size) {
            if (items[i].recentMessageId == uuid) {
                index = i
                break
            }
        }
        return index
    }

    private fun refreshViewHolderByIndex(index: Int) {
        adapter.notifyItemChanged(index)
    }

    /**
     * 会话删除的观察者
     */
    private var deleteObserver: Observer<RecentContact> = Observer {
        // The break right after remove is required. Continuing a for-each over a list just
        // modified would throw ConcurrentModificationException.
        for (item in items) {
            if (item.contactId == it?.contactId && item.sessionType == it?.sessionType) {
                items.remove(item)
                refreshMessages(true)
                break
            }
        }
    }

    /**
     * Merges a batch into items by contactId plus sessionType. A matching row is removed and the
     * new one appended, and refreshMessages re-sorts at the end. Pending @-mentions from
     * cacheMessages are attached to team rows, and then the whole cache is cleared. Mentions for
     * sessions not in this batch are dropped.
     */
    private fun onRecentContactChanged(recentContacts: List<RecentContact>) {
        for (r in recentContacts) {
            var index = -1
            for (i in 0..items.size - 1) {
                if (r.contactId.equals(items[i]?.getContactId()) && r.sessionType == (items[i]?.getSessionType())) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                items.removeAt(index)
            }
            items.add(r)
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()))
            }
            // 删除群聊会话
            if(!TextUtils.isEmpty(deleteTeamId) && deleteTeamId.equals(r.getContactId())) {
                NIMClient.getService(MsgService::class.java).deleteRecentContact2(r.getContactId(), SessionTypeEnum.Team)
                items.remove(r)
                deleteTeamId = ""
            }
        }
        cacheMessages.clear()
        refreshMessages(true)
    }

    @Subscribe
    fun setVisibleUnreadEvent(event: SystemUnreadMessageEvent) {
        if (event.unread > 0) {
            mBinding.ivUnread.visibility = View.VISIBLE
        } else {
            mBinding.ivUnread.visibility = View.GONE
        }
    }

    @Subscribe
    fun setLiveStateEvent(event: ShowLiveStateEvent) {
        this.teamId = event.teamId
        this.isLive = event.isLive
    }

    @Subscribe
    fun deleteTeamRecord(event: UserQuitTeamEvent) {
        this.deleteTeamId = event.teamId
    }

    private fun checkPermission() {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted { permissions ->
                activity?.run {
                    // This call is made on the host activity, so the scan result goes to the
                    // activity's onActivityResult, not to this fragment.
                    val intent = Intent(this, ScanActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_SCAN)
                }

            }
            .onDenied { permissions ->
                XPopup.Builder(context)
                    .asCustom(PermissionPopup(context!!, "权限申请", "在设置-应用-小智精灵中开启相机权限，以正常使用拍照功能",
                        object : OnSelectListener {
                            override fun onSelect(position: Int) {
                                // Position 1 opens this app's settings page. If no activity
                                // handles that intent, the exception is only printed.
                                if (position == 1) {
                                    try {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.parse("package:${context!!.packageName}")
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }))
                    .show()
            }
            .start()
    }

    /**
     * The scan text is split on "=" and the second segment is used, e.g. "teamId=123" gives "123".
     * "teamId=" is checked before "accId=".
     */
    fun onResult(intent: Intent) {
        val result = intent.getStringExtra("code")
        if (result != null && result.contains("teamId=")) {
            val teamId = result.split("=")[1];

            // Members go straight into the team session. Everyone else, and a failed member query,
            // goes through requestTeamInfo.
            NIMClient.getService(TeamService::class.java).queryMemberList(teamId).setCallback(object : RequestCallback<List<TeamMember?>?> {
                override fun onSuccess(list: List<TeamMember?>?) {
                    var isMember = false
                    if (list != null) {
                        for (teamMember in list) {
                            if (teamMember?.account.equals(NimCache.getAccount())) {
                                isMember = true
                                break
                            }
                        }
                    }
                    if (isMember) {
                        SessionHelper.startTeamSession(mActivity, teamId);
                    } else {
                        requestTeamInfo(teamId)
                    }
                }

                override fun onFailed(code: Int) {
                    requestTeamInfo(teamId)
                }

                override fun onException(exception: Throwable) {}
            })
        } else if (result != null && result.contains("accId=")) {
            val accId = result.split("=")[1];
            PersonInfoActivity.start(activity!!, accId)
        } else {
            toast("不能识别的二维码")
        }
    }

    /**
     * The locally known team is tried first, then a remote fetch. The not-found dialog ignores
     * outside touches and back, because onBackPressed returns true, and closes only through its
     * button.
     */
    private fun requestTeamInfo(teamId: String) {
        val team = NimUIKit.getTeamProvider().getTeamById(teamId)
        if (team != null) {
            AdvancedTeamJoinActivity.start(mActivity, teamId)
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, object : SimpleCallback<Team> {
                override fun onResult(success: Boolean, result: Team?, code: Int) {
                    if (success && result != null) {
                        AdvancedTeamJoinActivity.start(mActivity, teamId)
                    } else {
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .isDarkTheme(false)
                            .setPopupCallback(object : XPopupSimpleCallback(){
                                override fun onBackPressed(): Boolean {
                                    return true
                                }
                            })
                            .asConfirm("提示", resources.getString(R.string.team_not_exist), "", "确定", {}, null, true)
                            .show()
                    }
                }
            })
        }
    }

}
