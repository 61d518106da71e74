/*
 * Lets an audience member watch a live meeting room and, once the host agrees, join it as a
 * two-way audio or video participant. Setup runs from init in portrait, or from
 * onConfigurationChanged after a landscape request: initView builds the RTC engine, message panel
 * and lists, then checkNetworkStatus leads to fetchLiveUrl, which joins the room and ends in
 * enterChatRoomSuccess. A link request goes from a button through checkPermission to a
 * peer-to-peer JOIN_QUEUE notification to the host. The host's reply comes back through
 * customNotificationObserver; an agreement runs checkPermission again and then doMicLinking and
 * getVideoToken, which join the RTC channel and drop the pull-stream player. Team messages
 * carrying a LiveAttachment drive getAction. All of these steps share linkedInfoList and a set of
 * flags (isMeOnMic, isSelfAlreadyApply, isMasterAgreeToLink and others), and a Timer refreshes the
 * member list from the server every 30 seconds.
 */
package com.obleren.wisdom.ui.live

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.hjq.xtoast.XToast
import com.hjq.xtoast.draggable.SpringDraggable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.neliveplayer.proxy.config.NEPlayerConfig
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
import com.yanzhenjie.permission.AndPermission
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.attachment.LiveAttachment
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo
import com.obleren.wisdom.data.api.live.response.RoomUser
import com.obleren.wisdom.data.api.live.response.VideoRecord
import com.obleren.wisdom.data.api.live.response.VideoToken
import com.obleren.wisdom.databinding.ActivityAudienceBinding
import com.obleren.wisdom.dialog.LiveRoomBackDialog
import com.obleren.wisdom.entity.CustomMessage
import com.obleren.wisdom.event.BackLiveRoomEvent
import com.obleren.wisdom.event.LiveRoomSendMessageEvent
import com.obleren.wisdom.event.LogoutEvent
import com.obleren.wisdom.ui.live.adapter.LiveLinkMicInfoAdapter
import com.obleren.wisdom.ui.live.adapter.MemberListAdapter
import com.obleren.wisdom.ui.live.base.LiveBaseActivity
import com.obleren.wisdom.ui.live.constant.MicApplyEnum
import com.obleren.wisdom.ui.live.constant.PushMicNotificationType
import com.obleren.wisdom.ui.live.helper.MicHelper
import com.obleren.wisdom.ui.live.network.NetworkType
import com.obleren.wisdom.ui.live.network.NetworkUtil
import com.obleren.wisdom.ui.live.receiver.PhoneCallStateObserver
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the click listener for every control wired in initClick, and as the
 * ModuleProxy of the message panel's Container, so text typed in the panel is routed back through
 * sendMessage below.
 */
class AudienceActivity : LiveBaseActivity<ActivityAudienceBinding>(), View.OnClickListener, ModuleProxy {

    companion object {
        // 隔30秒拉取一次人数
        private const val FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 30 * 1000
    }

    /**
     * Floating bubble built in showFloatingView on the application context;
     * stopFloatingViewService cancels it on resume, when the host leaves and on destroy.
     */
    private var xToast: XToast<XToast<*>>? = null
    /**
     * Every room REST call (room info, video token, join, exit, recording) goes through this view
     * model, each with a success lambda and an (error code, message) lambda.
     */
    private val viewModel: LiveViewModel by lazy { ViewModelProvider(this).get(LiveViewModel::class.java) }

    /**
     * Created in initView, so it is still null in landscape until onConfigurationChanged runs;
     * onMessageIncoming, onBackPressed and onDestroy check it for null.
     */
    private var messageListPanel: LiveRoomMsgListPanel? = null
    /**
     * Set in initView and never reset to null, which is why onConfigurationChanged treats a
     * non-null value as setup already done.
     */
    private var neRtcEx: NERtcEx? = null
    /**
     * Non-null only while the audience watches the pull stream; getVideoToken releases it on
     * joining the RTC channel and switchVideoPlayer rebuilds it on leaving, so a non-null player
     * also means this user is not in the channel.
     */
    private var videoPlayer: LivePlayer? = null
    /**
     * Created lazily by fetchOnlineCount and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Latest room info, set by fetchLiveUrl and doMicLinking. getVideoToken, cancelLinking,
     * sendPushMicLinkNotify, onAgreeLinkedByMaster and enterChatRoomSuccess all read it with !!,
     * so fetchLiveUrl must have succeeded before any of them runs.
     */
    var roomInfo: ResponseRoomInfo? = null
    /**
     * True once a queue request's room-info lookup has succeeded, and cleared when the host
     * agrees; while it is true, logoutChatRoom sends EXIT_QUEUE before leaving.
     */
    private var isLinking = false
    /**
     * Chooses the branch in checkPermission's grant handler: true joins the channel through
     * doMicLinking, false sends a new link request.
     */
    private var isMasterAgreeToLink = false
    /**
     * Set only after a JOIN_QUEUE notification is delivered; a host agreement that arrives while
     * it is false is answered with REJECT_CONNECTING.
     */
    private var isSelfAlreadyApply = false
    /**
     * True after this user's own recording request succeeds; leaving the mic or the room then
     * stops the recording first.
     */
    private var isMyVideoRecord = false
    /**
     * True while this user is in the RTC channel; it decides whether member-list changes redraw
     * the list and whether onDestroy must leave and release the engine.
     */
    private var isMeOnMic = false
    /**
     * Local microphone toggle state of liveVoiceBtn. A host mute is separate: it disables the
     * button instead of changing this flag.
     */
    private var isVoiceClose = false
    /**
     * Whether room recording is running, taken from the server in fetchLiveUrl or from actions 10
     * and 11; the record button stops when true and starts when false.
     */
    private var isVideoStart = false
    /**
     * Set once by masterLeaveRoom; after that the interaction and link buttons only show a toast.
     */
    private var isMasterLeave = false
    private var isHasAudienceOnLink = false

    /**
     * Set by the video or audio link button just before checkPermission, and read only in the
     * grant branch where the host has not agreed yet, so it is always set when read.
     */
    private lateinit var micApplyEnum: MicApplyEnum

    /**
     * Members currently linked on the mic. This user is inserted at the front with addFirst and
     * others are appended, and addMicList rebuilds it from the server. memberAdapter holds this
     * same instance, so changes need notifyDataSetChanged; micInfoAdapter sees only the copy in
     * avatars.
     */
    private val linkedInfoList = LinkedList<InteractionMember>()
    /**
     * Rebuilt in list order by addLinkAvatar, so each avatar's index matches its member's index in
     * linkedInfoList.
     */
    private val avatars: MutableList<String> = ArrayList()
    private val micInfoAdapter: LiveLinkMicInfoAdapter by lazy { LiveLinkMicInfoAdapter(avatars) }
    private val memberAdapter: MemberListAdapter by lazy { MemberListAdapter(false, linkedInfoList) }

    /**
     * Link buttons go ahead only while fewer members than this are linked: with 3 linked the
     * request proceeds, with 4 the "full" toast is shown.
     */
    private var maxInteractionMembers = 4

    /**
     * Team session id of the room; notifications, messages and team events for any other id are
     * ignored.
     */
    var teamId = ""
    private var orientation = "0" //0竖屏 1横屏
    /**
     * Host avatar and nick, filled from the user cache or a remote fetch and empty until then; the
     * header and the applying layout both show them.
     */
    private var masterAvatar = ""
    private var masterNick = ""
    /**
     * Public and not assigned anywhere in this class; initAudienceParam builds the player from it,
     * so it has to be filled before that call.
     */
    var pullUrl = ""
    /**
     * Circle-crop Glide options with the default avatar as placeholder and error image, set in
     * initView; the header Glide calls in updateMasterInfo and enterChatRoomSuccess depend on
     * initView having run.
     */
    private lateinit var options: RequestOptions
    /**
     * The link style the host sent with its agreement; it is passed to ChannelType.retrieveType
     * for this user's entry, and a value of 2 also shows the camera-switch and screenshot buttons.
     */
    private var selfLinkType = 0

    /**
     * Orientation "0" sets everything up at once. Any other value only requests landscape and
     * leaves setup to onConfigurationChanged, which performs the same steps.
     */
    override fun init() {
        // getStringExtra can return null, and toString on a null String? yields the text "null",
        // so a missing extra becomes "null" rather than an exception. For orientation this means a
        // missing extra is not "0" and takes the landscape branch.
        teamId = intent.getStringExtra("teamId").toString()
        orientation = intent.getStringExtra("orientation").toString()
        if (orientation == "0") {
            // initView runs first so the RTC engine, message panel and adapters exist before any
            // observer callback or click can reach them.
            initView()
            checkNetworkStatus()
            val options = SDKOptions()
            options.privateConfig = NEPlayerConfig()
            PlayerManager.init(this, options)
            registerAudienceObservers(true)
            initClick()
        } else {
            //设置横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A non-null engine means setup has already run, either in portrait or on an earlier
        // rotation, so later configuration changes do not register observers or check the network
        // again.
        if (neRtcEx != null) return
        initView()
        checkNetworkStatus()
        val options = SDKOptions()
        options.privateConfig = NEPlayerConfig()
        PlayerManager.init(this, options)
        registerAudienceObservers(true)
        initClick()
    }

    private fun initView() {
        // init nertc
        if (neRtcEx != null) {
            // Releases an engine left from an earlier setup before fetching the instance again.
            neRtcEx!!.release()
        }
        neRtcEx = NERtcEx.getInstance()

        try {
            // Passes callbackExTemp so every RTC event in this class arrives there. If init
            // throws, the engine is released and the activity finishes before the panel and lists
            // are built.
            neRtcEx!!.init(this, "YOUR_NERTC_APP_KEY", callbackExTemp, null)
        } catch (e: Exception) {
            e.printStackTrace()
            toast(this, "SDK 初始化失败")
            neRtcEx!!.release()
            finish()
            return
        }

        options = RequestOptions().circleCrop()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)

        // 启动activity的上下文
        val container =
            Container(this, teamId, SessionTypeEnum.Team, this)
        // 聊天消息区域
        messageListPanel = LiveRoomMsgListPanel(container, mBinding!!.audienceLayout)

        //设置adapter
        if (orientation == "1") { //1 横屏
            // Both list layouts use reverseLayout = true, so item 0 (this user, added with
            // addFirst) sits at the bottom in portrait and at the starting end, laid out from the
            // right, in landscape.
            mBinding!!.memberList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        } else {
            mBinding!!.memberList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        }
        mBinding!!.memberList.adapter = memberAdapter
        // The avatar strip is not reversed and shows avatars in linkedInfoList order.
        mBinding!!.onMicList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding!!.onMicList.adapter = micInfoAdapter
    }

    /**
     * The same flag registers (from setup) or unregisters (from onDestroy) every SDK, team and
     * EventBus observer. The isRegistered checks are needed because EventBus throws when an object
     * is registered twice.
     */
    private fun registerAudienceObservers(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginStatusObserver, register)
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeReceiveMessage(incomingMessageObserver, register)
        service.observeCustomNotification(customNotificationObserver, register)
        NimUIKit.getTeamChangedObservable()
            .registerTeamDataChangedObserver(teamDataChangedObserver, register)
        NimUIKit.getTeamChangedObservable()
            .registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register)
        if (register) {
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
     * On a status that will not log in again automatically, it goes straight to clearChatRoom
     * (server exit and finish), skipping the channel and queue cleanup that logoutChatRoom does.
     */
    private var loginStatusObserver =
        Observer { code: StatusCode ->
            when {
                code.wontAutoLogin() -> { //账号被踢，账号被禁用，密码错误...
                    clearChatRoom()
                }
                else -> {
                }
            }
        }

    /**
     * Forwards each batch of incoming messages to onMessageIncoming.
     */
    private val incomingMessageObserver =
        Observer<List<IMMessage>> { messages: List<IMMessage> -> this.onMessageIncoming(messages) }
    /**
     * Parses the notification content as JSON, ignores anything without a "roomid" or addressed to
     * another room, and dispatches on "command" to agree, disconnect or reject handling. A parse
     * error is printed and the notification is dropped.
     */
    private val customNotificationObserver: Observer<CustomNotification> = Observer { notification->
        if (notification == null) {
            return@Observer
        }
        val content = notification.content
        try {
            val json = JSON.parseObject(content)
            // A missing "roomid" ends handling here, through the elvis return.
            val roomId = json.getString("roomid") ?: return@Observer
            if(!TextUtils.equals(teamId, roomId)) return@Observer
            val command = json.getIntValue("command")
            if (command == PushMicNotificationType.CONNECTING_MIC.value) {
                onAgreeLinkedByMaster(json)
            }else if (command == PushMicNotificationType.DISCONNECT_MIC.value) {
                onMicDisconnectByMaster()
            }else if (command == PushMicNotificationType.MASTER_REJECT.value) {
                onMicRejectByMaster()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Leaves the room when this team is removed and the user is no longer a member of it; team
     * updates are ignored.
     */
    private var teamDataChangedObserver: TeamDataChangedObserver =
        object : TeamDataChangedObserver {
            override fun onUpdateTeams(teams: List<Team>) {}
            override fun onRemoveTeam(team: Team?) {
                if (team == null) {
                    return
                }
                if (team.id == teamId && !team.isMyTeam) {
                    logoutChatRoom()
                }
            }
        }
    /**
     * Leaves the room when any removed member is this account in this team.
     */
    private var teamMemberDataChangedObserver: TeamMemberDataChangedObserver =
        object : TeamMemberDataChangedObserver {
            override fun onUpdateTeamMember(members: List<TeamMember>) {}
            override fun onRemoveTeamMember(members: List<TeamMember>) {
                for (member in members) {
                    if (member.tid == teamId && member.account == NimCache.getAccount()) {
                        logoutChatRoom()
                    }
                }
            }
        }

    /**
     * Runtime permissions requested by checkPermission before any link request or channel join; a
     * denial cancels the link request.
     */
    private val permission = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.MODIFY_AUDIO_SETTINGS
    )

    /**
     * Drives the loading overlay for the pull-stream player; once prepared, the RTC render view is
     * hidden and the player view is shown.
     */
    private val playerObserver: LivePlayerObserver = object : LivePlayerObserver {
        override fun onPreparing() {
            mBinding!!.preparedLayout.visibility = View.VISIBLE
        }

        override fun onPrepared(info: MediaInfo) {
            mBinding!!.videoRender.visibility = View.GONE
            mBinding!!.videoView.visibility = View.VISIBLE
            mBinding!!.preparedLayout.visibility = View.GONE
        }

        override fun onFirstVideoRendered() {}
        override fun onFirstAudioRendered() {}
        override fun onVideoDecoderOpen(value: Int) {}
        override fun onBuffering(percent: Int) {}
        // Restarts the player, hides the overlay and shows a dialog that only its button can
        // close; the last argument true hides the cancel button. Confirming releases the RTC
        // engine and finishes the activity.
        override fun onError(code: Int, extra: Int) {
            videoPlayer!!.start()
            mBinding!!.preparedLayout.visibility = View.GONE
            XPopup.Builder(this@AudienceActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("提示", "您当前的网络质量较差，建议您切换网络后再加入会议室",
                    "", "确定",
                    {
                        neRtcEx!!.release()
                        finish()
                    },
                    {
                    }, true)
                .show()

        }

        override fun onBufferingStart() {}
        override fun onBufferingEnd() {}
        override fun onStateChanged(stateInfo: StateInfo) {}
        override fun onHttpResponseInfo(code: Int, header: String) {}
    }

    /**
     * Phone-call state events: 0 starts the player, 1 stops it, and other values are ignored. The
     * observer is registered only while a player exists (initAudienceParam to releasePlayer).
     */
    private val localPhoneObserver = object : com.obleren.wisdom.ui.live.receiver.Observer<Int> {
        override fun onEvent(t: Int) {
            when(t){
                0-> videoPlayer!!.start()
                1-> videoPlayer!!.stop()
            }
        }
    }

    /**
     * RTC engine callbacks passed to NERtcEx.init in initView.
     */
    private val callbackExTemp: NERtcCallbackExTemp = object : NERtcCallbackExTemp() {
        // Hides the overlay and redraws the avatar strip from the current list; the joined user is
        // not added here, because list entries come from messages and server room info.
        override fun onUserJoined(userId: Long) { //有人加入房间时
            mBinding!!.preparedLayout.visibility = View.GONE
            showLinkMicInfo()
        }

        // Looks up the leaving user by RTC uid (meetingUid) and removes the first match's account,
        // which removeLinkMic drops from every entry with that account.
        override fun onUserLeave(userId: Long, i: Int) { //有人离开房间时
            val exitMember = linkedInfoList.filter {
                it.meetingUid == userId
            }
            if(exitMember.isNotEmpty()){
                removeLinkMic(exitMember[0].account)
            }
            isHasAudienceOnLink = linkedInfoList.isNotEmpty()
        }

        // Subscribes to the remote audio and routes playback to the speakerphone.
        override fun onUserAudioStart(userId: Long) {
            neRtcEx!!.subscribeRemoteAudioStream(userId, true)
            neRtcEx!!.setSpeakerphoneOn(true)
        }

        // Subscribes to the high-quality remote stream and hides the loading overlay if it is
        // still showing.
        override fun onUserVideoStart(userId: Long, maxProfile: Int) {
            neRtcEx!!.subscribeRemoteVideoStream(
                userId,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true
            )
            if (mBinding!!.preparedLayout.visibility == View.VISIBLE) {
                mBinding!!.preparedLayout.visibility = View.GONE
            }
        }

        override fun onDisconnect(reason: Int) {}
        override fun onLocalAudioVolumeIndication(volume: Int) {}
        override fun onRemoteAudioVolumeIndication(
            volumes: Array<out NERtcAudioVolumeInfo>,
            totalVolume: Int
        ) {
            // Shows the total remote volume reported by the engine as text.
            mBinding!!.masterVolume.text = "音量: $totalVolume"
        }

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {}
        override fun onLeaveChannel(result: Int) {}
    }

    /**
     * Only LiveAttachment messages that carry a CustomMessage and belong to this team trigger
     * getAction. The whole batch, including messages skipped here, is then passed to the panel
     * unfiltered.
     */
    private fun onMessageIncoming(messages: List<IMMessage>) {
        if (CommonUtil.isEmpty(messages)) {
            return
        }
        for (message in messages) {
            if (message.attachment is LiveAttachment) {
                val customMessage = (message.attachment as LiveAttachment).message
                if (customMessage != null) {
                    val sessionId = message.sessionId
                    if (sessionId != teamId) continue
                    getAction(customMessage)
                }
            }
        }
        if (messageListPanel != null) {
            messageListPanel!!.onIncomingMessage(messages)
        }
    }

    /**
     * Action codes from the host: 1 to 3 refresh the host header, 4 means the host left, 6 means
     * someone joined the mic, 7 means someone left it, 8 and 9 mute and unmute, 10 and 11 start
     * and stop recording; any other code is ignored.
     */
    private fun getAction(customMessage: CustomMessage) {
        when (customMessage.action) {
            1, 2, 3 -> updateMasterInfo(customMessage)
            4 -> masterLeaveRoom()
            6 -> {
                if (customMessage.info != null) {
                    val accId = customMessage.info.accId
                    audienceLinkMic(accId, customMessage.info.userId, customMessage.info.chatType)
                }
            }
            7 -> {
                if (customMessage.info != null) {
                    val accid = customMessage.info.accId
                    audienceLeaveMic(accid)
                }
            }
            8 -> {
                if (customMessage.info != null) {
                    val opeAccId = customMessage.info.opeAccId
                    showVoiceViewState(opeAccId, true)
                }
            }
            9 -> {
                if (customMessage.info != null) {
                    val opeAccId = customMessage.info.opeAccId
                    showVoiceViewState(opeAccId, false)
                }
            }
            10 -> {
                val opeAccId = customMessage.info.opeAccId
                setVideoRecordStatus(true, opeAccId)
            }
            11 -> {
                val opeAccId = customMessage.info.opeAccId
                setVideoRecordStatus(false, opeAccId)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the record control, refreshes room info into the field and then requests a token; if
     * the lookup fails, cancelLinking withdraws the request.
     */
    private fun doMicLinking() {
        mBinding!!.videoRecordLayout.visibility = View.VISIBLE
        viewModel.getRoomInfo(teamId, { roomInfo: ResponseRoomInfo? ->
            this.roomInfo = roomInfo
            getVideoToken()
        }, { err: Int, msg: String ->
            cancelLinking()
        })
    }

    /**
     * Joins the RTC channel under the user's numeric id as uid. On code 0 the pull player is
     * released, this user is put at the head of the list and the in-channel controls are shown. A
     * non-zero code only shows a toast and leaves the player running; a null token does nothing. A
     * token request error cancels the link request.
     */
    private fun getVideoToken() {
        viewModel.getVideoToken("", roomInfo!!.roomName, { videoToken: VideoToken? ->
            if (videoToken != null) {
                val code = neRtcEx!!.joinChannel(videoToken.token, roomInfo!!.roomName, SPUtil.user!!.id.toLong())
                if (code == 0) {
                    releaseVideoPlayer()
                    // get self userInfo
                    val userInfo = NimCache.getUserInfo()
                    if (userInfo != null) {
                        // This user's entry goes to the front so it comes first in both lists.
                        linkedInfoList.addFirst(InteractionMember(
                            NimCache.getAccount(), SPUtil.user!!.id.toLong(),
                            userInfo.name, userInfo.avatar,
                            ChannelType.retrieveType(selfLinkType),
                            false))
                    }
                    showLinkMicInfo()
                    // Set before the views change, so later member removals refresh the member
                    // list.
                    isMeOnMic = true
                    mBinding!!.videoRender.setMirror(true)
                    mBinding!!.videoRender.setScalingType(1)
                    // videoRender shows the host's stream, keyed by roomInfo.userId.
                    neRtcEx!!.setupRemoteVideoCanvas(mBinding!!.videoRender, roomInfo!!.userId)
                    notifyDataSetChanged()

                    if (mBinding!!.audienceInteractionLayout.visibility == View.VISIBLE) {
                        mBinding!!.audienceInteractionLayout.visibility = View.GONE
                    }
                    mBinding!!.applyingLayout.visibility = View.GONE
                    mBinding!!.interactionBtn.visibility = View.GONE
                    // 视频连麦时显示切换摄像头和截图按钮
                    if (mBinding!!.switchBtn.visibility != View.VISIBLE && selfLinkType == 2) {
                        mBinding!!.switchBtn.visibility = View.VISIBLE
                    }
                    if (mBinding!!.liveScreenshotBtn.visibility != View.VISIBLE && selfLinkType == 2) {
                        mBinding!!.liveScreenshotBtn.visibility = View.VISIBLE
                    }
                    if (mBinding!!.liveVoiceBtn.visibility != View.VISIBLE) {
                        mBinding!!.liveVoiceBtn.visibility = View.VISIBLE
                    }
                    // The loading overlay stays up until onUserJoined or onUserVideoStart hides
                    // it.
                    if (mBinding!!.preparedLayout.visibility != View.VISIBLE) {
                        mBinding!!.preparedLayout.visibility = View.VISIBLE
                    }
                    if (mBinding!!.videoView.visibility != View.GONE) {
                        mBinding!!.videoView.visibility = View.GONE
                    }
                    if (mBinding!!.videoRender.visibility != View.VISIBLE) {
                        mBinding!!.videoRender.visibility = View.VISIBLE
                    }
                    if (mBinding!!.masterVolume.visibility != View.VISIBLE) {
                        mBinding!!.masterVolume.visibility = View.VISIBLE
                    }
                    if (mBinding!!.memberList.visibility != View.VISIBLE) {
                        mBinding!!.memberList.visibility = View.VISIBLE
                    }

                    // fetch meeting Count
                    fetchOnlineCount()
                } else {
                    toast(this, "加入房间失败")
                }
            }
        }, { err: Int, msg: String -> cancelLinking() })
    }

    private fun notifyDataSetChanged() {
        memberAdapter.notifyDataSetChanged()
    }

    /**
     * Stops and releases the player if present; either way it ends as null.
     */
    private fun releaseVideoPlayer() {
        if (videoPlayer != null) {
            releasePlayer()
        }
        videoPlayer = null
    }

    /**
     * Uses the cached user info when present. Otherwise it starts an async fetch whose success
     * callback redraws the header, while the code after this branch draws right away with the
     * previous masterAvatar and masterNick, which are empty on first use. The online count always
     * comes from info.total.
     */
    private fun updateMasterInfo(customMessage: CustomMessage) {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(customMessage.info.accId)
        if (userInfo != null) {
            masterAvatar = userInfo.avatar
            masterNick = userInfo.name
        } else {
            val list = ArrayList<String>()
            list.add(customMessage.info.accId)
            NIMClient.getService(UserService::class.java).fetchUserInfo(list).setCallback(
                object : RequestCallback<List<NimUserInfo>> {
                    override fun onSuccess(param: List<NimUserInfo>) {
                        if (param.isNotEmpty()) {
                            val info = param[0]
                            masterAvatar = info.avatar
                            masterNick = info.name
                            Glide.with(this@AudienceActivity)
                                .load(masterAvatar)
                                .apply(options)
                                .into(mBinding!!.masterHead)
                            mBinding!!.masterName.text = masterNick
                        } else {
                            toast(this@AudienceActivity, "网络异常请重试")
                        }
                    }

                    override fun onFailed(code: Int) {
                        toast(this@AudienceActivity, "网络异常请重试")
                    }

                    override fun onException(exception: Throwable) {
                        toast(this@AudienceActivity, "网络异常请重试")
                    }
                }
            )
        }
        Glide.with(this@AudienceActivity)
            .load(masterAvatar)
            .apply(options)
            .into(mBinding!!.masterHead)
        mBinding!!.masterName.text = masterNick
        mBinding!!.onlineCountText.text = "%s人".format(customMessage.info.total)
    }

    /**
     * Marks the host as gone, drops the floating bubble and shows a dialog whose only button,
     * "退出", leaves the room.
     */
    private fun masterLeaveRoom() {
        isMasterLeave = true
        stopFloatingViewService()
        XPopup.Builder(this@AudienceActivity)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(object : SimpleCallback() {})
            .asConfirm("提示", "主播已离开直播间,直播会议已结束！", "", "退出",
                { logoutChatRoom() }, null, true).show()
    }

    /**
     * Adds other accounts only; this user's entry comes from getVideoToken or checkRepeat. Entries
     * are deduplicated by account, and isMeOnMic is recomputed from the list when it is not empty.
     * Example: with [self, A], a message for B appends B, isMeOnMic stays true and the member list
     * is redrawn.
     */
    private fun audienceLinkMic(account: String, meetingUid: Long, chatType: Int) {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (NimCache.getAccount() != account) {
            // A member not yet in the local user cache is listed by account, with the default avatar.
            val name = userInfo?.name ?: account
            // An empty avatar falls back to the placeholder set in options.
            val avatar = userInfo?.avatar ?: ""
            if (!linkedInfoList.isEmpty()) {
                val isExit = linkedInfoList.any { it.account == account }
                isMeOnMic = linkedInfoList.any { it.account == NimCache.getAccount() }
                if (!isExit) {
                    linkedInfoList.addLast(InteractionMember(
                        account, meetingUid, name,
                        avatar, ChannelType.retrieveType(chatType), false))
                }
            } else {
                linkedInfoList.add(
                    InteractionMember(account, meetingUid, name,
                        avatar, ChannelType.retrieveType(chatType), false))
            }
        }
        if (isMeOnMic) { // 自身已连线
            notifyDataSetChanged()
        } else {
            // An audience member not on the mic never sees the member list.
            mBinding!!.memberList.visibility = View.GONE
        }
        showLinkMicInfo()
    }

    /**
     * Shows the avatar strip and its titles only while at least one member is linked; with an
     * empty list all three views are hidden.
     */
    private fun showLinkMicInfo() {
        if (linkedInfoList.size > 0) {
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

    /**
     * Copies each member's avatar in order and redraws the strip.
     */
    private fun addLinkAvatar() {
        avatars.clear()
        for (member in linkedInfoList) {
            avatars.add(member.avatar)
        }
        micInfoAdapter.notifyDataSetChanged()
    }

    private fun audienceLeaveMic(account: String) {
        // An empty account is ignored.
        if (account.isNotEmpty()) {
            removeLinkMic(account)
            showLinkMicInfo()
        }
    }

    /**
     * Removes every entry with this account through the iterator, which avoids
     * ConcurrentModificationException; the member list is redrawn only when this user is on the
     * mic.
     */
    private fun removeLinkMic(account: String?) {
        val iterator = linkedInfoList.iterator()
        while (iterator.hasNext()) {
            val o = iterator.next()
            if (o.account == account) {
                iterator.remove()
            }
        }
        if (isMeOnMic) { // 自身已连线
            notifyDataSetChanged()
        }
    }

    /**
     * When the target is this user, the microphone device is muted or unmuted and the voice button
     * is disabled or enabled to match. Every entry for the account gets its speakStatus updated
     * before the list is redrawn.
     */
    private fun showVoiceViewState(account: String?, mute: Boolean) {
        if (account == NimCache.getAccount()) {
            neRtcEx!!.setRecordDeviceMute(mute)
            toast(this, "您已被主持人" + (if (mute) "禁言" else "解除禁言"))
            mBinding!!.liveVoiceBtn.isEnabled = !mute
        }
        for (member in linkedInfoList) {
            if (member.account == account) {
                member.speakStatus = mute
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Runs from a member-list close button: it posts an action-7 message for that member, leaves
     * the channel, drops the member, resets this user's views and restarts the pull player.
     */
    private fun doCloseInteraction(position: Int) {
        val member = linkedInfoList[position]
        sendCustomMessage(member.account, member.meetingUid, member.avChatType.value)
        mBinding!!.preparedLayout.visibility = View.VISIBLE
        neRtcEx!!.leaveChannel()
        removeLinkMic(member.account)
        closeAllMicView()
        switchVideoPlayer()
        mBinding!!.masterVolume.visibility = View.GONE
        mBinding!!.preparedLayout.visibility = View.GONE
        isHasAudienceOnLink = linkedInfoList.size > 0
    }

    /**
     * Sends the action-7 (left the mic) message to the team, with unread counting and push
     * disabled; nothing is sent unless the account's user info is in the local cache.
     */
    private fun sendCustomMessage(account: String, userId: Long, chatType: Int) {
        val liveAttachment = LiveAttachment()
        val info =
            NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (info != null) {
            val infoBean = CustomMessage.InfoBean(account, userId, chatType)
            liveAttachment.setMessage(CustomMessage(7, infoBean))
            val message = MessageBuilder.createCustomMessage(
                teamId, SessionTypeEnum.Team,
                liveAttachment
            )
            val config = CustomMessageConfig()
            config.enableUnreadCount = false
            config.enablePush = false
            message.config = config
            sendMessage(message)
        }
    }

    /**
     * Start: the animation runs, and the button is enabled only when the starting account is this
     * user, so another member's recording cannot be stopped from here. Stop: the button is enabled
     * again, the animation stops and the static frame is restored.
     */
    private fun setVideoRecordStatus(isStart: Boolean, account: String) {
        isVideoStart = isStart
        if (isStart) {
            mBinding!!.videoRecordLayout.isEnabled = account == NimCache.getAccount()
            mBinding!!.videoRecordLayout.setBackgroundResource(R.drawable.anim_list)
            val drawable = mBinding!!.videoRecordLayout.background as AnimationDrawable
            if (!drawable.isRunning) {
                drawable.start()
            }
        } else {
            mBinding!!.videoRecordLayout.isEnabled = true
            mBinding!!.videoRecordLayout.setBackgroundResource(R.drawable.anim_list)
            val drawable = mBinding!!.videoRecordLayout.background as AnimationDrawable
            if (drawable.isRunning) {
                drawable.stop()
            }
            mBinding!!.videoRecordLayout.setBackgroundResource(R.mipmap.g1_00008)
        }
    }

    /**
     * Shows the applying layout, then sends a video JOIN_QUEUE request once the room lookup
     * succeeds. The looked-up info is only a presence check; the host address comes from the
     * roomInfo field set earlier. A lookup error restores the initial layout.
     */
    private fun doVideoLink() {
        showPushLinkLayout(R.string.video_applying)
        viewModel.getRoomInfo(teamId, { roomInfo: ResponseRoomInfo? ->
            if (roomInfo != null) {
                isLinking = true
                sendPushMicLinkNotify(ChannelType.VIDEO.value, PushMicNotificationType.JOIN_QUEUE.value)
            }
        }, { err: Int, msg: String -> revertPushUI() })
    }

    /**
     * Same flow as doVideoLink, with the audio style and the audio applying text.
     */
    private fun doAudioLinkAtVideoMode() {
        showPushLinkLayout(R.string.audio_applying)
        viewModel.getRoomInfo(teamId, { roomInfo: ResponseRoomInfo? ->
            if (roomInfo != null) {
                isLinking = true
                sendPushMicLinkNotify(ChannelType.AUDIO.value, PushMicNotificationType.JOIN_QUEUE.value)
            }
        }, { err: Int, msg: String -> revertPushUI() })
    }

    /**
     * applyingMode is a string resource id for the applying tip; the host's avatar and nick are
     * shown beside it.
     */
    private fun showPushLinkLayout(applyingMode: Int) {
        if (mBinding!!.initLayout.visibility == View.VISIBLE) {
            mBinding!!.initLayout.visibility = View.GONE
        }
        if (mBinding!!.applyingLayout.visibility != View.VISIBLE) {
            mBinding!!.applyingLayout.visibility = View.VISIBLE
        }
        val options = RequestOptions().circleCrop()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)
        Glide.with(this@AudienceActivity).load(masterAvatar).apply(options)
            .into(mBinding!!.applyMasterAvatar)
        mBinding!!.applyMasterName.text = if (TextUtils.isEmpty(masterNick)) "" else masterNick
        mBinding!!.applyingTip.setText(applyingMode)
    }

    /**
     * 推送连麦通知给主播
     * @param style					连麦类型
     * @param command				通知命令
     */
    private fun sendPushMicLinkNotify(style: Int, command: Int) {
        // A peer-to-peer notification to the host's account, with JSON fields roomid, style,
        // command and info {nick, avatar, userId}. Delivery success marks the request as applied,
        // failure restores the initial layout, and an exception changes nothing.
        val notification = CustomNotification()
        notification.sessionId = roomInfo!!.accId
        notification.sessionType = SessionTypeEnum.P2P
        val `object` = JSONObject()
        `object`["roomid"] = teamId
        `object`["style"] = style
        `object`["command"] = command
        val infoObj = JSONObject()
        infoObj["nick"] = NimCache.getUserInfo().name
        infoObj["avatar"] = NimCache.getUserInfo().avatar
        infoObj["userId"] = SPUtil.user!!.id
        `object`["info"] = infoObj
        notification.content = `object`.toString()
        NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    isSelfAlreadyApply = true
                }

                override fun onFailed(i: Int) {
                    revertPushUI()
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    /**
     * Swaps the applying layout back to the initial layout, changing visibility only where needed.
     */
    private fun revertPushUI() {
        if (mBinding!!.initLayout.visibility != View.VISIBLE) {
            mBinding!!.initLayout.visibility = View.VISIBLE
        }
        if (mBinding!!.applyingLayout.visibility == View.VISIBLE) {
            mBinding!!.applyingLayout.visibility = View.GONE
        }
    }

    /**
     * Restores the layout, tells the host through MicHelper that this user left the queue, and
     * clears the applied flag; it needs roomInfo to be set.
     */
    private fun cancelLinking() {
        revertPushUI()
        MicHelper.getInstance().sendCustomNotify(
            teamId, roomInfo!!.accId,
            PushMicNotificationType.EXIT_QUEUE.value, SPUtil.user!!.id, null, true
        )
        isSelfAlreadyApply = false
    }

    /**
     * Without an own pending request, the host's agreement is refused. Without a "style" field it
     * is ignored. Otherwise the style is stored and permissions are requested; because
     * isMasterAgreeToLink is now true, a grant leads to doMicLinking.
     */
    private fun onAgreeLinkedByMaster(jsonObject: JSONObject) {
        if (!isSelfAlreadyApply) {
            //自己未申请连麦，却同意了主播连麦的，那么需要拒绝
            MicHelper.getInstance().sendCustomNotify(
                teamId, roomInfo!!.accId,
                PushMicNotificationType.REJECT_CONNECTING.value, SPUtil.user!!.id, null, true
            )
            return
        }
        if (!jsonObject.containsKey("style")) {
            return
        }
        //同意连麦
        isMasterAgreeToLink = true

        //连麦类型
        selfLinkType = jsonObject.getIntValue("style")
        checkPermission()
    }

    /**
     * A host rejection is handled like a user cancel, so an EXIT_QUEUE notification is sent as
     * well.
     */
    private fun onMicRejectByMaster() {
        cancelLinking()
    }

    /**
     * Always resets this user's views and refetches the mic list. When a player exists the user
     * was not in the channel and nothing more happens; otherwise own recording is stopped, the
     * channel is left and the pull player is rebuilt.
     */
    private fun onMicDisconnectByMaster() {
        closeAllMicView()
        if (videoPlayer != null) {
            return
        }
        if (isMyVideoRecord) {
            stopVideoRecord()
        }
        mBinding!!.preparedLayout.visibility = View.VISIBLE
        neRtcEx!!.leaveChannel()
        switchVideoPlayer()
        mBinding!!.preparedLayout.visibility = View.GONE
        isHasAudienceOnLink = linkedInfoList.isNotEmpty()
    }

    /**
     * Resets this user's controls, then rebuilds linkedInfoList from the server.
     */
    private fun closeAllMicView() {
        resetSelfConnectionView()
        fetchMicList()
    }

    /**
     * Builds the player only when none exists, so calling it twice does not create two players.
     */
    private fun switchVideoPlayer() {
        if (videoPlayer != null) return
        initAudienceParam()
    }

    /**
     * The agree flag is always cleared; the other link state and the controls are reset only when
     * this user was on the mic.
     */
    private fun resetSelfConnectionView() {
        isMasterAgreeToLink = false
        if (isMeOnMic) {
            isMeOnMic = false
            isSelfAlreadyApply = false
            mBinding!!.interactionBtn.visibility = View.VISIBLE
            mBinding!!.switchBtn.visibility = View.GONE
            mBinding!!.masterVolume.visibility = View.GONE
            mBinding!!.liveScreenshotBtn.visibility = View.GONE
            mBinding!!.liveVoiceBtn.visibility = View.GONE
            mBinding!!.memberList.visibility = View.GONE
            mBinding!!.liveVoiceBtn.text = "开麦"
            isVoiceClose = false
            resetApplyLayout()
        }
    }

    private fun resetApplyLayout() {
        if (mBinding!!.initLayout.visibility != View.VISIBLE) {
            mBinding!!.initLayout.visibility = View.VISIBLE
        }
        if (mBinding!!.applyingLayout.visibility == View.VISIBLE) {
            mBinding!!.applyingLayout.visibility = View.GONE
        }
    }

    /**
     * Every control goes to onClick; member-list rows report their close buttons through the
     * item-child listener.
     */
    private fun initClick() {
        mBinding!!.btnClose.setOnClickListener(this)
        mBinding!!.liveInputBtn.setOnClickListener(this)
        mBinding!!.switchBtn.setOnClickListener(this)
        mBinding!!.liveScreenshotBtn.setOnClickListener(this)
        mBinding!!.liveVoiceBtn.setOnClickListener(this)
        mBinding!!.interactionBtn.setOnClickListener(this)
        mBinding!!.audienceInteractionLayout.setOnClickListener(this)
        mBinding!!.tipsBtn.setOnClickListener(this)
        mBinding!!.videoLinkBtn.setOnClickListener(this)
        mBinding!!.audioLinkBtn.setOnClickListener(this)
        mBinding!!.cancelLinkBtn.setOnClickListener(this)
        mBinding!!.audienceCleanLayout.setOnClickListener(this)
        mBinding!!.videoLayout.setOnClickListener(this)
        mBinding!!.videoRecordLayout.setOnClickListener(this)

        // Only the close_confirm child of a row reacts, closing that row's link.
        memberAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.close_confirm) {
                doCloseInteraction(position)
            }
        }
    }

    /**
     * One permission request serves two steps: before a request (host has not agreed) and before
     * joining the channel (host agreed). A denial shows a toast and runs cancelLinking.
     */
    private fun checkPermission() {
        AndPermission.with(this)
            .runtime()
            .permission(permission)
            .onGranted { if (isMasterAgreeToLink) {
                isLinking = false
                doMicLinking()
            } else {
                // micApplyEnum is always set here, because this branch is reached only after a
                // link button set it.
                if (micApplyEnum == MicApplyEnum.VIDEO_VIDEO) {
                    doVideoLink()
                } else if (micApplyEnum == MicApplyEnum.VIDEO_AUDIO) {
                    doAudioLinkAtVideoMode()
                }
            } }
            .onDenied {
                toast(this, "授权失败")
                cancelLinking()
            }.start()
    }

    /**
     * Wi-Fi fetches the room right away; 4G, 3G and 2G ask first, with a cancel button that
     * releases the engine and finishes. Any other network type, or no network, only shows a toast
     * and the room is not loaded.
     */
    private fun checkNetworkStatus() {
        if (NetWorkUtils.isNetworkAvailable(this)) {
            val type = NetworkUtil.getNetworkType(this)
            if (type == NetworkType.NETWORK_WIFI) {
                fetchLiveUrl()
            } else if (type == NetworkType.NETWORK_4G) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        "提示", "当前为4G网络，确认继续参加直播会议？", "取消", "确定",
                        { fetchLiveUrl() }, {
                            neRtcEx!!.release()
                            this.finish()
                        }, false
                    )
                    .show()
            } else if (type == NetworkType.NETWORK_3G || type == NetworkType.NETWORK_2G) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        "提示",
                        "当前网络较差，确认继续开启直播会议？", "取消", "确定",
                        { fetchLiveUrl() }, {
                            neRtcEx!!.release()
                            this.finish()
                        }, false
                    )
                    .show()
            } else {
                toast(this, "请检查网络")
            }
        } else {
            toast(this, "请检查网络")
        }
    }

    /**
     * Stores the room info and mirrors its recording state: "1" starts the animation and disables
     * the button, anything else enables it with the static frame. It then joins the room through
     * LiveUrlRoomInfoCallback and ignores join errors. If the room lookup fails, the engine is
     * released and the activity finishes.
     */
    private fun fetchLiveUrl() {
        viewModel.getRoomInfo(teamId, { roomInfo: ResponseRoomInfo? ->
            if (roomInfo != null) {
                this@AudienceActivity.roomInfo = roomInfo
                if ("1" == roomInfo.recordStatus) {
                    isVideoStart = true
                    mBinding!!.videoRecordLayout.isEnabled = false
                    mBinding!!.videoRecordLayout.setBackgroundResource(R.drawable.anim_list)
                    val drawable = mBinding!!.videoRecordLayout.background as AnimationDrawable
                    if (!drawable.isRunning) {
                        drawable.start()
                    }
                } else {
                    isVideoStart = false
                    mBinding!!.videoRecordLayout.isEnabled = true
                    mBinding!!.videoRecordLayout.setBackgroundResource(R.mipmap.g1_00008)
                }
                viewModel.joinRoom(teamId, LiveUrlRoomInfoCallback(this@AudienceActivity), { err: Int, msg: String -> })
            }
        }, { err: Int, msg: String ->
            neRtcEx!!.release()
            finish()
        })
    }

    /**
     * Public; needs roomInfo from fetchLiveUrl. It rebuilds the mic list, stores the team id in
     * NimCache, shows the host from the cache only (blank if not cached), reveals the room
     * controls and starts the periodic refresh.
     */
    fun enterChatRoomSuccess() {
        addMicList(roomInfo!!)
        NimCache.setTeamId(teamId)
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(roomInfo!!.accId)
        if (userInfo != null) {
            masterAvatar = userInfo.avatar
            masterNick = userInfo.name
        }
        Glide.with(this@AudienceActivity)
            .load(masterAvatar)
            .apply(options)
            .into(mBinding!!.masterHead)
        mBinding!!.masterName.text = masterNick
        mBinding!!.onlineCountText.text = roomInfo!!.total.toString() + "人"

        // ui
        if (mBinding!!.controlContainer.visibility != View.VISIBLE) mBinding!!.controlContainer.visibility =
            View.VISIBLE
        if (mBinding!!.roomOwnerLayout.visibility != View.VISIBLE) mBinding!!.roomOwnerLayout.visibility =
            View.VISIBLE
        if (mBinding!!.videoRecordLayout.visibility != View.VISIBLE) mBinding!!.videoRecordLayout.visibility =
            View.VISIBLE

        // fetch meeting count update ui
        fetchOnlineCount()
    }

    /**
     * Schedules fetchMicList on the timer thread with a first run after 30000 ms and a repeat
     * every 30000 ms.
     */
    private fun fetchOnlineCount(){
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
     * Refresh errors are ignored and the previous list is kept.
     */
    private fun fetchMicList() {
        viewModel.getRoomInfo(teamId, { roomInfo: ResponseRoomInfo? ->
            if (roomInfo != null) {
                addMicList(roomInfo)
            }
        }, { err: Int, msg: String -> })
    }

    /**
     * Clears the list and re-adds only members whose userRole is "2", then updates the online
     * count and the avatar strip.
     */
    private fun addMicList(response: ResponseRoomInfo) {
        linkedInfoList.clear()
        for (roomUser in response.memberList) {
            if (roomUser.userRole == "2") {
                checkRepeat(roomUser)
            }
        }
        mBinding!!.onlineCountText.text = String.format("%s人", response.total)
        showLinkMicInfo()
    }

    /**
     * This user is put at the front using its own cached info, or skipped if that is null. Other
     * accounts are appended only when their user info is cached, so uncached members are left out
     * until a later refresh.
     */
    private fun checkRepeat(user: RoomUser) {
        if(user.accId == NimCache.getAccount()) {
            val userInfo = NimCache.getUserInfo() ?: return
            linkedInfoList.addFirst(
                InteractionMember(
                    user.accId, user.userId, userInfo.name, userInfo.avatar,
                    ChannelType.retrieveType(user.chatType.toInt())
                    , false
                )
            )
        }else{
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(user.accId)
            if (userInfo != null) {
                linkedInfoList.addLast(
                    InteractionMember(
                        user.accId, user.userId, userInfo.name, userInfo.avatar,
                        ChannelType.retrieveType(user.chatType.toInt())
                        , false
                    )
                )
            }
        }
    }

    /**
     * super is never called, so Back never closes the screen directly; it always goes through the
     * close dialog.
     */
    override fun onBackPressed() {
        if (messageListPanel != null) {
            messageListPanel!!.onBackPressed()
        }
        showCloseDialog()
    }

    /**
     * With no network, the engine is released and the activity finishes without a server exit.
     * Otherwise it stops own recording and leaves the channel if on the mic, withdraws a pending
     * queue request, and then exits the room.
     */
    private fun logoutChatRoom() {
        // 判断网络状态
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            neRtcEx!!.release()
            finish()
            return
        }
        if (isMeOnMic) {
            if (isMyVideoRecord) {
                stopVideoRecord()
            }
            releaseVideoEffect()
        }
        if (isLinking) {
            cancelLinking()
        }
        clearChatRoom()
    }

    /**
     * Leaves the channel before releasing the engine.
     */
    private fun releaseVideoEffect() {
        neRtcEx!!.leaveChannel()
        neRtcEx!!.release()
    }

    /**
     * Opens the link chooser with the tips hidden and the initial layout visible.
     */
    private fun showInteractionLayout() {
        if (mBinding!!.audienceInteractionLayout.visibility != View.VISIBLE) {
            mBinding!!.audienceInteractionLayout.visibility = View.VISIBLE
        }
        if (mBinding!!.tipsLayout.visibility != View.GONE) {
            mBinding!!.tipsLayout.visibility = View.GONE
        }
        if (mBinding!!.initLayout.visibility != View.VISIBLE) {
            mBinding!!.initLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Dialog result 0 leaves the room, 1 turns the room into the floating bubble, and any other
     * result does nothing.
     */
    private fun showCloseDialog() {
        val dialog = LiveRoomBackDialog.newInstance()
        dialog.setOnDialogListener(object : LiveRoomBackDialog.OnDialogBackListener {
            override fun onClick(type: Int) {
                when (type) {
                    0 -> {
                        logoutChatRoom()
                    }
                    1 -> {
                        showFloatingView()
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Needs the overlay permission. The bubble sits near the top end corner and can be dragged;
     * tapping it posts a BackLiveRoomEvent for this team, and the task then moves to the
     * background. Without the permission, a two-second hint toast is shown.
     */
    private fun showFloatingView() {
        XXPermissions.with(this)
            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermission {
                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    xToast = XToast(application)
                    xToast!!.setView(R.layout.layout_floating_view)
                        .setGravity(Gravity.TOP or Gravity.END)
                        .setXOffset(100)
                        .setYOffset(100)
                        .setDraggable(SpringDraggable())
                        .setOnClickListener(android.R.id.icon) { toast, view ->
                            EventBus.getDefault().post(BackLiveRoomEvent(teamId))
                        }
                        .show()
                    moveTaskToBack(true)
                }

                override fun noPermission(denied: List<String>, quick: Boolean) {
                    XToast<XToast<*>>(this@AudienceActivity)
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
     * Cancels the bubble only if one exists and is showing.
     */
    private fun stopFloatingViewService() {
        if (xToast != null) {
            if (xToast!!.isShow) {
                xToast!!.cancel()
            }
        }
    }

    /**
     * Both the success and error outcomes of the server exit release the engine and finish; only
     * success clears the live team id here, and onDestroy clears it again.
     */
    private fun clearChatRoom() {
        viewModel.exitRoom(teamId, { info: ResponseRoomInfo? ->
            NimCache.clearLiveTeamId()
            neRtcEx!!.release()
            finish()
        }, { err: Int, msg: String ->
            neRtcEx!!.release()
            finish()
        })
    }

    /**
     * Public; switches the views from the RTC render to the player view, builds a delayed-pull-up
     * player from pullUrl, registers the player and phone-call observers and starts playback.
     */
    fun initAudienceParam() {
        mBinding!!.videoRender.visibility = View.GONE
        mBinding!!.videoView.visibility = View.VISIBLE
        val options = VideoOptions()
        options.bufferStrategy = VideoBufferStrategy.DELAY_PULL_UP
        videoPlayer = PlayerManager.buildLivePlayer(this, pullUrl, options)
        videoPlayer!!.setupRenderView(mBinding!!.videoView, VideoScaleMode.FILL)
        videoPlayer!!.registerPlayerObserver(playerObserver, true)
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true)
        videoPlayer!!.start()
    }

    /**
     * Returning to the screen removes the floating bubble and resumes the player if one exists.
     */
    override fun onResume() {
        super.onResume()
        stopFloatingViewService()
        if (videoPlayer != null) {
            videoPlayer!!.onActivityResume(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (videoPlayer != null) {
            videoPlayer!!.onActivityStop(true)
        }
    }

    /**
     * Observers are removed first so no callback reaches a half-torn-down screen; then the player
     * and, if on the mic, the channel are released, the timer is cancelled, and the panel, bubble
     * and cached team id are cleared.
     */
    override fun onDestroy() {
        registerAudienceObservers(false)
        if (videoPlayer != null) {
            releasePlayer()
        }
        if (isMeOnMic) {
            releaseVideoEffect()
        }
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if(messageListPanel != null) {
            messageListPanel?.onDestroy()
        }
        stopFloatingViewService()
        NimCache.clearLiveTeamId()
    }

    /**
     * Unregisters both observers and detaches the render view before stopping, then clears the
     * field.
     */
    private fun releasePlayer() {
        if(videoPlayer == null) return
        videoPlayer!!.registerPlayerObserver(playerObserver, false)
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false)
        videoPlayer!!.setupRenderView(null, VideoScaleMode.NONE)
        mBinding!!.videoView.releaseSurface()
        videoPlayer!!.stop()
        videoPlayer = null
    }

    /**
     * Dispatches by comparing the clicked view against each binding view by identity.
     */
    override fun onClick(v: View?) {
        if (v === mBinding!!.btnClose) {
            showCloseDialog()
        } else if (v === mBinding!!.liveInputBtn) {
            val popup = LiveEditTextBottomPopup(this)
            popup.setInputProxy { msg ->
                if (TextUtils.isEmpty(msg)) {
                    // Empty input is rejected with a toast instead of being sent.
                    toast(this@AudienceActivity, "不要输入空消息！")
                } else {
                    this@AudienceActivity.sendMessage(
                        MessageBuilder.createTextMessage(
                            teamId, SessionTypeEnum.Team, msg
                        )
                    )
                }
            }
            XPopup.Builder(this)
                .autoDismiss(true)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show()
        } else if (v === mBinding!!.liveScreenshotBtn) {
            saveScreenshot()
        } else if (v === mBinding!!.liveVoiceBtn) {
            // The button is disabled only by a host mute (showVoiceViewState), so a muted user
            // gets the toast instead of a toggle.
            if (mBinding!!.liveVoiceBtn.isEnabled) {
                if (isVoiceClose) {
                    isVoiceClose = false
                    neRtcEx!!.setRecordDeviceMute(false)
                    mBinding!!.liveVoiceBtn.text = "闭麦"
                    toast(this, "麦克风已打开")
                } else {
                    isVoiceClose = true
                    neRtcEx!!.setRecordDeviceMute(true)
                    mBinding!!.liveVoiceBtn.text = "开麦"
                    toast(this, "麦克风已关闭")
                }
            } else {
                toast(this, "禁言状态下不能执行此操作")
            }
        } else if (v === mBinding!!.interactionBtn) {
            if(isMasterLeave){
                toast(this,"主播已离开直播间")
                return
            }
            showInteractionLayout()
        } else if (v === mBinding!!.switchBtn) {
            neRtcEx!!.switchCamera()
        } else if (v === mBinding!!.audienceInteractionLayout || v === mBinding!!.tipsBtn) {
            // Tapping the chooser background or the tips button closes the chooser.
            if(mBinding!!.audienceInteractionLayout.visibility != View.GONE){
                mBinding!!.audienceInteractionLayout.visibility = View.GONE
            }
        } else if (v === mBinding!!.videoLinkBtn) {
            if(isMasterLeave){
                toast(this,"主播已离开直播间")
                return
            }
            micApplyEnum = MicApplyEnum.VIDEO_VIDEO
            // Example: with maxInteractionMembers 4 and 2 linked members, permissions are checked
            // and the video request goes ahead.
            if (linkedInfoList.size < maxInteractionMembers) {
                checkPermission()
            } else {
                toast(this,"连麦人数已满，请与会议发起者联系")
            }
        } else if (v === mBinding!!.audioLinkBtn) {
            if(isMasterLeave){
                toast(this,"主播已离开直播间")
                return
            }
            micApplyEnum = MicApplyEnum.VIDEO_AUDIO
            if (linkedInfoList.size < maxInteractionMembers) {
                checkPermission()
            } else {
                toast(this,"连麦人数已满，请与会议发起者联系")
            }
        } else if (v === mBinding!!.cancelLinkBtn) {
            cancelLinking()
        } else if (v === mBinding!!.audienceCleanLayout) {
            // Tapping the clean layout hides it and tapping the video area shows it again, which
            // toggles the overlay.
            if (mBinding!!.audienceCleanLayout.visibility == View.VISIBLE) {
                mBinding!!.audienceCleanLayout.visibility = View.GONE
            }
        } else if (v === mBinding!!.videoLayout) {
            if (mBinding!!.audienceCleanLayout.visibility == View.GONE) {
                mBinding!!.audienceCleanLayout.visibility = View.VISIBLE
            }
        } else if (v === mBinding!!.videoRecordLayout) {
            // isVideoStart, not isMyVideoRecord, decides the action, so the button stops a
            // recording it can click, including one started elsewhere when it is enabled.
            if (isVideoStart) {
                stopVideoRecord()
            } else {
                startVideoRecord()
            }
        }
    }

    /**
     * Snapshots the local main stream; on code 0 it writes a JPEG at quality 100 named by the
     * current millisecond time under Constant.BASE_IMG_PATH, asks the media scanner to index it
     * and shows a toast. IO errors are printed, and the stream is closed in finally.
     */
    private fun saveScreenshot() {
        neRtcEx!!.takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain)
        { code, bitmap ->
            if (code == 0) {
                val pathDir: String = Constant.BASE_IMG_PATH + "/" + System.currentTimeMillis() + ".jpg"
                val imageFile = File(pathDir)
                try {
                    imageFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(imageFile)
                    var end = pathDir.substring(pathDir.lastIndexOf(".") + 1, pathDir.length)
                    if ("jpg" == end) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } else if ("png" == (pathDir.substring(
                            pathDir.lastIndexOf(".") + 1,
                            pathDir.length
                        ).also { end = it })
                    ) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                    fos.flush()
                    fos.close()
                    MediaScannerConnection.scanFile(this, arrayOf(imageFile.absolutePath),
                        null, null)
                    toast(this, "截图成功")
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Success marks the recording as this user's own; failure shows the server message.
     */
    private fun startVideoRecord() {
        viewModel.startVideoRecord(teamId, { videoRecord: VideoRecord? ->
            toast(this, "开始录制！")
            isMyVideoRecord = true
        }, { code: Int, errorMsg: String ->
            toast(this, errorMsg)
        })
    }

    /**
     * Success clears own-recording ownership; isVideoStart changes only when action 11 arrives.
     */
    private fun stopVideoRecord() {
        viewModel.stopVideoRecord(teamId, { videoRecord: VideoRecord? ->
            toast(this, "结束录制！")
            isMyVideoRecord = false
        }, { code: Int, errorMsg: String ->
            toast(this, errorMsg)
        })
    }

    /**
     * A network loss shows the loading overlay and reconnecting hides it.
     */
    override fun onNetDisconnected() {
        mBinding!!.preparedLayout.visibility = View.VISIBLE
    }

    override fun onNetConnected(networkType: NetworkType) {
        mBinding!!.preparedLayout.visibility = View.GONE
    }

    /**
     * Sends without resend. The panel shows the message and an event is posted right away, before
     * the send result arrives. A failure with code 13004 shows the muted toast, and any other code
     * is shown in the message. Always returns true.
     */
    override fun sendMessage(msg: IMMessage): Boolean {
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                    if (code == 13004) {
                        toast(this@AudienceActivity, "用户被禁言")
                    } else {
                        toast(this@AudienceActivity, "消息发送失败：code:$code")
                    }
                }

                override fun onException(exception: Throwable) {
                    toast(this@AudienceActivity, "消息发送失败！")
                }
            })
        messageListPanel!!.onMsgSend(msg)
        EventBus.getDefault()
            .post(LiveRoomSendMessageEvent(teamId, SessionTypeEnum.Team, msg))
        return true
    }

    override fun onItemFooterClick(message: IMMessage?) {}

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    /**
     * The bottom controls are hidden while the input panel is expanded and shown again when it
     * collapses.
     */
    override fun onInputPanelExpand() {
        mBinding!!.controlContainer.visibility = View.GONE
    }

    override fun shouldCollapseInputPanel() {
        mBinding!!.controlContainer.visibility = View.VISIBLE
    }

    /**
     * An app-wide logout leaves this room through the full logout path.
     */
    @Subscribe
    fun onLogoutEvent(event: LogoutEvent?) {
        logoutChatRoom()
    }

    /** The floating bubble of this meeting was tapped: the meeting comes back to the front. */
    @Subscribe
    fun onBackLiveRoomEvent(event: BackLiveRoomEvent) {
        // Only this room's bubble matters; REORDER_TO_FRONT brings an existing instance in the
        // task to the front instead of stacking a new one.
        if (event.teamId == teamId) {
            startActivity(Intent(this, AudienceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
}
