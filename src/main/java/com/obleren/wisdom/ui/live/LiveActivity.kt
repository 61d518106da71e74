/*
 * Runs the host side of a live meeting for one team. It previews the local camera, and on "start
 * live" it checks the network, asks the server for room info, creates the room, fetches a video
 * token and joins an NERtc channel; once joined it adds a bypass push-stream task. IM custom
 * notifications fill interactionList with audiences applying to link mic, and approving one moves
 * them into membersList, where they wait for NERtc's onUserJoined under a 15 s timeout. Each
 * remote join or leave rebuilds the push layout from membersList and reports it to the server, and
 * a Timer re-reads the linked list from the server every 30 s. Observers registered in initView
 * are removed in onDestroy, and logoutChatRoom is the shared exit that leaves the channel,
 * releases the engine and finishes.
 */
package com.obleren.wisdom.ui.live

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaScannerConnection
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.hjq.xtoast.XToast
import com.hjq.xtoast.draggable.BaseDraggable
import com.hjq.xtoast.draggable.SpringDraggable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverTemp
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.attachment.LiveAttachment
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo
import com.obleren.wisdom.data.api.live.response.RoomUser
import com.obleren.wisdom.databinding.ActivityLiveBinding
import com.obleren.wisdom.dialog.LiveRoomBackDialog
import com.obleren.wisdom.entity.AudioParam
import com.obleren.wisdom.entity.Canvas
import com.obleren.wisdom.entity.CustomMessage
import com.obleren.wisdom.entity.Image
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout
import com.obleren.wisdom.entity.UserX
import com.obleren.wisdom.event.BackLiveRoomEvent
import com.obleren.wisdom.event.LiveRoomSendMessageEvent
import com.obleren.wisdom.event.LogoutEvent
import com.obleren.wisdom.event.ShowLiveStateEvent
import com.obleren.wisdom.ui.live.adapter.InteractionAdapter
import com.obleren.wisdom.ui.live.adapter.LiveLinkMicInfoAdapter
import com.obleren.wisdom.ui.live.adapter.MemberListAdapter
import com.obleren.wisdom.ui.live.base.LiveBaseActivity
import com.obleren.wisdom.ui.live.constant.MicStateEnum
import com.obleren.wisdom.ui.live.constant.PushMicNotificationType
import com.obleren.wisdom.ui.live.dialog.LiveSettingDialog
import com.obleren.wisdom.ui.live.helper.MicHelper
import com.obleren.wisdom.ui.live.network.NetworkType
import com.obleren.wisdom.ui.live.network.NetworkUtil
import com.obleren.wisdom.ui.live.vm.LiveViewModel
import com.obleren.wisdom.ui.live.widget.InteractionMember
import com.obleren.wisdom.ui.live.widget.LiveRoomMsgListPanel
import com.obleren.wisdom.ui.live.widget.NERtcCallbackExTemp
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.team.TeamDataChangedObserver
import com.obleren.wisdom.uikit.api.model.team.TeamMemberDataChangedObserver
import com.obleren.wisdom.uikit.business.session.module.Container
import com.obleren.wisdom.uikit.business.session.module.ModuleProxy
import com.obleren.wisdom.uikit.common.CommonUtil
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.LiveEditTextBottomPopup
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves three callback roles. onClick(View) handles the screen's buttons, ModuleProxy lets
 * LiveRoomMsgListPanel send messages and toggle the input panel, and onClick(InteractionMember) is
 * the approve action raised from the apply list. fetchMicList is the one path started from
 * java.util.Timer's own thread rather than from a UI callback.
 */
class LiveActivity : LiveBaseActivity<ActivityLiveBinding?>(),
    View.OnClickListener, ModuleProxy,
    InteractionAdapter.MemberLinkListener {

    /**
     * Single engine reference. initView releases any earlier instance before taking
     * NERtcEx.getInstance(), and releaseVideoEffect or logoutChatRoom release it on exit.
     */
    private var neRtcEx: NERtcEx? = null

    // "0" 竖屏推流，"1" 横屏推流
    private var orientation: String? = "0"
    private var messageListPanel: LiveRoomMsgListPanel? = null
    /**
     * Bound to the main looper in initView. It carries the link-mic join timeout and is emptied
     * and dropped in onDestroy.
     */
    private var handler: Handler? = null
    /**
     * Created on first use by fetchOnlineCount and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Applied to the engine only by initView's NERtcVideoConfig; LiveSettingDialog receives the
     * current value and writes changes back to this field.
     */
    private var videoProfile = 3
    private var frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
    /**
     * Handed to LiveSettingDialog and updated from it; no other shown code reads it.
     */
    private var audioScenario = 0
    private var options: RequestOptions? = null
    /**
     * Becomes true in onRoomLiveStart and false again in closeLive or on a failed start. While
     * true, back shows the close dialog instead of finishing, repeated start taps are ignored, and
     * taps on the video or overlay toggle the message layer.
     */
    private var isStartLiving = false
    private var roomInfo: ResponseRoomInfo? = null
    /**
     * Recomputed as "membersList is not empty" after a leave, a rejection or a host close.
     */
    private var isHasAudienceOnLink = false
    /**
     * Set by onNetDisconnected and cleared by onNetConnected; while true the start button only
     * shows the net-broken toast.
     */
    private var disconnected = false
    /**
     * Reset to false each time the push task is added.
     */
    private var haveReceiveImNot = false
    /**
     * The error callbacks of createChatRoom and getVideoToken return early when this is true,
     * instead of restoring the start UI.
     */
    private var isDestroy = false
    /**
     * Flipped only by updateFlashIcon, which openCloseFlash calls after the torch call succeeds
     * and switchCamera calls when the torch flag is set.
     */
    private var isVideoFlashOpen = false
    /**
     * Tracks whether focalLengthLayout is shown, so openCloseFocalLength can toggle it.
     */
    private var isVideoFocalLengthPanelOpen = false
    /**
     * Read once in initView, where 1 selects the front camera; switchCamera does not update it.
     */
    private var cameraFacing = 1
    /**
     * Scoped to this activity through ViewModelProvider. Every server request below (room info,
     * create, token, roles, recording, speak status, exit) goes through it as success and error
     * callbacks.
     */
    private val viewModel: LiveViewModel by lazy {
        ViewModelProvider(this)[LiveViewModel::class.java]
    }
    /**
     * Filled from the "teamId" extra in init. A missing extra becomes the text "null" through
     * toString(). It is the IM session id, the filter for notifications and messages, and the room
     * key for server calls.
     */
    private var teamId: String = ""
    /**
     * Lazy, so it is built on first use in initView, after interactionList below has been
     * assigned. The code changes interactionList in place and then calls notifyDataSetChanged on
     * this adapter.
     */
    private val interactionAdapter by lazy {
        InteractionAdapter(interactionList, this, this)
    }
    /**
     * Queue of audiences who applied to link mic. Entries are appended by
     * saveToLocalInteractionList and removed by account through removeCancelLinkMember, by the
     * join timeout, or when the audience connects.
     */
    private var interactionList: MutableList<InteractionMember> = ArrayList()
    /**
     * The member most recently handed to doLink. The join timeout falls back to it only when
     * membersList is empty.
     */
    private var linkMember: InteractionMember? = null
    /**
     * Floating bubble built by createToast, shown when the host leaves via the close dialog's
     * floating option, and hidden again in onResume and onDestroy.
     */
    private var xToast: XToast<XToast<*>>? = null
    /**
     * Cap checked against membersList.size when the host approves: with 4 entries already present,
     * the next approval only shows the "full" toast.
     */
    private var maxInteractionMembers = 4
    /**
     * Linked or connecting audiences. doLink appends with addLast, so membersList.last is the most
     * recently approved one, which userJoinRunnable relies on. addMicList replaces the whole
     * content on every poll.
     */
    private var membersList = LinkedList<InteractionMember>()
    /**
     * Shows the avatars list in onMicList; addLinkAvatar rebuilds that list from membersList
     * before notifying.
     */
    private val micInfoAdapter by lazy {
        LiveLinkMicInfoAdapter(avatars)
    }
    /**
     * Rows map one to one onto membersList, so the child-click positions in initClick index
     * membersList directly.
     */
    private val memberAdapter by lazy {
        MemberListAdapter(true, membersList)
    }
    private val avatars = mutableListOf<String>()
    /**
     * Account of the applicant currently highlighted in applyGridView; the empty initial value
     * matches no member.
     */
    private var clickAccount: String = ""
    /**
     * Recording state as last reported by incoming action 10 or 11 messages. Tapping
     * videoRecordLayout reads it to choose between stopVideoRecord and startVideoRecord.
     */
    private var isVideoStart = false

    /**
     * Both values are milliseconds. The room poll first runs after 30 s and then every 30 s, and
     * an approved audience has 15 s to appear in the channel before userJoinRunnable withdraws
     * them.
     */
    companion object {
        //获取在线人数时间戳间隔
        private const val FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 30000

        //连麦超时时间
        private const val USER_JOIN_OVERTIME = 15000
    }

    /**
     * When the IM status is one for which StatusCode.wontAutoLogin() is true, the page leaves
     * through clearChatRoom. That path leaves the channel and finishes without the exitRoom server
     * call used by logoutChatRoom.
     */
    private var loginStatusObserver: Observer<StatusCode>? = Observer { code ->
        if (code.wontAutoLogin()) {
            clearChatRoom()
        }
    }

    /**
     * 接收消息
     */
    private var incomingMessageObserver: Observer<List<IMMessage>>? = Observer { messages ->
        onMessageIncoming(messages)
    }

    /**
     * 接收自定义通知（观众申请、取消连麦等）
     */
    private var customNotificationObserver = Observer<CustomNotification> { customNotification ->
        if (customNotification == null) {
            // Null notifications are dropped before any parsing.
            return@Observer
        }
        //如果是房间的自定义通知
        val content = customNotification.content
        // Parse errors and missing fields are caught and only printed, so a malformed notification
        // is silently ignored.
        try {
            val json = JSON.parseObject(content)
            // A notification without "roomid", or with a roomid other than teamId, is ignored; the
            // same account can receive notifications for other rooms.
            val roomid = json.getString("roomid") ?: return@Observer
            if (!TextUtils.equals(teamId, roomid)) {
                return@Observer
            }
            // Commands other than the three handled below fall through with no effect.
            when (json.getIntValue("command")) {
                PushMicNotificationType.EXIT_QUEUE.value -> //退出排队
                    audienceExitQueue(customNotification)
                PushMicNotificationType.JOIN_QUEUE.value -> //请求连麦
                    audienceApplyJoinQueue(customNotification, json)
                PushMicNotificationType.REJECT_CONNECTING.value ->
                    rejectLinkByAudience(json) //拒绝连麦
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 群信息变化通知监听
     */
    private var teamDataChangedObserver: TeamDataChangedObserver? = object :
        TeamDataChangedObserver {
        // Team info updates need no action here.
        override fun onUpdateTeams(teams: MutableList<Team>?) {}
        override fun onRemoveTeam(team: Team?) {
            if (team == null) {
                return
            }
            // Leaves the meeting only when the removed team is this room's team and the current
            // user is no longer a member of it.
            if (team.id == teamId && !team.isMyTeam) {
                logoutChatRoom()
            }
        }
    }

    /**
     * 群成员变化通知监听
     */
    private var teamMemberDataChangedObserver: TeamMemberDataChangedObserver? =
        object : TeamMemberDataChangedObserver {
            override fun onUpdateTeamMember(members: MutableList<TeamMember>?) {}
            // Scans every removed member. If the current account was removed from this team, the
            // meeting is exited; a batch holding that account twice triggers logoutChatRoom twice.
            override fun onRemoveTeamMember(member: MutableList<TeamMember>) {
                for (teamMember in member) {
                    if ((teamMember.tid == teamId && teamMember.account == NimCache.getAccount())) {
                        logoutChatRoom()
                    }
                }
            }
        }

    /**
     * Posted by doLink 15 s after the server accepts an approval; onUserJoined and
     * rejectLinkByAudience cancel it. On firing it withdraws the most recently approved member.
     * Example: membersList [A, B] → B is removed from interactionList if present and dropped from
     * membersList, leaving [A]. Only when membersList is empty does it fall back to linkMember.
     */
    private var userJoinRunnable: Runnable? = Runnable {
        toast("连麦超时")
        // LinkedList.last throws on an empty list; the isNotEmpty check comes first so that branch
        // is only taken with at least one entry.
        if (membersList.isNotEmpty() && membersList.last != null) {
            if (interactionList.isNotEmpty() && interactionList.contains(membersList.last)) {
                interactionList.remove(membersList.last)
            }
            membersList.removeLast()
        } else if (linkMember != null) {
            if (interactionList.isNotEmpty() && interactionList.contains(linkMember!!)) {
                interactionList.remove(linkMember!!)
            }
            linkMember = null
        }
        // Refreshes the apply panel and the count badge after the removal.
        switchInteractionUI()
        updateInteractionNumbers()
    }

    /**
     * On firing, the last member's state ends as NONE. The LEAVING write is overwritten straight
     * away by updateMemberListUI, which also hides the apply panel.
     */
    private var userLeaveRunnable: Runnable? = Runnable {
        toast("下麦超时，请重新下麦")
        if (membersList.last != null) {
            membersList.last.micStateEnum = MicStateEnum.LEAVING
        }
        updateMemberListUI(membersList.last, MicStateEnum.NONE)
    }

    /**
     * NERtc engine events. Remote joins and leaves drive the link-mic lists, the push layout and
     * the server-side user roles.
     */
    private val callbackExTemp: NERtcCallbackExTemp = object : NERtcCallbackExTemp() {
        // The bypass push task is added from the roomInfo stored by createChatRoom once the engine
        // reports the channel join; the join result value is not checked here.
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            startLiveStreamTask()
        }

        override fun onLeaveChannel(i: Int) {}

        // A remote user joining is an approved audience arriving. The timeout is cancelled first,
        // so it cannot remove the member who just joined. The push layout is then rebuilt from
        // membersList, which already holds the member since doLink's success callback, before the
        // member is marked connected and announced.
        override fun onUserJoined(userId: Long) {
            handler!!.removeCallbacks(userJoinRunnable!!)
            updateLiveStreamTask()
            showOtherLinkMicView(userId)
            showLinkMicInfo()
            // "2" 连麦观众
            setUserRole(userId, "2")
        }

        // Runs the reverse of onUserJoined: removeLinkMic drops the user and announces action 7,
        // so the rebuilt push layout no longer contains them, and the server role goes back to
        // "1".
        override fun onUserLeave(userId: Long, i: Int) {
            handler!!.removeCallbacks(userLeaveRunnable!!)
            removeLinkMic(userId)
            notifyDataSetChanged()
            showLinkMicInfo()
            isHasAudienceOnLink = membersList.isNotEmpty()
            updateLiveStreamTask()
            // "1" 普通观众
            setUserRole(userId, "1")
        }

        // Subscribes to the remote audio and routes playback to the speakerphone.
        override fun onUserAudioStart(userId: Long) {
            neRtcEx!!.subscribeRemoteAudioStream(userId, true)
            neRtcEx!!.setSpeakerphoneOn(true)
        }

        // Each remote video is subscribed to at the high-quality stream type.
        override fun onUserVideoStart(userId: Long, i: Int) {
            neRtcEx!!.subscribeRemoteVideoStream(
                userId,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true
            )
        }

        // An engine disconnect ends the meeting through the same exit path as a logout.
        override fun onDisconnect(i: Int) {
            logoutChatRoom()
        }

        override fun onRemoteAudioVolumeIndication(
            neRtcAudioVolumeInfos: Array<out NERtcAudioVolumeInfo>,
            volume: Int
        ) {
        }

        // Receives the local volume at the 500 ms interval set in initView and shows it on
        // masterVolume.
        override fun onLocalAudioVolumeIndication(volume: Int) {
            mBinding!!.masterVolume.text = "音量: $volume"
        }

    }

    /**
     * teamId must be read before initView, because the message container and the notification
     * filters use it. The orientation button is labelled with the mode it switches to: landscape
     * shows "竖屏".
     */
    override fun init() {
        teamId = intent.getStringExtra("teamId").toString()
        initView()
        initClick()
        mBinding!!.btnStartOrientation.text =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "竖屏" else "横屏"
    }

    /**
     * Order matters here: the video config is set before init, and the channel profile, role and
     * parameters are set after it. Observers are registered only once init has succeeded.
     */
    private fun initView() {
        handler = Handler(mainLooper)
        // Releases an engine left from an earlier setup before a fresh instance is initialised.
        if (neRtcEx != null) {
            neRtcEx!!.release()
        }
        neRtcEx = NERtcEx.getInstance()
        val config = NERtcVideoConfig()
        config.videoProfile = videoProfile
        config.frameRate = frameRate
        // cameraFacing 1 → front camera; any other value selects the rear one.
        config.frontCamera = cameraFacing == 1
        neRtcEx!!.setLocalVideoConfig(config)
        try {
            // If init throws, the page shows a toast and finishes, and the return skips observer
            // registration and preview.
            neRtcEx!!.init(this, "YOUR_NERTC_APP_KEY", callbackExTemp, null)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("SDK 初始化失败")
            finish()
            return
        }
        // 直播模式，主播角色
        neRtcEx!!.setChannelProfile(1)
        neRtcEx!!.setClientRole(0)
        val parameters = NERtcParameters()
        // Marks the local stream for publishing in this channel.
        parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true)
        neRtcEx!!.setParameters(parameters)
        // 500 ms sampling feeds onLocalAudioVolumeIndication.
        neRtcEx!!.enableAudioVolumeIndication(true, 500)
        //添加统计信息回调
        neRtcEx!!.setStatsObserver(statsObserver)
        // Paired with registerLiveObservers(false) in onDestroy, which must receive the same
        // observer instances.
        registerLiveObservers(true)
        options = RequestOptions()
            .circleCrop()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
        // Passes this activity as the ModuleProxy, so messages typed in the panel come back
        // through sendMessage.
        val container =
            Container(this, teamId, SessionTypeEnum.Team, this)
        messageListPanel = LiveRoomMsgListPanel(container, mBinding!!.liveLayout)
        startPreview()
        // For "1" the screen is forced to landscape and the member list runs horizontally;
        // otherwise it runs vertically. The third argument true reverses the item order in both
        // cases.
        if (orientation == "1") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mBinding!!.memberList.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        } else {
            mBinding!!.memberList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        }

        mBinding!!.memberList.adapter = memberAdapter
        mBinding!!.applyGridView.adapter = interactionAdapter
        // The on-mic avatar strip always scrolls horizontally in normal order.
        mBinding!!.onMicList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding!!.onMicList.adapter = micInfoAdapter
        // The bubble is built up front and only shown later by showFloatingView.
        createToast()
    }

    /**
     * The bubble uses the application context, so it can be shown after moveTaskToBack sends this
     * page to the background. Tapping its icon posts BackLiveRoomEvent with this teamId, which
     * onBackLiveRoomEvent turns into bringing this page back to the front.
     */
    private fun createToast() {
        val toast = XToast<XToast<*>>(application)
        xToast = toast
        toast.setView(R.layout.layout_floating_view)
            .setGravity(Gravity.TOP or Gravity.END)
            .setXOffset(100)
            .setYOffset(100)
            .setDraggable(SpringDraggable() as BaseDraggable?)
            .setOnClickListener(android.R.id.icon, XToast.OnClickListener<View> { _, _ ->
                EventBus.getDefault().post(BackLiveRoomEvent(teamId))
            })
    }

    /**
     * @param register 注册
     */
    private fun registerLiveObservers(register: Boolean) {
        //注册监听用户登录IM 监听
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(
            loginStatusObserver, register
        )
        //注册接收消息
        val service = NIMClient.getService(
            MsgServiceObserve::class.java
        )
        // The same flag registers or unregisters each observer, so every call must pass the same
        // field instances for unregistering to match.
        service.observeReceiveMessage(incomingMessageObserver, register)
        // Custom notifications carry the audience's queue commands handled by
        // customNotificationObserver.
        service.observeCustomNotification(customNotificationObserver, register)
        //监听群信息变化通知
        NimUIKit.getTeamChangedObservable()
            .registerTeamDataChangedObserver(teamDataChangedObserver, register)
        //监听群成员变化通知
        NimUIKit.getTeamChangedObservable()
            .registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register)
        //注册 EventBus
        if (register) {
            // EventBus throws when a subscriber is registered twice, so registration is checked
            // first; the unregister branch checks the same way.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * 消息接收监听
     */
    private fun onMessageIncoming(messages: List<IMMessage>?) {
        // Empty or null batches stop here, before the panel is updated.
        if (CommonUtil.isEmpty(messages)) {
            return
        }
        // Only LiveAttachment messages whose session is this team trigger getAction. The whole
        // batch, without that team filter, is then handed to messageListPanel.
        for (message in messages!!) {
            if (message.attachment is LiveAttachment) {
                val attachment = message.attachment
                val customMessage = (attachment as LiveAttachment).message
                if (customMessage != null && message.sessionId == teamId) {
                    getAction(customMessage)
                }
            }
        }
        //添加到消息列表
        messageListPanel?.onIncomingMessage(messages)
    }

    /**
     * Actions 1, 2 and 3 refresh the host header; 2 and 3 also post a text greeting. Actions 10
     * and 11 switch the recording animation.
     */
    private fun getAction(customMessage: CustomMessage) {
        when (customMessage.action) {
            1, 2, 3 -> {
                updateMasterInfo(customMessage)
            }

            // 开始录制
            10 -> {
                setVideoRecordStatus(true)
            }

            // 结束录制
            11 -> {
                setVideoRecordStatus(false)
            }
        }
    }

    /**
     * The online total is shown as "N人". The sender's avatar and name come from the local user
     * cache when present; otherwise they are fetched, and any failure only shows a retry toast.
     */
    private fun updateMasterInfo(customMessage: CustomMessage) {
        mBinding!!.onlineCountText.text = String.format("%s人", customMessage.info.total)
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(customMessage.info.accId)
        if (userInfo != null) {
            Glide.with(this)
                .load(userInfo.avatar)
                .apply(options!!)
                .into(mBinding!!.masterHead)
            mBinding!!.masterName.text = userInfo.name
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(customMessage.info.accId)
            NIMClient.getService(UserService::class.java).fetchUserInfo(list)
                .setCallback(object : RequestCallback<List<NimUserInfo>> {
                    override fun onSuccess(nimUserInfo: List<NimUserInfo>) {
                        if (nimUserInfo.isNotEmpty()) {
                            val userX = nimUserInfo[0]
                            Glide.with(this@LiveActivity)
                                .load(userX.avatar)
                                .apply(options!!)
                                .into(mBinding!!.masterHead)
                            mBinding!!.masterName.text = userX.name
                        } else {
                            toast("网络异常请重试")
                        }
                    }
                    override fun onFailed(errorCode: Int) {
                        toast("网络异常请重试")
                    }
                    override fun onException(exception: Throwable) {
                        toast("网络异常请重试")
                    }
                })
        }
        // Action 2 → a welcome message for opeAccId, action 3 → a departure message. Either is
        // posted only if that account's info is cached locally, as sendCustomMessage requires.
        if (customMessage.action == 2) {
            sendCustomMessage(customMessage.info.opeAccId, 2, customMessage.info.userId, 0)
        } else if (customMessage.action == 3) {
            sendCustomMessage(customMessage.info.opeAccId, 3, customMessage.info.userId, 0)
        }
    }

    /**
     * 设置录制状态 显示动画
     *
     * @param isStart 是否开始
     */
    private fun setVideoRecordStatus(isStart: Boolean) {
        // The background is reset to anim_list on both paths, so getBackground() is an
        // AnimationDrawable before the cast. On stop, the static frame g1_00008 then replaces it.
        isVideoStart = isStart
        if (isStart) {
            mBinding!!.videoRecordLayout.setBackgroundResource(R.drawable.anim_list)
            val animationDrawable = mBinding!!.videoRecordLayout.getBackground() as AnimationDrawable
            if (!animationDrawable.isRunning) {
                animationDrawable.start()
            }
        } else {
            mBinding!!.videoRecordLayout.setBackgroundResource(R.drawable.anim_list)
            val animationDrawable = mBinding!!.videoRecordLayout.getBackground() as AnimationDrawable
            if (animationDrawable.isRunning) {
                animationDrawable.stop()
            }
            mBinding!!.videoRecordLayout.setBackgroundResource(R.mipmap.g1_00008)
        }
    }

    /**
     * 观众请求排队
     *
     * @param customNotification 自定义通知
     * @param json               json对象
     */
    private fun audienceApplyJoinQueue(customNotification: CustomNotification, json: JSONObject) {
        // A second application from an account already queued does not add a row. It only updates
        // that row's channel type, and only when "style" is present. Example: A queued as audio
        // sends style for video → the row switches type and the list refreshes.
        for (interactionMember in interactionList) {
            if (interactionMember.account == customNotification.fromAccount) {
                if (!json.containsKey("style")) {
                    return
                }
                val type = ChannelType.retrieveType(json.getIntValue("style"))
                interactionMember.avChatType = type
                interactionAdapter.notifyDataSetChanged()
                return
            }
        }
        saveToLocalInteractionList(customNotification.fromAccount, json)
        updateQueueUI()
    }

    /**
     * 从请求排队队列中缓存到本地列表，notify则通知队列刷新
     *
     * @param account 用户account
     * @param json 所对应的json对象
     */
    private fun saveToLocalInteractionList(account: String, json: JSONObject) {
        // Style is mapped through ChannelType.retrieveType, and the user id is read from the
        // nested "info" object. Name and avatar come from the local user cache via getUserInfo.
        val type = ChannelType.retrieveType(json.getIntValue("style"))
        val userJ = NIMClient.getService(UserService::class.java).getUserInfo(account)
        val userId = json.getJSONObject("info").getLongValue("userId")
        // An empty account adds no row, but the adapter is still refreshed.
        if (!TextUtils.isEmpty(account)) {
            interactionList.add(
                InteractionMember(
                    account,
                    userId,
                    userJ.name,
                    userJ.avatar,
                    type,
                    false
                )
            )
        }
        interactionAdapter.notifyDataSetChanged()
    }

    /**
     * 退出排队队列
     *
     * @param customNotification 自定义通知
     */
    private fun audienceExitQueue(customNotification: CustomNotification) {
        // An exit notification takes the same path as a host-side cancel.
        cancelLinkMember(customNotification.fromAccount)
    }

    /**
     * 取消观众请求连线
     *
     * @param account 取消连线的account
     */
    private fun cancelLinkMember(account: String) {
        // Removes the row, then refreshes the badge and the panel.
        removeCancelLinkMember(account)
        updateQueueUI()
    }

    /**
     * 把interactionList中的接收用户消息信息移除
     *
     * @param account
     */
    private fun removeCancelLinkMember(account: String) {
        // Removes only the first row with that account. The break right after list.remove means
        // the iterator is not advanced again after the list has changed.
        if (interactionList.isEmpty())
            return
        val interactionMemberIterator = interactionList.iterator()
        while (interactionMemberIterator.hasNext()) {
            val interactionMember = interactionMemberIterator.next()
            if (interactionMember.account == account) {
                interactionList.remove(interactionMember)
                break
            }
        }
    }

    /**
     * 1.顶部输入框右下角连线人数处更新
     * 2.居中"连线人数"UI的更新
     */
    private fun updateQueueUI() {
        updateInteractionNumbers()
        switchInteractionUI()
    }

    /**
     * 更新顶部输入框右侧人数
     */
    private fun updateInteractionNumbers() {
        // An empty queue shows the plain team icon with no text; otherwise the count sits on the
        // highlighted background. Example: 3 applicants → "3".
        if (interactionList.size <= 0) {
            mBinding!!.liveTeamBtn.text = ""
            mBinding!!.liveTeamBtn.setBackgroundResource(R.mipmap.icon_live_team_btn)
        } else {
            mBinding!!.liveTeamBtn.setBackgroundResource(R.drawable.live_interaction_bg)
            mBinding!!.liveTeamBtn.text = interactionList.size.toString()
        }
    }

    /**
     * 切换显示连线人员的UI
     */
    private fun switchInteractionUI() {
        // With no applicants the empty tip shows; otherwise the "有%d人想要连线" line shows the queue
        // size.
        if (interactionList.size <= 0) {
            mBinding!!.noApplyTip.visibility = View.VISIBLE
            mBinding!!.applyCountText.visibility = View.GONE
            interactionList.clear()
        } else {
            mBinding!!.noApplyTip.visibility = View.GONE
            mBinding!!.applyCountText.visibility = View.VISIBLE
            mBinding!!.applyCountText.text = String.format(
                "有%d人想要连线",
                interactionList.size
            )
        }
        interactionAdapter.notifyDataSetChanged()
    }

    /**
     * 单击同意连麦操作
     *
     * @param member 点击对象
     */
    override fun onClick(member: InteractionMember) {
        // Capacity is checked against membersList at tap time, so members still CONNECTING count
        // toward the limit of 4.
        if (membersList.size < maxInteractionMembers) {
            // The join timeout is posted by doLink only after the server accepts the request.
            // onUserJoined or rejectLinkByAudience cancel it.
            doLink(member)
        } else {
            toast("人数已满，请先下麦一位观众")
        }
    }

    /**
     * 同意观众连麦
     */
    private fun doLink(member: InteractionMember?) {
        if (member == null) {
            return
        }
        // Recorded before the server answers, so the join timeout can find this member even if
        // membersList has been emptied in the meantime.
        linkMember = member
        // After the server accepts the chat type, the member is appended to membersList and marked
        // CONNECTING, the audience is notified through MicHelper, and the 15 s timeout starts. An
        // error shows its message, and code 1001 also ends the meeting.
        viewModel.setChatType(
            teamId,
            member.avChatType.value,
            member.meetingUid, {
                membersList.addLast(member)
                updateMemberListUI(member, MicStateEnum.CONNECTING)
                MicHelper.getInstance().sendLinkNotify(teamId, member)
                handler?.postDelayed(
                    userJoinRunnable!!,
                    USER_JOIN_OVERTIME.toLong()
                )
            }, { code, msg ->
                toast(msg)
                if (code == 1001) {
                    logoutChatRoom()
                }
            }
        )
    }

    /**
     * Refreshes the apply-list adapter, not memberAdapter, and always hides the apply panel.
     */
    private fun updateMemberListUI(member: InteractionMember, micStateEnum: MicStateEnum) {
        member.micStateEnum = micStateEnum
        interactionAdapter.notifyDataSetChanged()
        mBinding!!.liveInteractionLayout.visibility = View.GONE
    }

    /**
     * 观众拒绝连麦
     *
     * @param json json对象
     */
    private fun rejectLinkByAudience(json: JSONObject) {
        // Reads "userId" from the top level of the notification, whereas applications read it from
        // "info". The toast is shown even when no member matches.
        val userId = json.getLongValue("userId")
        toast("观众拒绝上麦")
        // Only the first match by meetingUid is handled. Its timeout is cancelled and it leaves
        // both interactionList and membersList.
        val rejectMembers = membersList.filter { it.meetingUid == userId }
        if (rejectMembers.isNotEmpty()) {
            val interactionMember = rejectMembers[0]
            interactionMember.micStateEnum = MicStateEnum.NONE
            handler!!.removeCallbacks(userJoinRunnable!!)
            cancelLinkMember(interactionMember.account)
            membersList.remove(interactionMember)
        }
        isHasAudienceOnLink = membersList.size > 0
        showLinkMicInfo()
    }

    /**
     * 显示或隐藏连麦观众信息
     */
    private fun showLinkMicInfo() {
        // The on-mic title, names and avatar strip are visible only while membersList has entries.
        if (membersList.size > 0) {
            addLinkAvatar()
            mBinding!!.onMicNameLayout.visibility = View.VISIBLE
            mBinding!!.onMicTitle.visibility = View.VISIBLE
            mBinding!!.onMicList.visibility = View.VISIBLE
        } else {
            mBinding!!.onMicNameLayout.visibility = View.GONE
            mBinding!!.onMicTitle.visibility = View.GONE
            mBinding!!.onMicList.visibility = View.GONE
        }
    }

    private fun addLinkAvatar() {
        // Rebuilt from scratch each time, so the avatar order always follows membersList.
        avatars.clear()
        for (interactionMember in membersList) {
            avatars.add(interactionMember.avatar)
        }
        micInfoAdapter.notifyDataSetChanged()
    }

    /**
     * 定时拉取房间信息
     */
    private fun fetchOnlineCount() {
        // Both delay and period are 30 s. Each call schedules one more task on the same Timer, and
        // the task runs on the Timer's own thread.
        if (timer == null) {
            timer = Timer()
        }
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                fetchMicList()
            }
        }, FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong(), FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong())
    }

    /**
     * Only non-null room info is applied; errors show their message.
     */
    private fun fetchMicList() {
        viewModel.getRoomInfo(teamId, {
            if (it != null) {
                addMicList(it)
            }
        }, { _, msg ->
            toast(msg)
        })
    }

    private fun addMicList(info: ResponseRoomInfo) {
        // membersList is rebuilt from the server list, keeping users with role "2". An entry still
        // CONNECTING locally is kept only if the server already reports it with that role.
        membersList.clear()
        for (user in info.memberList) {
            // "2" 连麦观众
            if (user.userRole == "2") {
                changeListData(user)
            }
        }
        mBinding!!.onlineCountText.text = String.format("%s人", info.total)
        showLinkMicInfo()
        notifyDataSetChanged()
    }

    private fun notifyDataSetChanged() {
        memberAdapter.notifyDataSetChanged()
    }

    private fun notifyItemChanged(position: Int) {
        memberAdapter.notifyItemChanged(position)
    }

    private fun changeListData(user: RoomUser) {
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(user.accId)
        if (userInfo != null) {
            // Chat type "0" is mapped to 2 before retrieveType; any other text is parsed with
            // toInt. speakStatus "-1" marks the member muted, matching the "-1" sent by
            // doCloseVoiceAction. Users missing from the local cache are skipped.
            val type = ChannelType.retrieveType(if (user.chatType == "0") 2 else user.chatType.toInt())
            val interactionMember = InteractionMember(
                user.accId,
                user.userId,
                userInfo.name,
                userInfo.avatar,
                type,
                user.speakStatus.toInt() == -1,
                MicStateEnum.CONNECTED
            )
            membersList.add(interactionMember)
        }
    }

    /**
     * 显示悬浮窗
     */
    private fun showFloatingView() {
        // Only when every requested permission is granted is the bubble shown and the task moved
        // to the background, keeping this page and the channel alive. A denial shows a two-second
        // hint and leaves the page as it is.
        XXPermissions.with(this)
            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermission {
                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    if (isAll) {
                        xToast!!.show()
                        moveTaskToBack(true)
                    }
                }
                override fun noPermission(denied: List<String>, quick: Boolean) {
                    XToast<XToast<*>>(this@LiveActivity)
                        .setDuration(2000)
                        .setView(R.layout.toast_hint)
                        .setImageDrawable(
                            android.R.id.icon,
                            R.mipmap.ic_dialog_tip_error
                        )
                        .setText(android.R.id.message, "请先授予悬浮窗权限")
                        .show()
                }
            })
    }

    /**
     * 停止悬浮窗
     */
    private fun stopFloatingViewService() {
        // Cancels the bubble only if it exists and is showing.
        if (xToast != null) {
            if (xToast!!.isShow) {
                xToast!!.cancel()
            }
        }
    }

    /**
     * Observers are removed first so no IM or EventBus callbacks reach the page during teardown.
     * The timer and handler are then cleared, dropping any pending join timeout.
     */
    override fun onDestroy() {
        registerLiveObservers(false)
        logoutChatRoom()
        stopFloatingViewService()
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    /**
     * SDK预览接口
     */
    private fun startPreview() {
        // Attaches videoView as the local canvas and starts the camera preview before any channel
        // join.
        neRtcEx!!.enableLocalVideo(true)
        neRtcEx!!.setupLocalVideoCanvas(mBinding!!.videoView)
        neRtcEx!!.startVideoPreview()
        mBinding!!.startLiveBg.visibility = View.GONE
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        //界面按钮点击监听
        mBinding!!.btnStartBeauty.setOnClickListener(this)
        mBinding!!.btnStartFilter.setOnClickListener(this)
        mBinding!!.btnStartSwitch.setOnClickListener(this)
        mBinding!!.btnStartSetting.setOnClickListener(this)
        mBinding!!.btnStartOrientation.setOnClickListener(this)
        mBinding!!.btnStartLive.setOnClickListener(this)
        mBinding!!.btnBack.setOnClickListener(this)
        mBinding!!.liveInputBtn.setOnClickListener(this)
        mBinding!!.liveCameraBtn.setOnClickListener(this)
        mBinding!!.liveBeautBtn.setOnClickListener(this)
        mBinding!!.liveTeamBtn.setOnClickListener(this)
        mBinding!!.liveInteractionLayout.setOnClickListener(this)
        mBinding!!.liveScreenshotBtn.setOnClickListener(this)
        mBinding!!.liveFlashBtn.setOnClickListener(this)
        mBinding!!.liveZoomBtn.setOnClickListener(this)
        mBinding!!.liveCleanLayout.setOnClickListener(this)
        mBinding!!.videoView.setOnClickListener(this)
        mBinding!!.videoRecordLayout.setOnClickListener(this)
        mBinding!!.focalLengthMinus.setOnClickListener(this)
        mBinding!!.focalLengthPlus.setOnClickListener(this)
        //连线人员点击事件
        mBinding!!.applyGridView.setOnItemClickListener { _, view: View?, position: Int, _ ->
            val interactionMember =
                interactionAdapter.getItem(position) as InteractionMember
            // Single selection: the tapped row is marked selected, and the row whose account
            // matches clickAccount is cleared.
            interactionMember.isSelected = true
            // Example: A is highlighted and B is tapped → B selected, A cleared, clickAccount
            // becomes B. Tapping A again keeps it selected.
            if (clickAccount != interactionMember.account) {
                for (member in interactionList) {
                    if (member.account == clickAccount) {
                        member.isSelected = false
                        break
                    }
                }
            }
            clickAccount = interactionMember.account
            interactionAdapter.notifyDataSetChanged()
        }
        //连线列表监听
        memberAdapter.setOnItemChildClickListener { _, view: View?, position: Int ->
            when (view!!.id) {
                R.id.close_confirm -> {
                    doCloseInteraction(membersList[position].account)
                }
                R.id.interaction_close_voice_btn -> {
                    doCloseVoiceAction(position)
                }
            }
        }
        // 焦距
        mBinding!!.focalLengthSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Zoom is applied only when the user lets go of the bar; intermediate
                        // progress changes are ignored.
                        neRtcEx!!.setCameraZoomFactor(seekBar.progress)
                    }

                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                })
    }

    override fun onClick(v: View) {
        // Beauty and filter buttons have no action.
        if ((v === mBinding!!.btnStartBeauty) || (v === mBinding!!.btnStartFilter)) {
        } else if (v === mBinding!!.btnStartSetting) {
            showSettingDialog()
        } else if (v === mBinding!!.btnStartSwitch) {
            switchCamera()
        } else if (v === mBinding!!.btnStartOrientation) {
            // Switches to the other orientation and records it as "1" (landscape) or "0"
            // (portrait) for the stream layouts.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = "1"
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                orientation = "0"
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else if (v === mBinding!!.btnStartLive) {
            // Ignored while disconnected or already live. Orientation is recomputed from the
            // current configuration, because createChatRoom and both push layouts read it.
            if (disconnected) {
                toast(R.string.net_broken)
                return
            }
            if (isStartLiving) {
                return
            }
            mBinding!!.btnStartLive.setText(R.string.live_prepare)
            orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                "1"
            } else {
                "0"
            }
            //判断是否有网络
            checkNetworkStatus()
        } else if (v === mBinding!!.btnBack) {
            // While live, back opens the close dialog; before that it leaves directly.
            if (isStartLiving) {
                showCloseDialog()
            } else {
                clearChatRoom()
            }
        } else if (v === mBinding!!.liveInputBtn) {
            // Empty input is rejected with a toast; otherwise a team text message goes through
            // sendMessage.
            val liveEditTextBottomPopup = LiveEditTextBottomPopup(this)
            liveEditTextBottomPopup.setInputProxy {
                if (TextUtils.isEmpty(it)) {
                    toast("不要输入空消息！")
                    return@setInputProxy
                }
                val message = MessageBuilder.createTextMessage(
                    teamId, SessionTypeEnum.Team, it
                )
                sendMessage(message)
            }
            XPopup.Builder(this)
                .autoDismiss(true)
                .autoOpenSoftInput(true)
                .asCustom(liveEditTextBottomPopup)
                .show()
        } else if (v === mBinding!!.liveCameraBtn) {
            switchCamera()
        } else if (v === mBinding!!.liveBeautBtn) {
        } else if (v === mBinding!!.liveTeamBtn) {
            //连线请求观众列表
            showInteractionLayout()
        } else if (v === mBinding!!.liveInteractionLayout) {
            //隐藏连线请求观众列表
            mBinding!!.liveInteractionLayout.visibility = View.GONE
        } else if (v === mBinding!!.liveScreenshotBtn) {
            //本地截图
            saveScreenshot()
        } else if (v === mBinding!!.liveFlashBtn) {
            //闪光
            openCloseFlash()
        } else if (v === mBinding!!.liveZoomBtn) {
            //调节焦距
            openCloseFocalLength()
        } else if (v === mBinding!!.focalLengthMinus) {
            // Steps down by 10, staying at 0 when already there. Example: 30 → 20, applied to the
            // bar and the camera.
            val min: Int = if (mBinding!!.focalLengthSb.progress > 0) {
                mBinding!!.focalLengthSb.progress - 10
            } else {
                0
            }
            mBinding!!.focalLengthSb.progress = min
            neRtcEx!!.setCameraZoomFactor(min)
        } else if (v === mBinding!!.focalLengthPlus) {
            // Steps up by 10 unless the bar is already at its max. Example: 30 → 40.
            val max: Int = if (mBinding!!.focalLengthSb.progress >= mBinding!!.focalLengthSb.max) {
                mBinding!!.focalLengthSb.max
            } else {
                mBinding!!.focalLengthSb.progress + 10
            }
            mBinding!!.focalLengthSb.progress = max
            neRtcEx!!.setCameraZoomFactor(max)
        } else if (v === mBinding!!.liveCleanLayout) {
            //隐藏消息模块
            if (isStartLiving && (mBinding!!.liveCleanLayout.visibility == View.VISIBLE)) {
                mBinding!!.liveCleanLayout.visibility = View.GONE
            }
        } else if (v === mBinding!!.videoView) {
            //显示消息模块
            if (isStartLiving && (mBinding!!.liveCleanLayout.visibility == View.GONE)) {
                mBinding!!.liveCleanLayout.visibility = View.VISIBLE
            }
        } else if (v === mBinding!!.videoRecordLayout) {
            //开始或停止录制
            if (isVideoStart) {
                stopVideoRecord()
            } else {
                startVideoRecord()
            }
        }
    }

    /**
     * 显示连麦观众API
     */
    private fun showInteractionLayout() {
        // Refreshes the empty tip and count as the apply panel opens.
        mBinding!!.liveInteractionLayout.visibility = View.VISIBLE
        switchInteractionUI()
    }

    /**
     * 实现截图功能，并保存到本地相册
     */
    private fun saveScreenshot() {
        //开启保存截屏渲染结果
        neRtcEx!!.takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain
        ) { taskId: Int, bitmapSnapshot: Bitmap? ->
            if (taskId == 0) {
                // The file is named after the current millisecond time under
                // Constant.BASE_IMG_PATH. Errors creating or writing it are only printed.
                val nowTime = System.currentTimeMillis()
                val path = Constant.BASE_IMG_PATH + "/" + nowTime + ".jpg"
                val dest = File(path)
                try {
                    dest.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                var out: OutputStream? = null
                try {
                    out = FileOutputStream(dest)
                    // The format is taken from the path's extension. Example: ".../123.jpg" →
                    // "jpg" → JPEG at quality 100. Since the path always ends in ".jpg" here, the
                    // PNG branch is not reached.
                    val format = path.substring(path.lastIndexOf(".") + 1, path.length)
                    if ("jpg" == format) {
                        bitmapSnapshot!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    } else if ("png" == format) {
                        bitmapSnapshot!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                    out.flush()
                    out.close()
                    // 插入图库
                    MediaScannerConnection.scanFile(
                        this@LiveActivity, arrayOf(dest.absolutePath), null, null
                    )
                    toast("截图成功")
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        out?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 焦距调节面板开关
     */
    private fun openCloseFocalLength() {
        // Toggles the zoom panel and its flag together.
        if (isVideoFocalLengthPanelOpen) {
            isVideoFocalLengthPanelOpen = false
            mBinding!!.focalLengthLayout.visibility = View.GONE
        } else {
            isVideoFocalLengthPanelOpen = true
            mBinding!!.focalLengthLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 闪光灯开关
     */
    private fun openCloseFlash() {
        // Requests the opposite of the current torch flag. A non-zero result keeps the flag and
        // shows the failure toast; otherwise updateFlashIcon flips the flag, and the toast reports
        // the new state.
        val result = neRtcEx!!.setCameraTorchOn(!isVideoFlashOpen)
        if (result != 0) {
            toast(R.string.flash_failed)
            return
        }
        updateFlashIcon()
        if (!isVideoFlashOpen) {
            toast(R.string.flash_close)
        } else {
            toast(R.string.flash_open)
        }
    }

    /**
     * 闪光灯图标更新
     */
    private fun updateFlashIcon() {
        // Flips isVideoFlashOpen and swaps the icon to match.
        if (isVideoFlashOpen) {
            isVideoFlashOpen = false
            mBinding!!.liveFlashBtn.setBackgroundResource(R.drawable.ic_flash_close_selector)
        } else {
            isVideoFlashOpen = true
            mBinding!!.liveFlashBtn.setBackgroundResource(R.drawable.ic_flash_open_selector)
        }
    }

    /**
     * 开始录制
     */
    private fun startVideoRecord() {
        // Only asks the server to start; the recording animation waits for the action 10 message.
        viewModel.startVideoRecord(teamId, {
            toast("开始录制！")
        }) { _, msg ->
            toast(msg)
        }
    }

    /**
     * 结束录制
     */
    private fun stopVideoRecord() {
        // Only asks the server to stop; the animation stops when action 11 arrives.
        viewModel.stopVideoRecord(teamId, {
            toast("结束录制！")
        }) { _, msg ->
            toast(msg)
        }
    }

    /**
     * 检查网络状态，如果有网络环境，开启直播房间；如果没有网络连接，则在页面提示
     */
    private fun checkNetworkStatus() {
        // Wi-Fi starts at once, while 4G and 2G/3G ask for confirmation first. Choosing cancel
        // calls closeLive, which finishes the page. Other network types, or no network at all,
        // only show a toast.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            val currentNetType = NetworkUtil.getNetworkType(this)
            if (currentNetType === NetworkType.NETWORK_WIFI) {
                createLiveRoom()
            } else if (currentNetType === NetworkType.NETWORK_4G) {
                XPopup.Builder(this).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("提示", "当前为4G网络，确认继续开启直播会议？", "取消", "确定", {
                        createLiveRoom()
                    },
                        {
                            closeLive()
                        },
                        false)
                    .show()
            } else if ((currentNetType === NetworkType.NETWORK_3G) || (currentNetType === NetworkType.NETWORK_2G)) {
                XPopup.Builder(this).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("提示", "当前网络较差，确认继续开启直播会议？", "取消", "确定", {
                        createLiveRoom()
                    },
                        {
                            closeLive()
                        },
                        false)
                    .show()
            } else {
                toast("请检查网络")
            }
        } else {
            toast("请检查网络")
        }
    }

    /**
     * Dialog choice 0 ends the meeting; choice 1 leaves it running behind the floating bubble.
     */
    private fun showCloseDialog() {
        val liveRoomBackDialog = LiveRoomBackDialog.newInstance()
        liveRoomBackDialog.setOnDialogListener(object : LiveRoomBackDialog.OnDialogBackListener {
            override fun onClick(type: Int) {
                if (type == 0) {
                    logoutChatRoom()
                } else if (type == 1) {
                    showFloatingView()
                }
            }
        })
        liveRoomBackDialog.show(supportFragmentManager, "")
    }

    /**
     * Leaves the channel, releases the engine and announces the meeting as not live, without
     * telling the server the host left.
     */
    private fun clearChatRoom() {
        releaseVideoEffect()
        finish()
    }

    /**
     * Coming back to the foreground hides the bubble.
     */
    override fun onResume() {
        super.onResume()
        //停止悬浮窗
        stopFloatingViewService()
    }

    /**
     * super.onBackPressed is not called, so back always goes through the close dialog or
     * clearChatRoom.
     */
    override fun onBackPressed() {
        messageListPanel?.onBackPressed()
        if (isStartLiving) {
            showCloseDialog()
        } else {
            clearChatRoom()
        }
    }

    /**
     * The dialog starts from the current values and writes changes back to the three fields.
     */
    private fun showSettingDialog() {
        val settingDialog = LiveSettingDialog()
        settingDialog.setLiveSetting(videoProfile, frameRate, audioScenario)
        settingDialog.setValueChangeListener(object :
            LiveSettingDialog.LiveSettingChangeListener {
            override fun videoProfileChange(videoProfile: Int) {
                this@LiveActivity.videoProfile = videoProfile
            }

            override fun frameRateChange(frameRate: NERtcEncodeConfig.NERtcVideoFrameRate) {
                this@LiveActivity.frameRate = frameRate
            }

            override fun audioScenarioChange(audioProfile: Int) {
                audioScenario = audioProfile
            }
        })
        settingDialog.show(supportFragmentManager, "liveSettingDialog")
    }

    private fun showBeautyDialog() {
    }

    private fun showFilterDialog() {
    }

    /**
     * A camera switch resets zoom to 0 on both the bar and the engine. If the torch flag is set,
     * updateFlashIcon flips it to off without a torch call.
     */
    private fun switchCamera() {
        neRtcEx!!.switchCamera()
        mBinding!!.focalLengthSb.progress = 0
        neRtcEx!!.setCameraZoomFactor(0)
        if (isVideoFlashOpen) {
            updateFlashIcon()
        }
    }

    /**
     * A successful non-null room info leads to createChatRoom. An error other than 1001 also goes
     * on to create the room, while 1001 shows the message and ends the meeting.
     */
    private fun createLiveRoom() {
        viewModel.getRoomInfo(teamId, {
            it?.run {
                createChatRoom()
            }
        }, { code, msg ->
            if (code != 1001) {
                createChatRoom()
            } else {
                toast(msg)
                logoutChatRoom()
            }
        })
    }

    /**
     * Portrait ("0") uses a 1080×1920 canvas and landscape 1920×1080. Canvas and the single host
     * UserX entry both take height before width. The host id comes from SPUtil.getUser().
     */
    private fun createChatRoom() {
        val width: Int
        val height: Int
        if (orientation == "0") {
            width = 1080
            height = 1920
        } else {
            width = 1920
            height = 1080
        }
        val canvas = Canvas("#eeeeee", height, width)
        val userList = mutableListOf<UserX>()
        val user = SPUtil.getUser()!!
        userList.add(UserX(1, height, width, true, true, user.id.toLong(), 0, 0))
        val imageList = mutableListOf<Image>()
        val layout = LiveLayout(canvas, imageList, userList)
        val audioParam = AudioParam(128, 4800, 2, 0)
        val liveConfig = LiveConfig(false, false, audioParam)
        // On success roomInfo is stored before getVideoToken, which needs its roomName and userId.
        // An error other than 1001 restores the start UI so the host can retry.
        viewModel.createChatRoom(
            teamId, orientation!!, layout, false, liveConfig, {
                it?.let {
                    this.roomInfo = it
                    getVideoToken()
                }
            }, { errCode, errMsg ->
                toast(errMsg)
                if (errCode != 1001) {
                    if (isDestroy) {
                        return@createChatRoom
                    }
                    isStartLiving = false
                    mBinding!!.startLayout.visibility = View.VISIBLE
                    mBinding!!.btnStartLive.setText(R.string.live_start)
                } else {
                    logoutChatRoom()
                }
            }
        )
    }

    private fun getVideoToken() {
        // Joins the channel with the returned token, roomName and the user id from roomInfo. A
        // zero result switches the UI to live at once, before onJoinChannel arrives; non-zero only
        // shows a toast.
        viewModel.getVideoToken("", roomInfo!!.roomName, {
            it?.let {
                //加入频道
                val joinChannelResult =
                    neRtcEx!!.joinChannel(it.token, roomInfo!!.roomName, roomInfo!!.userId)
                if (joinChannelResult == 0) {
                    onRoomLiveStart()
                } else {
                    toast("加入房间失败")
                }
            }
        }, { code, msg ->
            toast(msg)
            // Error 1001 ends the meeting; other errors restore the start UI.
            if (code != 1001) {
                if (isDestroy) {
                    return@getVideoToken
                }
                isStartLiving = false
                mBinding!!.startLayout.visibility = View.VISIBLE
                mBinding!!.btnStartLive.setText(R.string.live_start)
            } else {
                logoutChatRoom()
            }
        })
    }

    /**
     * Switches the page from the start layout to the live controls, then fills the header from the
     * cached info of roomInfo.accId.
     */
    private fun onRoomLiveStart() {
        isStartLiving = true
        mBinding!!.startLayout.visibility = View.GONE
        mBinding!!.roomOwnerLayout.visibility = View.VISIBLE
        mBinding!!.controlContainer.visibility = View.VISIBLE
        mBinding!!.videoRecordLayout.visibility = View.VISIBLE
        mBinding!!.masterVolume.visibility = View.VISIBLE
        mBinding!!.ivMark.visibility = View.VISIBLE
        //网络状态图标的显示
        mBinding!!.networkStateLayout.visibility = View.VISIBLE
        val userJ = NIMClient.getService(UserService::class.java).getUserInfo(roomInfo!!.accId)
        Glide.with(this)
            .load(userJ.avatar)
            .apply(options!!)
            .into(mBinding!!.masterHead)
        mBinding!!.masterName.text = userJ.name
        mBinding!!.onlineCountText.text = roomInfo!!.total.toString() + "人"

        //设置teamId
        NimCache.setTeamId(teamId)
        //拉取在线人数
        fetchOnlineCount()
        // NimCache keeps the live teamId, the 30 s poll starts, and other subscribers are told
        // this team is live.
        EventBus.getDefault().post(ShowLiveStateEvent(teamId, true))
    }


    /**
     * 添加推流任务至LiveStream子系统
     */
    private fun addLiveStreamTask(roomInfo: ResponseRoomInfo): Int {
        // Builds a video-mode push task to channelInfo.pushUrl with a black canvas sized by
        // orientation. When roomInfo.userId is non-zero, that user fills the whole canvas with
        // crop-fill scaling. The returned value is the engine's result code, and the completion
        // callback does nothing.
        val taskInfo = NERtcLiveStreamTaskInfo()
        taskInfo.taskId = roomInfo.taskId
        taskInfo.url = roomInfo.channelInfo.pushUrl
        taskInfo.serverRecordEnabled = false
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
        val layout = NERtcLiveStreamLayout()
        val taskList: MutableList<NERtcLiveStreamUserTranscoding> = ArrayList()
        layout.userTranscodingList = taskList
        if (orientation == "0") {
            layout.width = 1080
            layout.height = 1920
        } else {
            layout.width = 1920
            layout.height = 1080
        }
        layout.backgroundColor = Color.parseColor("#000000")
        taskInfo.layout = layout

        if (roomInfo.userId != 0L) {
            val user = NERtcLiveStreamUserTranscoding()
            user.uid = roomInfo.userId
            user.audioPush = true
            user.videoPush = true
            user.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
            if (orientation == "0") {
                user.width = 1080
                user.height = 1920
            } else {
                user.width = 1920
                user.height = 1080
            }
            layout.userTranscodingList.add(user)
        }
        return neRtcEx!!.addLiveStreamTask(taskInfo) { _: String?, _: Int ->

        }
    }

    /**
     * 更新推流任务至LiveStream子系统
     */
    private fun updateLiveStreamTask() {
        // Rebuilds the whole layout each time: the host fills the canvas, then each linked
        // audience is added in membersList order. The UserX list mirrors the same entries for the
        // server.
        var taskInfo = NERtcLiveStreamTaskInfo()
        taskInfo.taskId = roomInfo!!.taskId
        taskInfo.url = roomInfo!!.channelInfo.pushUrl
        taskInfo.serverRecordEnabled = false
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
        val list = mutableListOf<UserX>()
        val layout = NERtcLiveStreamLayout()
        val taskList: MutableList<NERtcLiveStreamUserTranscoding> = ArrayList()
        layout.userTranscodingList = taskList
        if (orientation == "0") {
            layout.width = 1080
            layout.height = 1920
        } else {
            layout.width = 1920
            layout.height = 1080
        }
        layout.backgroundColor = Color.parseColor("#000000")
        taskInfo.layout = layout

        if (roomInfo!!.userId != 0L) {
            val user = NERtcLiveStreamUserTranscoding()
            user.uid = roomInfo!!.userId
            user.audioPush = true
            user.videoPush = true
            user.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
            if (orientation == "0") {
                user.width = 1080
                user.height = 1920
            } else {
                user.width = 1920
                user.height = 1080
            }
            layout.userTranscodingList.add(user)
            // Each UserX takes height before width, followed by the video and audio flags, uid, x
            // and y.
            list.add(UserX(2, user.height, user.width, user.videoPush, user.audioPush, user.uid, user.x, user.y))
        }
        if (membersList.isNotEmpty()) {
            for ((index, interactionMember) in membersList.withIndex()) {
                val user = NERtcLiveStreamUserTranscoding()
                user.uid = interactionMember.meetingUid
                user.audioPush = true
                // Video members are stacked in 270×360 boxes. Portrait example: x = 770, y = index
                // × 390 + 250, giving 250, 640, 1030, 1420 for indexes 0–3; the last box ends at
                // 1780 inside 1920. Landscape swaps the axes with 360×270 boxes at y = 770.
                // Audio-only members keep a zero-size box with video off.
                if (interactionMember.avChatType == ChannelType.VIDEO) {
                    user.videoPush = true
                    if (orientation == "0") {
                        user.x = 770
                        user.y = index * (120 + 270) + 250
                        user.width = 270
                        user.height = 360
                    } else {
                        user.x = index * (120 + 270) + 250
                        user.y = 770
                        user.width = 360
                        user.height = 270
                    }
                } else {
                    user.videoPush = false
                    user.x = 0
                    user.y = 0
                    user.width = 0
                    user.height = 0
                }
                user.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
                layout.userTranscodingList.add(user)
                list.add(UserX(2, user.height, user.width, user.videoPush, user.audioPush, user.uid, user.x, user.y))
            }
        }

        val canvas = Canvas("#eeeeee", layout.height, layout.width)
        val imageList = mutableListOf<Image>()
        val liveLayout = LiveLayout(canvas, imageList, list)
        val audioParam = AudioParam(128, 4800, 2, 0)
        val liveConfig = LiveConfig(false, false, audioParam)
        // The server is updated first. The engine task is updated only when the server returns
        // non-null room info, which also replaces roomInfo. Error 1001 ends the meeting; other
        // errors show a toast.
        viewModel.updateLiveStream(teamId, liveLayout, false, liveConfig, {
            if (it != null) {
                roomInfo = it
                neRtcEx!!.updateLiveStreamTask(taskInfo) { _, _ -> }
            }
        }, { code, msg ->
            if (code == 1001) {
                logoutChatRoom()
            } else {
                toast(msg.toString())
            }
        })
    }

    /**
     * 增加旁路推流
     */
    private fun startLiveStreamTask() {
        // Called from onJoinChannel; the result of addLiveStreamTask is not checked.
        haveReceiveImNot = false
        //增加旁路推流任务
        addLiveStreamTask(roomInfo!!)
    }

    /**
     * 关闭连麦观众
     *
     * @param account
     */
    private fun doCloseInteraction(account: String) {
        // Looks the member up in membersList by account. A CONNECTED member is dropped through
        // MicHelper.masterBrokeMic; a CONNECTING one is only removed from the apply queue. Either
        // way the entry stays in membersList as LEAVING, until onUserLeave or the next poll
        // removes it.
        var interactionMember: InteractionMember? = null
        for (member in membersList) {
            if (account == member.account) {
                interactionMember = member
                break
            }
        }
        if (interactionMember == null) {
            return
        }
        if (interactionMember.micStateEnum == MicStateEnum.CONNECTED) {
            MicHelper.getInstance().masterBrokeMic(
                teamId, interactionMember.account, interactionMember.meetingUid
            )
        } else if (interactionMember.micStateEnum == MicStateEnum.CONNECTING) {
            val interactionMemberIterator = interactionList.iterator()
            while (interactionMemberIterator.hasNext()) {
                val member = interactionMemberIterator.next()
                if (member.account == interactionMember.account) {
                    interactionList.remove(member)
                    interactionAdapter.notifyDataSetChanged()
                    updateInteractionNumbers()
                    break
                }
            }
        }
        interactionMember.micStateEnum = MicStateEnum.LEAVING
        isHasAudienceOnLink = membersList.size > 0
        showLinkMicInfo()
    }

    /**
     * 切换连麦观众的禁言状态
     *
     * @param position
     */
    private fun doCloseVoiceAction(position: Int) {
        // The local flag is toggled before the server answers: "0" lifts a mute and "-1" sets one.
        // The row refreshes only on success.
        val interactionMember: InteractionMember = membersList[position]
        if (interactionMember.speakStatus) {
            interactionMember.speakStatus = false
            viewModel.setSpeakStatus(teamId, interactionMember.meetingUid, "0", {
                toast("已解除禁言")
                notifyItemChanged(position)
            }, { _, msg ->
                toast(msg)
            })
        } else {
            interactionMember.speakStatus = true
            viewModel.setSpeakStatus(teamId, interactionMember.meetingUid, "-1", {
                toast("已禁言")
                notifyItemChanged(position)
            }, { _, msg ->
                toast(msg)
            })
        }
    }

    /**
     * If the start layout is still showing, the page never went live, so it just releases the
     * engine and closes. Otherwise, with a network, the server is told the host left and the push
     * task is removed, then everything is released either way. Without a network it releases and
     * closes locally.
     */
    private fun logoutChatRoom() {
        if (mBinding!!.startLayout.visibility == View.VISIBLE) {
            neRtcEx?.release()
            closeLive()
        } else {
            if (NetWorkUtils.isNetworkAvailable(this)) {
                viewModel.exitRoom(teamId, {
                    removeLiveTask(this.roomInfo!!) { _, _ -> }
                    releaseVideoEffect()
                    closeLive()
                }, { _, msg ->
                    toast(msg)
                    releaseVideoEffect()
                    closeLive()
                })
            } else {
                releaseVideoEffect()
                closeLive()
            }
        }
    }

    /**
     * Leaves the channel before releasing the engine, then announces the meeting as not live.
     */
    private fun releaseVideoEffect() {
        neRtcEx!!.leaveChannel()
        neRtcEx!!.release()
        EventBus.getDefault().post(ShowLiveStateEvent(teamId, false))
    }

    /**
     * Clears the cached live teamId and finishes the page.
     */
    private fun closeLive() {
        NimCache.clearLiveTeamId()
        isStartLiving = false
        finish()
    }

    /**
     * The server returns updated room info, which replaces roomInfo; error 1001 ends the meeting.
     */
    private fun setUserRole(userId: Long, userRole: String) {
        viewModel.setUserRole(teamId, userId, userRole, {
            it?.let {
                this.roomInfo = it
            }
        }, { code, msg ->
            toast(msg)
            if (code == 1001) {
                logoutChatRoom()
            }
        })
    }

    private fun removeLiveTask(
        roomInfo: ResponseRoomInfo,
        callback: DeleteLiveTaskCallback
    ): Int {
        // Removes the push task by the taskId of the given room info.
        return neRtcEx!!.removeLiveStreamTask(roomInfo.taskId, callback)
    }



    /**
     * 移除已下麦的连麦观众，并发送下麦消息
     */
    private fun removeLinkMic(userId: Long) {
        // Every membersList entry with this uid is announced with action 7 and removed through
        // iterator.remove, so the loop keeps going after a removal.
        val interactionMemberIterator = membersList.iterator()
        while (interactionMemberIterator.hasNext()) {
            val interactionMember =
                interactionMemberIterator.next()
            if (interactionMember.meetingUid == userId) {
                sendCustomMessage(interactionMember.account, 7, interactionMember.meetingUid, interactionMember.avChatType.value)
                interactionMemberIterator.remove()
            }
        }
    }

    /**
     * Does nothing unless the account's user info is in the local cache. Actions 2/3 become the
     * text greeting; 6/7 become a LiveAttachment carrying account, uid and chat type, with no
     * unread count and no push. Other actions are ignored.
     */
    private fun sendCustomMessage(account: String, action: Int, userId: Long, chatType: Int) {
        val liveAttachment = LiveAttachment()
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (userInfo != null) {
            when (action) {
                //进入会议室提示
                2 -> {
                    sendCustomMessage(true, userInfo)
                }
                //离开会议室提示
                3 -> {
                    sendCustomMessage(false, userInfo)
                }
                //观众上麦 or 观众下麦
                6, 7 -> {
                    liveAttachment.message = CustomMessage(action, CustomMessage.InfoBean(account, userId, chatType))
                    val videoMessage = MessageBuilder.createCustomMessage(
                        teamId, SessionTypeEnum.Team, liveAttachment
                    )
                    val config = CustomMessageConfig()
                    config.enableUnreadCount = false
                    config.enablePush = false
                    videoMessage.config = config
                    sendMessage(videoMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * The greeting names the user from the cached info: "欢迎 %s 进入会议室!" on entry, " %s 离开了会议室!" on
     * leaving.
     */
    private fun sendCustomMessage(isIn: Boolean, userInfo: NimUserInfo) {
        // 5：文本提示消息
        val message = CustomMessage(
            5,
            CustomMessage.InfoBean(
                String.format(if (isIn) "欢迎 %s 进入会议室!" else " %s 离开了会议室!", userInfo.name)
            )
        )
        val liveAttachment = LiveAttachment()
        liveAttachment.message = message
        val videoMessage = MessageBuilder.createCustomMessage(
            teamId, SessionTypeEnum.Team, liveAttachment
        )
        //不计未读数，也不推送通知
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        config.enablePush = false
        videoMessage.config = config
        sendMessage(videoMessage)
    }

    /**
     * 主播刷新观众进入会议间的UI
     *
     * @param userId 连麦观众的音视频uid
     */
    private fun showOtherLinkMicView(userId: Long) {
        // Each entry matching the uid is marked CONNECTED, announced with action 6 and dropped
        // from the apply queue, then the member list refreshes.
        val interactionMemberList = membersList.iterator()
        while (interactionMemberList.hasNext()) {
            val interactionMember =
                interactionMemberList.next()
            if (interactionMember.meetingUid == userId) {
                interactionMember.micStateEnum = MicStateEnum.CONNECTED
                sendCustomMessage(interactionMember.account, 6, interactionMember.meetingUid, interactionMember.avChatType.value)
                removeMemberFromList(interactionMember.account)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 标记该连麦观众为已连接，并从申请列表移除
     *
     * @param account 连麦观众的account
     */
    private fun removeMemberFromList(account: String) {
        // Marks the membersList entry with this account as connected. last throws
        // NoSuchElementException when none matches, which cannot happen when this is called from
        // the loop over membersList.
        val interactionMember: InteractionMember = membersList.last { it.account == account }
        // This repeats the CONNECTED mark already set by the caller for the same member.
        interactionMember.micStateEnum = MicStateEnum.CONNECTED
        // Only the interactionList row with this account is removed; the membersList entry stays.
        cancelLinkMember(account)
    }

    override fun sendMessage(msg: IMMessage): Boolean {
        // Sending is asynchronous. The message is added to the panel and posted as
        // LiveRoomSendMessageEvent right away, before the result is known, and the method always
        // returns true.
        NIMClient.getService(MsgService::class.java).sendMessage(
            msg, false
        ).setCallback(object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {

            }

            override fun onFailed(code: Int) {
                // Error 13004 gets its own muted-user toast; any other code is shown in the
                // generic failure toast.
                if (code == 13004) {
                    toast("用户被禁言")
                } else {
                    toast("消息发送失败：code:$code")
                }
            }

            override fun onException(exception: Throwable) {
                toast("消息发送失败！")
            }

        })
        messageListPanel!!.onMsgSend(msg)
        EventBus.getDefault().post(LiveRoomSendMessageEvent(teamId, SessionTypeEnum.Team, msg))
        return true
    }

    /**
     * The control bar hides while the input panel is open and returns when it collapses.
     */
    override fun onInputPanelExpand() {
        mBinding!!.controlContainer.visibility = View.GONE

    }

    override fun shouldCollapseInputPanel() {
        mBinding!!.controlContainer.visibility = View.VISIBLE
    }

    override fun onItemFooterClick(message: IMMessage) {}

    /**
     * Long-press actions on panel messages are turned off.
     */
    override fun isLongClickEnabled(): Boolean {
        return false
    }

    // 网络状态监测 开始
    override fun onNetDisconnected() {
        // Marks the page as disconnected, which blocks the start button, and shows the network tip
        // and the prepared layout.
        disconnected = true
        changeNetWorkTip(true)
        mBinding!!.preparedLayout.visibility = View.VISIBLE
    }

    override fun onNetConnected(networkType: NetworkType) {
        // Acts only on the change from disconnected back to connected; repeated connect events are
        // ignored.
        if (!disconnected) {
            return
        }
        disconnected = false
        changeNetWorkTip(false)
        mBinding!!.preparedLayout.visibility = View.GONE
    }

    private fun changeNetWorkTip(isShow: Boolean) {
        mBinding!!.networkStateLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    // 网络状态监测 结束

    // 事件监听 开始
    @Subscribe
    fun onLogoutEvent(logoutEvent: LogoutEvent?) {
        // A logout anywhere in the app ends this meeting through the normal exit path.
        logoutChatRoom()
    }

    /** The floating bubble of this meeting was tapped: the meeting comes back to the front. */
    @Subscribe
    fun onBackLiveRoomEvent(event: BackLiveRoomEvent) {
        // Only the bubble of this team reopens the page. FLAG_ACTIVITY_REORDER_TO_FRONT brings the
        // existing instance in the task to the front instead of creating a new one.
        if (event.teamId == teamId) {
            startActivity(Intent(this, LiveActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
    // 事件监听 结束

    // 统计信息观察者
    private val statsObserver: NERtcStatsObserver = object : NERtcStatsObserverTemp() {
        // Only the entry for the host's own uid from roomInfo is shown. Upload status 0, 4 or 5 →
        // bad, 1 → excellent, 2 → good, 3 → poor; any other value keeps the previous text and
        // icon.
        override fun onNetworkQuality(neRtcNetworkQualityInfos: Array<NERtcNetworkQualityInfo>) {
            for (info in neRtcNetworkQualityInfos) {
                if (info.userId == roomInfo!!.userId) {
                    mBinding!!.networkImage.visibility = View.VISIBLE
                    when (info.upStatus) {
                        0, 4, 5 -> {
                            mBinding!!.netStateTip.setText(R.string.network_bad)
                            mBinding!!.networkImage.setImageResource(R.mipmap.ic_network_bad)
                        }

                        1 -> {
                            mBinding!!.netStateTip.setText(R.string.network_excellent)
                            mBinding!!.networkImage.setImageResource(R.mipmap.ic_network_excellent)
                        }

                        3 -> {
                            mBinding!!.netStateTip.setText(R.string.network_poor)
                            mBinding!!.networkImage.setImageResource(R.mipmap.ic_network_poor)
                        }

                        2 -> {
                            mBinding!!.netStateTip.setText(R.string.network_good)
                            mBinding!!.networkImage.setImageResource(R.mipmap.ic_network_good)
                        }
                    }
                }
            }
        }
    }
}
