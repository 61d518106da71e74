/*
 * Runs a viewer screen for a live meeting that also drives a stamp machine. It plays the host's
 * pull stream, shows who is on the mic, lets the viewer apply for a video link, and sends stamp
 * requests while counting down the remaining uses. init reads the intent extras, creates the RTC
 * engine and the player SDK, checks the network and registers the chat observers. A usable network
 * leads to the room-info fetch, the room join, the host header and stream playback. Custom
 * notifications from the host then drive the link flow: agreement, permission, token, joinChannel,
 * and on disconnect a return to the pull stream. The flags, linkedInfoList, videoPlayer and
 * neRtcEx are shared by all these callbacks, and onDestroy tears them down.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.lava.nertc.sdk.NERtcEx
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
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yanzhenjie.permission.AndPermission
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.attachment.LiveAttachment
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo
import com.obleren.wisdom.data.api.live.response.RoomUser
import com.obleren.wisdom.databinding.ActivityApproveStampBinding
import com.obleren.wisdom.entity.CustomMessage
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.live.adapter.LiveLinkMicInfoAdapter
import com.obleren.wisdom.ui.live.base.LiveBaseActivity
import com.obleren.wisdom.ui.live.constant.MicApplyEnum
import com.obleren.wisdom.ui.live.constant.PushMicNotificationType
import com.obleren.wisdom.ui.live.helper.MicHelper
import com.obleren.wisdom.ui.live.network.NetworkType
import com.obleren.wisdom.ui.live.network.NetworkUtil
import com.obleren.wisdom.ui.live.receiver.PhoneCallStateObserver
import com.obleren.wisdom.ui.live.vm.LiveViewModel
import com.obleren.wisdom.ui.live.widget.InteractionMember
import com.obleren.wisdom.ui.live.widget.NERtcCallbackExTemp
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.team.TeamMemberDataChangedObserver
import com.obleren.wisdom.uikit.common.CommonUtil
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

/**
 * Activity for the stamp meeting. It is its own View.OnClickListener, so a single onClick
 * dispatches taps for most of the layout's controls.
 */
class ApproveStampActivity : LiveBaseActivity<ActivityApproveStampBinding>(), View.OnClickListener {
    /**
     * Null whenever no pull stream is playing, for example while the viewer is on the mic.
     * switchVideoPlayer and onMicDisconnectByMaster use that null to decide whether to rebuild
     * playback.
     */
    private var videoPlayer: LivePlayer? = null
    /**
     * Set to VIDEO only when the host agrees to a link. revertPushUI and onUserJoined compare
     * against it.
     */
    internal var liveType: ChannelType? = null
    /**
     * Replaced by initView on each setup. Most uses are non-null assertions, so they rely on
     * initView having run first.
     */
    private var neRtcEx: NERtcEx? = null
    /**
     * Becomes true only after the apply notification has been sent successfully. If the host
     * agrees while this is false, the agreement is answered with a rejection.
     */
    private var isSelfAlreadyApply = false
    /**
     * True while the local microphone is muted. onClick flips it together with
     * setRecordDeviceMute.
     */
    private var isVoiceClose = false
    /**
     * True from a successful joinChannel until resetSelfConnectionView. It blocks setup on
     * configuration change and makes logout and onDestroy leave the RTC channel.
     */
    private var isMeOnMic = false
    /**
     * Chooses the branch checkPermission takes once permissions are granted.
     */
    private var isMasterAgreeToLink = false
    private var isHasAudienceOnLink = false
    private var isMasterLeave = false
    /**
     * Assigned by the video-link button right before checkPermission. checkPermission reads it
     * only when no agreement from the host is pending.
     */
    private lateinit var micApplyEnum: MicApplyEnum
    /**
     * True while a link application is pending. logoutChatRoom then also sends the exit-queue
     * notice, and a granted agreement clears it.
     */
    private var isLinking = false
    /**
     * Holds the "style" value from the host's agreement. It becomes the channel type of the
     * viewer's own InteractionMember entry.
     */
    private var selfLinkType = 0
    /**
     * Requested together at runtime by checkPermission before any link starts.
     */
    private val permission = arrayOf(
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.WAKE_LOCK",
        "android.permission.BLUETOOTH",
        "android.permission.MODIFY_AUDIO_SETTINGS"
    )
    /**
     * Handles room info, room join, room exit and the video token.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[LiveViewModel::class.java]
    }
    /**
     * Sends the request that starts the stamp machine.
     */
    private val stampViewModel by lazy {
        ViewModelProvider(this)[StampViewModel::class.java]
    }
    /**
     * Created on first use by fetchOnlineCount and cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * 连麦信息列表。
     */
    private val linkedInfoList = ArrayList<InteractionMember>(4)
    /**
     * Backing list handed to micInfoAdapter. addLinkAvatar clears and refills this same instance,
     * so notifyDataSetChanged is enough to redraw.
     */
    private val avatars = ArrayList<String>()
    private val micInfoAdapter by lazy {
        LiveLinkMicInfoAdapter(avatars)
    }

    /**
     * 最大连麦人数。
     */
    private var maxInteractionMembers = 4

    /**
     * 直播间 ID。
     */
    internal var teamId = ""
    private var orientation = "0"
    private var useSaleNum = ""//总数量
    /**
     * Both counts are kept as text. startStamp parses residueNum with toInt and writes it back
     * after each success, and both are shown as "remaining/total".
     */
    private var residueNum = ""//剩余数量
    /**
     * saleId, appId and projectName are only forwarded to stampViewModel.startStamp.
     */
    private var saleId = ""
    private var appId = ""
    private var projectName = ""
    /**
     * Filled by fetchLiveUrl and refreshed by doMicLinking. The many roomInfo!! reads assume one
     * of those fetches has succeeded.
     */
    internal var roomInfo: ResponseRoomInfo? = null
    /**
     * masterAvatar and masterNick cache the host's profile for the header and for the apply layout
     * in showPushLinkLayout.
     */
    private var masterAvatar = ""
    private var masterNick = ""
    /**
     * Taken from channelInfo.rtmpPullUrl. initAudienceParam builds the player from it.
     */
    internal var pullUrl = ""
    /**
     * Circular avatar options built in initView. Every Glide call that uses it needs initView to
     * have run first.
     */
    private lateinit var options:RequestOptions

    /**
     * getStringExtra returns null for a missing key, and toString turns that null into the text
     * "null". So every field here is non-null but may hold that text.
     */
    override fun init() {
        teamId = intent.getStringExtra("teamId").toString()
        orientation = intent.getStringExtra("orientation").toString()
        useSaleNum = intent.getStringExtra("useSaleNum").toString()
        residueNum = intent.getStringExtra("residueNum").toString()
        saleId = intent.getStringExtra("saleId").toString()
        appId = intent.getStringExtra("appId").toString()
        projectName = intent.getStringExtra("projectName").toString()
        // initView must come before checkNetworkStatus, because the network dialogs' cancel
        // buttons release neRtcEx with a non-null assertion.
        initView()
        checkNetworkStatus()
        val sdkOptions = SDKOptions()
        sdkOptions.privateConfig = NEPlayerConfig()
        PlayerManager.init(this, sdkOptions)
        registerAudienceObservers(true)
        initClick()
        // With residueNum "5" and useSaleNum "10" the label reads "盖章次数  5/10".
        mBinding.tvStampNum.text = "盖章次数  $residueNum/$useSaleNum"
    }

    /**
     * Repeats the setup from init and registers the observers again. initView releases the
     * previous RTC engine before creating a new one, so the setup is skipped while on the mic.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isMeOnMic) return
        initView()
        checkNetworkStatus()
        val sdkOptions = SDKOptions()
        sdkOptions.privateConfig = NEPlayerConfig()
        PlayerManager.init(this, sdkOptions)
        registerAudienceObservers(true)
        initClick()
    }

    /**
     * Any earlier engine is released before the instance is fetched and initialised with
     * callbackExTemp. If initialisation throws, the activity finishes and returns before touching
     * the binding.
     */
    private fun initView() {
        if (neRtcEx != null) {
            neRtcEx!!.release()
        }
        neRtcEx = NERtcEx.getInstance()
        try {
            neRtcEx!!.init(this, "YOUR_NERTC_APP_KEY", callbackExTemp, null)
        } catch (e: Exception) {
            toast("SDK 初始化失败")
            neRtcEx!!.release()
            finish()
            return
        }
        // Shared by the host avatar loads in enterChatRoomSuccess and updateMasterInfo.
        options=RequestOptions().circleCrop()
            .placeholder( R.mipmap.icon_avatar_default)
            .error( R.mipmap.icon_avatar_default)

        // 连麦信息流
        mBinding.onMicList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.onMicList.adapter = micInfoAdapter
    }

    /**
     * 注册/注销聊天室观察者
     *
     * @param register 注册 / 注销
     */
    private fun registerAudienceObservers(register: Boolean) {
        // 监听在线状态
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginStatusObserver, register)
        // The same flag goes to all four subscriptions, and the observers are fields. The
        // identical objects are therefore registered in init and unregistered in onDestroy.
        val msgService = NIMClient.getService(MsgServiceObserve::class.java)
        // 监听消息通知
        msgService.observeReceiveMessage(incomingMessageObserver, register)
        // 接收自定义通知
        msgService.observeCustomNotification(customNotificationObserver, register)
        // 群成员变化通知
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver,register)
    }

    /**
     * 检测网络状态
     */
    private fun checkNetworkStatus() {
        // WiFi joins at once. 4G and 2G/3G first ask for confirmation: confirming joins,
        // cancelling releases the engine and finishes.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            val netWorkType = NetworkUtil.getNetworkType(this)
            if (netWorkType == NetworkType.NETWORK_WIFI) {
                fetchLiveUrl()
            } else if (netWorkType == NetworkType.NETWORK_4G) {
                // In XPopup's asConfirm the first lambda runs on confirm and the second on cancel.
                // The trailing false keeps the cancel button visible.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("提示", "当前为4G网络，确认继续参加直播会议？", "取消", "确定", {
                        fetchLiveUrl()
                    }, {
                        neRtcEx!!.release()
                        finish()
                    }, false)
                    .show()
            } else if (netWorkType == NetworkType.NETWORK_2G || netWorkType == NetworkType.NETWORK_3G) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("提示", "当前网络较差，确认继续开启直播会议？", "取消", "确定", {
                        fetchLiveUrl()
                    }, {
                        neRtcEx!!.release()
                        finish()
                    }, false)
                    .show()
            } else {
                // Any other network type only shows a toast. No room is joined and the screen
                // stays without a stream.
                toast("请检查网络")
            }
        } else {
            toast("请检查网络")
        }
    }

    /**
     * 获取直播间信息并加入房间
     */
    private fun fetchLiveUrl() {
        // Joining needs room info first. A failure here or in joinRoom finishes the activity.
        // enterChatRoomSuccess reads roomInfo, so it must run after the
        // assignment above.
        viewModel.getRoomInfo(teamId, { info: ResponseRoomInfo? ->
            if (info != null) {
                // A null info does nothing further: there is no join and no finish.
                roomInfo = info
                pullUrl = info.channelInfo.rtmpPullUrl
                viewModel.joinRoom(teamId, {
                    enterChatRoomSuccess()
                    initAudienceParam()
                }, { _, _ ->
                    toast("加入房间失败")
                    neRtcEx!!.release()
                    finish()
                })
            }
        }) { code: Int, message: String ->
            neRtcEx!!.release()
            finish()
        }
    }

    /**
     * 观众端初始化
     */
    internal fun initAudienceParam() {
        // Playback uses videoView, while videoRender is kept for the RTC view of the host during a
        // link.
        mBinding.videoRender.visibility = View.GONE
        mBinding.videoView.visibility = View.VISIBLE

        // 设置缓冲策略
        val videoOptions = VideoOptions()
        videoOptions.bufferStrategy = VideoBufferStrategy.DELAY_PULL_UP
        // Builds a new player from pullUrl each call, releasing any previous one first.
        // switchVideoPlayer only calls this when videoPlayer is null.
        releasePlayer()
        videoPlayer = PlayerManager.buildLivePlayer(this, pullUrl, videoOptions)
        videoPlayer!!.setupRenderView(mBinding.videoView, VideoScaleMode.FILL)
        // playerObserver registered here is unregistered in releasePlayer, so each build and
        // release stay paired.
        videoPlayer!!.registerPlayerObserver(playerObserver, true)
        videoPlayer!!.start()
    }

    /**
     * 进入聊天室成功
     */
    internal fun enterChatRoomSuccess() {
        // The mic list is rebuilt before the header is filled. The host profile is read from the
        // local user cache using roomInfo.accId.
        addMicList(roomInfo!!)
        NimCache.setTeamId(teamId)
        val userService = NIMClient.getService(UserService::class.java)
        val fromInfo = userService.getUserInfo(roomInfo!!.accId)
        masterAvatar = fromInfo.avatar
        masterNick = fromInfo.name
        Glide.with(this).load(masterAvatar).apply(options).into(mBinding.masterHead)
        mBinding.masterName.text = masterNick
        // For a total of 12 this shows "12人", the same text addMicList has just set.
        mBinding.onlineCountText.text = roomInfo!!.total.toString() + "人"
        mBinding.controlContainer.visibility = View.VISIBLE
        mBinding.roomOwnerLayout.visibility = View.VISIBLE
        // Starts the periodic mic-list refresh.
        fetchOnlineCount()
    }

    /**
     * 获取在线人数总数
     */
    private fun fetchOnlineCount() {
        // Delay and period both come from FETCH_ONLINE_PEOPLE_COUNTS_DELTA, 30,000 ms, so the
        // first refresh comes 30 s after the call. The task runs on the timer's own thread and
        // only starts a request.
        if (timer == null) {
            timer = Timer()
        }
        //每过一段时间就获取
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                fetchMicList()
            }
        }, FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong(), FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong())
    }

    /**
     * 获取麦位用户列表
     */
    private fun fetchMicList() {
        // A failed request or a null result is ignored, and the current list stays as it is.
        viewModel.getRoomInfo(teamId, { responseRoomInfo ->
            if (responseRoomInfo != null) {
                addMicList(responseRoomInfo)
            }
        }, { _, _ -> })
    }

    /**
     * 麦位列表
     *
     * @param info 返回参数
     */
    private fun addMicList(info: ResponseRoomInfo) {
        // The list is rebuilt from scratch, and only members whose userRole is "2" count as on the
        // mic. For roles "1", "2", "2" at most two entries result.
        linkedInfoList.clear()
        for (roomUser: RoomUser in info.memberList) {
            if (roomUser.userRole == "2") {
                checkRepeat(roomUser)
            }
        }
        mBinding.onlineCountText.text = String.format("%s人", info.total)
        showLinkMicInfo()
    }

    /**
     * 获取连麦成员信息
     * @param roomUser
     */
    private fun checkRepeat(roomUser: RoomUser) {
        // Profiles come from the local cache only. A member with no cached profile is skipped, so
        // the list can be shorter than the number of role-"2" members.
        val userInfo: NimUserInfo? =NIMClient.getService(UserService::class.java).getUserInfo(roomUser.accId)

        if (userInfo != null) {
            val interactionMember = InteractionMember(
                roomUser.accId,
                roomUser.userId,
                userInfo.name,
                userInfo.avatar,
                ChannelType.retrieveType(roomUser.chatType.toInt()),
                false)
            linkedInfoList.add(interactionMember)
        }
    }

    /**
     * 显示连麦人员信息
     */
    private fun showLinkMicInfo() {
        // The stamp button appears once anyone is on the mic. The else branch hides it
        // again.
        if (linkedInfoList.size > 0) {
            // addLinkAvatar runs only in this branch. When the list is empty, avatars keeps its
            // old entries, but the list view is hidden.
            addLinkAvatar()
            mBinding.btnStamp.visibility=View.VISIBLE
            mBinding.onMicNameLayout.visibility=View.VISIBLE
            mBinding.onMicTitle.visibility=View.VISIBLE
            mBinding.onMicList.visibility = View.VISIBLE
        } else {
            mBinding.btnStamp.visibility=View.GONE
            mBinding.onMicNameLayout.visibility=View.GONE
            mBinding.onMicTitle.visibility=View.GONE
            mBinding.onMicList.visibility = View.GONE
        }
    }

    /**
     * 连麦成员集合
     */
    private fun addLinkAvatar() {
        // Copies one avatar URL per linked member, in the same order, into the adapter's list.
        avatars.clear()
        for (m in linkedInfoList) {
            avatars.add(m.avatar)
        }
        //更新适配器
        micInfoAdapter.notifyDataSetChanged()
    }

    /**
     * 监听登录状态
     */
    private val loginStatusObserver: Observer<StatusCode> = Observer<StatusCode> { code ->
        //无法自动登录时退出聊天室
        if (code.wontAutoLogin()) {
            // wontAutoLogin covers statuses after which the SDK will not log in again by itself,
            // so the screen leaves the room.
            clearChatRoom()
        }
    }

    /**
     * 初始化界面点击事件
     */
    private fun initClick() {
        // Nine views are routed to onClick. setOnClickListener replaces the previous listener, so
        // calling this again from onConfigurationChanged does not stack handlers.
        mBinding.btnClose.setOnClickListener(this)
        mBinding.liveVoiceBtn.setOnClickListener(this)
        mBinding.interactionBtn.setOnClickListener(this)
        mBinding.audienceInteractionLayout.setOnClickListener(this)
        mBinding.tipsBtn.setOnClickListener(this)
        mBinding.videoLinkBtn.setOnClickListener(this)
        mBinding.cancelLinkBtn.setOnClickListener(this)
        mBinding.audienceCleanLayout.setOnClickListener(this)
        mBinding.videoLayout.setOnClickListener(this)
        mBinding.btnStamp.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("开启盖章", "确认开启盖章机？", "取消", "确定", {
                    startStamp()
                }, {

                }, false)
                .show()
        }
    }

    /**
     * 开启盖章
     */
    private fun startStamp() {
        // The remaining count is lowered only when the request succeeds, and the button stays
        // disabled while a request is pending. Example: "3" with total "10" becomes
        // "2" and shows "2/10". At "0" the button switches to the end-stamp image and the count
        // stays "0".
        var parseInt = residueNum.toInt()
        if (parseInt>0) {
            if (!mBinding.btnStamp.isEnabled) return
            mBinding.btnStamp.isEnabled = false
            // On success, counter keeps the button disabled for a further countdown. The
            // needRefresh flags tell the other two stamp screens to reload.
            stampViewModel.startStamp(saleId, appId, projectName, {
                counter()
                StampMachineActivity.needRefresh = true
                ApplicationDetailActivity.needRefresh = true
                //限定盖章次数
                parseInt -= 1
                residueNum = parseInt.toString()
                mBinding.tvStampNum.text = "盖章次数  $parseInt/$useSaleNum"
            }, { code, message ->
                hideLoading()
                mBinding.btnStamp.isEnabled = true
                // Code 1001 is handled as an expired login: the stored user is cleared, the chat
                // session is logged out and the app returns to the main screen.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(message)
                }
            })
        } else {
            mBinding.btnStamp.text = ""
            mBinding.btnStamp.setBackgroundResource(R.mipmap.icon_end_stamp)
            toast("盖章次数已用完")
        }
        residueNum = parseInt.toString()
    }

    /**
     *  开启计时
     */
    private fun counter() {
        // The loop runs off the main thread and posts each label with runOnUiThread. It shows "6秒"
        // down to "0秒", seven labels about one second apart, then re-enables the button as "盖章".
        mBinding.btnStamp.isEnabled = false
        thread {
            for (i in 6 downTo 0) {
                runOnUiThread {
                    mBinding.btnStamp.text = "${i}秒"
                }
                Thread.sleep(1000)
            }
            runOnUiThread {
                mBinding.btnStamp.isEnabled = true
                mBinding.btnStamp.text = "盖章"
            }
        }
    }

    /**
     * 清除聊天室
     */
    private fun clearChatRoom() {
        // Both the success and the failure callback release the engine and finish, so leaving ends
        // the screen whether or not the exit request succeeds. Only success clears the cached live
        // team id.
        viewModel.exitRoom(teamId, {
            NimCache.clearLiveTeamId()
            neRtcEx!!.release()
            finish()
        }) { code: Int, message: String? ->
            neRtcEx!!.release()
            finish()
        }
    }

    /**
     * Only messages carrying a LiveAttachment with a parsed message, and whose sessionId equals
     * teamId, are acted on. Everything else is ignored.
     */
    private fun onMessageIncoming(messages: List<IMMessage>) {
        if (CommonUtil.isEmpty(messages)) {
            return
        }
        for (message: IMMessage in messages) {
            if (message.attachment is LiveAttachment) {
                val customMessage= (message.attachment as LiveAttachment).getMessage()
                if (customMessage != null && message.sessionId== teamId) {
                    getAction(customMessage)
                }
            }
        }
    }

    /**
     * 对返回状态码进行识别处理
     * @param customMessage
     */
    private fun getAction(customMessage: CustomMessage) {
        // Actions 1, 2 and 3 refresh the host header and the count, 4 announces that the host has
        // left, and any other action is ignored.
        when (customMessage.action) {
            3, 2, 1 -> updateMasterInfo(customMessage)
            4 -> masterLeaveRoom()
        }
    }

    /**
     * 获取专家信息
     */
    private fun updateMasterInfo(customMessage: CustomMessage) {
        // Tries the local cache first. The fetch branch below is used only on a cache miss.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(customMessage.info!!.accId)
        if (userInfo != null) {
            masterAvatar = userInfo.avatar
            masterNick = userInfo.name
        } else {
            val accountList = ArrayList<String>()
            accountList.add(customMessage.info!!.accId)
            // fetchUserInfo is asynchronous. The avatar and name below are applied right away with
            // the previous values, and the callback applies the fetched ones when they arrive.
            NIMClient.getService(UserService::class.java).fetchUserInfo(accountList)
                .setCallback(object : RequestCallback<List<NimUserInfo?>> {
                    override fun onSuccess(param: List<NimUserInfo?>) {
                        if (param.isNotEmpty()) {
                            val info = param[0]
                            masterAvatar = info!!.avatar
                            masterNick = info.name
                            Glide.with(this@ApproveStampActivity).load(masterAvatar)
                                .apply(options)
                                .into(mBinding.masterHead)
                            mBinding.masterName.text = masterNick
                        } else {
                            toast("网络异常请重试")
                        }
                    }
                    override fun onFailed(code: Int) {
                        toast("网络异常请重试")
                    }

                    override fun onException(exception: Throwable) {
                        toast("网络异常请重试")
                    }
                })
        }
        Glide.with(this).load(masterAvatar)
            .apply(options)
            .into(mBinding.masterHead)
        mBinding.masterName.text = masterNick
        // info.total is formatted the same way as in addMicList, for example 8 gives "8人".
        mBinding.onlineCountText.text=String.format("%s人", customMessage.info!!.total)
    }

    /**
     * 专家离开直播间
     */
    private fun masterLeaveRoom() {
        // The trailing true hides the cancel button and outside taps are disabled, so "退出" is the
        // only way out. It leads to logoutChatRoom.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(object : SimpleCallback() {})
            .asConfirm("提示", "主播已离开直播间,直播会议已结束！", "", "退出", {
                logoutChatRoom()
            }, null, true)
            .show()
    }

    /**
     * 主播同意连麦
     *
     * @param jsonObject 接收json消息
     */
    private fun onAgreeLinkedByMaster(jsonObject: JSONObject?) {
        // An agreement that arrives without a sent application is answered with REJECT_CONNECTING
        // to the host's account. This needs roomInfo and a stored user.
        if (!isSelfAlreadyApply) {
            MicHelper.getInstance().sendCustomNotify(
                teamId,
                roomInfo!!.accId,
                PushMicNotificationType.REJECT_CONNECTING.value,
                SPUtil.getUser()!!.id,
                null,
                true)
            return
        }
        val keyForStyle = "style"
        // An agreement without a "style" key is dropped silently.
        if (!jsonObject!!.containsKey(keyForStyle)) {
            return
        }
        // With isMasterAgreeToLink set, a granted permission request leads to doMicLinking rather
        // than to a new application.
        isMasterAgreeToLink = true
        liveType = ChannelType.VIDEO
        selfLinkType = jsonObject.getIntValue(keyForStyle)
        checkPermission()
    }

    /**
     * 专家拒绝连麦
     */
    private fun onMicRejectByMaster() {
        // cancelLinking also tells the host that the viewer has left the queue.
        cancelLinking()
    }

    /**
     * 专家断开连麦
     */
    private fun onMicDisconnectByMaster() {
        // The viewer's own link state is reset and the list refreshed first. If a player still
        // exists, the viewer was not on RTC and nothing else is needed; otherwise the channel is
        // left and the pull stream rebuilt behind the loading overlay.
        closeAllMicView()
        if (videoPlayer != null) {
            return
        }
        mBinding.preparedLayout.visibility = View.VISIBLE
        neRtcEx!!.leaveChannel()
        switchVideoPlayer()
        mBinding.preparedLayout.visibility = View.GONE
        isHasAudienceOnLink = linkedInfoList.size > 0
    }

    /**
     * 重置本人连麦界面并刷新麦位列表
     */
    private fun closeAllMicView() {
        resetSelfConnectionView()
        fetchMicList()
    }

    /**
     * 切换直播流
     */
    private fun switchVideoPlayer() {
        // Builds playback only when none exists, so repeated disconnect notices do not restart the
        // stream.
        if (videoPlayer != null) {
            return
        }
        initAudienceParam()
    }

    /**
     * 重置连麦状态
     */
    private fun cancelLinking() {
        // Restores the UI, sends EXIT_QUEUE to the host and clears the applied flag, so a later
        // agreement from the host is rejected.
        revertPushUI()
        MicHelper.getInstance().sendCustomNotify(
            teamId, roomInfo!!.accId,
            PushMicNotificationType.EXIT_QUEUE.value,
            SPUtil.getUser()!!.id, null, true)
        isSelfAlreadyApply = false
    }

    /**
     * 取消连麦，恢复初始UI
     */
    private fun revertPushUI() {
        // initLayout is shown again only once liveType is VIDEO, which is set by the host's
        // agreement. applyingLayout is hidden in every case.
        if (liveType == ChannelType.VIDEO) {
            mBinding.initLayout.visibility = View.VISIBLE
        }
        mBinding.applyingLayout.visibility = View.GONE
    }


    // ---------------------------------------通知跟信息----------------------------------------------


    /**
     * 接收到自定义通知 逻辑处理
     */
    private val customNotificationObserver = Observer<CustomNotification> { notification ->
        if (notification == null) {
            return@Observer
        }
        // The content is JSON with "roomid" and "command", plus "style" for a connect. With roomid
        // equal to this room and command CONNECTING_MIC, onAgreeLinkedByMaster receives the whole
        // object, and selfLinkType later takes its style.
        val json = notification.content
        try {
            val obj = JSON.parseObject(json)
            val keyForRoomid = "roomid"
            // This local teamId shadows the field, which is why the comparison below uses
            // this.teamId. A missing roomid drops the notice.
            val teamId = obj.getString(keyForRoomid)
            if (teamId == null || !TextUtils.equals(this.teamId, teamId)) return@Observer
            val keyForCommand = "command"
            val command = obj.getIntValue(keyForCommand)
            if (command == PushMicNotificationType.CONNECTING_MIC.value) {
                onAgreeLinkedByMaster(obj)
            } else if (command == PushMicNotificationType.DISCONNECT_MIC.value) {
                onMicDisconnectByMaster()
            } else if (command == PushMicNotificationType.MASTER_REJECT.value) {
                onMicRejectByMaster()
            }
        } catch (e: Exception) {
            // Malformed JSON or a failure in any handler is caught here and only printed.
            e.printStackTrace()
        }
    }

    /**
     * 重置本人连麦状态
     */
    private fun resetSelfConnectionView() {
        // The agreement flag is cleared in every case, but the rest runs only for a viewer who is
        // on the mic. Because isMeOnMic is set to false first, copying it clears both
        // isSelfAlreadyApply and isVoiceClose.
        isMasterAgreeToLink = false
        if (!isMeOnMic) return
        isMeOnMic = false
        isSelfAlreadyApply = isMeOnMic
        mBinding.interactionBtn.visibility = View.VISIBLE
        mBinding.liveVoiceBtn.visibility = View.GONE
        mBinding.liveVoiceBtn.text = "开麦"
        isVoiceClose = isMeOnMic
        resetApplyLayout()
    }

    /**
     * 申请连麦效果恢复默认
     */
    private fun resetApplyLayout() {
        // Shows the initial choice layout again and hides the applying layout.
        mBinding.initLayout.visibility = View.VISIBLE
        mBinding.applyingLayout.visibility = View.GONE
    }

    /**
     * 检测权限
     */
    private fun checkPermission() {
        // On grant, a pending host agreement goes to doMicLinking with isLinking cleared.
        // Otherwise a VIDEO_VIDEO choice goes to doVideoLink. Denial toasts and runs
        // cancelLinking, which notifies the host.
        AndPermission.with(this)
            .runtime()
            .permission(permission)
            .onGranted {
                if (isMasterAgreeToLink) {
                    isLinking = false
                    doMicLinking()
                } else if (micApplyEnum === MicApplyEnum.VIDEO_VIDEO) {
                    doVideoLink()
                }
            }
            .onDenied {
                toast("授权失败")
                cancelLinking()
            }
            .start()
    }

    /**
     * 加入连麦
     */
    private fun doMicLinking() {
        // Room info is fetched again because the token request and joinChannel need the current
        // roomName and host userId.
        viewModel.getRoomInfo(teamId, {
            if (it != null) {
                roomInfo = it
                getVideoToken()
            } else {
                toast("加入房间失败")
                cancelLinking()
            }
        }) { _, _ ->
            toast("加入房间失败")
            cancelLinking()
        }
    }

    /**
     * 获取视频token
     */
    private fun getVideoToken() {
        // The token is requested for roomInfo.roomName, and joinChannel uses the stored user id as
        // the RTC uid. A result of 0 means the join was accepted; any other value only shows a
        // toast and changes nothing.
        viewModel.getVideoToken("", roomInfo!!.roomName, { videoToken ->
            if (videoToken != null) {
                val joinRes = neRtcEx!!.joinChannel(videoToken.token, roomInfo!!.roomName, SPUtil.getUser()!!.id.toLong())
                if (joinRes == 0) {
                    // The pull stream is dropped once the RTC channel carries the host's video.
                    releaseVideoPlayer()
                    val selfInfo = NimCache.getUserInfo()
                    if (selfInfo != null) {
                        val interactionMember = InteractionMember(
                            NimCache.getAccount(),
                            SPUtil.getUser()!!.id.toLong(),
                            selfInfo.name,
                            selfInfo.avatar,
                            ChannelType.retrieveType(selfLinkType),
                            false)
                        // This local entry lasts only until the next fetchMicList, which clears
                        // the list and rebuilds it from the server.
                        linkedInfoList.add(interactionMember)
                    }
                    showLinkMicInfo()
                    isMeOnMic = true
                    mBinding.videoRender.setMirror(true)
                    mBinding.videoRender.setScalingType(1)
                    // The host's remote video, keyed by roomInfo.userId, is drawn into
                    // videoRender.
                    neRtcEx!!.setupRemoteVideoCanvas(
                        mBinding.videoRender,
                        roomInfo!!.userId
                    )

                    // 观众交互布局控制
                    mBinding.audienceInteractionLayout.visibility = View.GONE
                    mBinding.applyingLayout.visibility = View.GONE
                    mBinding.interactionBtn.visibility = View.GONE
                    mBinding.liveVoiceBtn.visibility = View.VISIBLE

                    // 视频布局控制
                    mBinding.preparedLayout.visibility = View.VISIBLE
                    mBinding.videoView.visibility = View.GONE
                    mBinding.videoRender.visibility = View.VISIBLE

                    // 刷新在线人数
                    fetchOnlineCount()
                } else {
                    toast("加入房间失败")
                }
            }
        }, { error, code -> cancelLinking() })
    }

    /**
     * 视频连麦
     */
    private fun doVideoLink() {
        // The applying layout shows first. The room is checked and the JOIN_QUEUE notice sent with
        // the VIDEO type, and a failed check restores the layout.
        showPushLinkLayout(R.string.video_applying)
        viewModel.getRoomInfo(teamId, {
            if (it != null) {
                isLinking = true
                sendPushMicLinkNotify(ChannelType.VIDEO.value, PushMicNotificationType.JOIN_QUEUE.value)
            }
        }, { t, code ->
            revertPushUI()
        })
    }

    /**
     * 向主播发起连麦申请---申请通知
     *
     * @param type    连麦类型
     * @param command 通知指令
     */
    private fun sendPushMicLinkNotify(type: Int, command: Int) {
        // Sent point-to-point to the host's account. The content looks like {"roomid": teamId,
        // "style": type, "command": command, "info": {"nick", "avatar", "userId"}}.
        val notification = CustomNotification()
        notification.sessionId = roomInfo!!.accId
        notification.sessionType = SessionTypeEnum.P2P

        val jsonObject = JSONObject()
        val jsonObjectChild = JSONObject()
        jsonObject["roomid"] = teamId
        jsonObject["style"] = type
        jsonObject["command"] = command
        jsonObjectChild["nick"] = NimCache.getUserInfo().name
        jsonObjectChild["avatar"] = NimCache.getUserInfo().avatar
        jsonObjectChild["userId"] = SPUtil.getUser()!!.id.toLong()
        jsonObject["info"] = jsonObjectChild
        notification.content = jsonObject.toString()
        NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    // This flag is what onAgreeLinkedByMaster checks before accepting the host's
                    // agreement.
                    isSelfAlreadyApply = true
                }

                override fun onFailed(code: Int) {
                    revertPushUI()
                }

                override fun onException(throwable: Throwable) {}
            })
    }

    /**
     * 申请连麦界面显示
     *
     * @param applyingMode
     */
    private fun showPushLinkLayout(applyingMode: Int) {
        // applyingMode is a string resource id. The avatar uses locally built options equal to the
        // shared field.
        mBinding.initLayout.visibility = View.GONE
        mBinding.applyingLayout.visibility = View.VISIBLE
        val options =
            RequestOptions().circleCrop().placeholder( R.mipmap.icon_avatar_default)
                .error( R.mipmap.icon_avatar_default)
        Glide.with(this).load(masterAvatar).apply(options).into(mBinding.applyMasterAvatar)
        mBinding.applyMasterName.text = if (TextUtils.isEmpty(masterNick)) "" else masterNick
        mBinding.applyingTip.setText(applyingMode)
    }

    /**
     * 释放播放器
     */
    private fun releaseVideoPlayer() {
        // releasePlayer already nulls the field, and the assignment here also covers the case
        // where there was no player.
        if (videoPlayer != null) {
            releasePlayer()
        }
        videoPlayer = null
    }

    /**
     * 退出聊天室
     */
    private fun logoutChatRoom() {
        // With a network, the RTC channel is left if the viewer is on the mic, a pending
        // application is withdrawn, and the room is exited, which finishes the screen. Without a
        // network, the engine is released and the screen finishes with no exit request.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            if (isMeOnMic) {
                releaseVideoEffect()
            }
            if (isLinking) {
                cancelLinking()
            }
            clearChatRoom()
        } else {
            neRtcEx!!.release()
            finish()
        }
    }

    /**
     * Leaves the channel before releasing the engine.
     */
    private fun releaseVideoEffect() {
        neRtcEx!!.leaveChannel()
        neRtcEx!!.release()
    }

    /**
     * preparedLayout serves as the loading overlay, shown while the network is down and hidden
     * when it returns.
     */
    override fun onNetDisconnected() {
        mBinding.preparedLayout.visibility = View.VISIBLE
    }

    override fun onNetConnected(netWorkType: NetworkType) {
        mBinding.preparedLayout.visibility = View.GONE
    }

    /**
     * Views are matched by identity; a click on any other view does nothing.
     */
    override fun onClick(v: View) {
        when {
            (v == mBinding.btnClose) ->
                showCloseDialog()

            (v == mBinding.liveVoiceBtn) ->
                if (mBinding.liveVoiceBtn.isEnabled) {
                    // The button text names the next action: after muting it reads "开麦", after
                    // unmuting "闭麦".
                    if (isVoiceClose) {
                        isVoiceClose = false
                        neRtcEx!!.setRecordDeviceMute(false)
                        mBinding.liveVoiceBtn.text = "闭麦"
                        toast("麦克风已打开")
                    } else {
                        isVoiceClose = true
                        neRtcEx!!.setRecordDeviceMute(true)
                        mBinding.liveVoiceBtn.text = "开麦"
                        toast("麦克风已关闭")
                    }
                } else {
                    toast("禁言状态下不能执行此操作")
                }

            (v == mBinding.interactionBtn) ->
                if (isMasterLeave) {
                    toast("主播已离开直播间")
                } else {
                    //弹出连麦选项
                    showInteractionLayout()
                }

            ((v == mBinding.audienceInteractionLayout) || (v == mBinding.tipsBtn)) ->
                mBinding.audienceInteractionLayout.visibility = View.GONE

            (v == mBinding.videoLinkBtn) ->
                if (isMasterLeave) {
                    toast("主播已离开直播间")
                } else {
                    micApplyEnum = MicApplyEnum.VIDEO_VIDEO
                    // With the limit of 4, a list already holding 4 members shows the "full" toast
                    // and no permission request.
                    if (linkedInfoList.size < maxInteractionMembers) {
                        checkPermission()
                    } else {
                        toast("连麦人数已满，请与会议发起者联系")
                    }
                }

            (v == mBinding.cancelLinkBtn) ->
                cancelLinking()

            (v == mBinding.audienceCleanLayout) ->
                if (mBinding.audienceCleanLayout.visibility == View.VISIBLE) {
                    mBinding.audienceCleanLayout.visibility = View.GONE
                }

            (v == mBinding.videoLayout) ->
                if (mBinding.audienceCleanLayout.visibility == View.GONE) {
                    mBinding.audienceCleanLayout.visibility = View.VISIBLE
                }
        }
    }

    /**
     * 切换前后摄像头
     */
    private fun switchCamera() {
        // After switching, the zoom factor is reset to 0 for the new camera.
        neRtcEx!!.switchCamera()
        neRtcEx!!.setCameraZoomFactor(0)
    }

    /**
     * 展示连麦图文布局
     */
    private fun showInteractionLayout() {
        // Opens the link options panel with the tips hidden and the initial choice layout shown.
        mBinding.audienceInteractionLayout.visibility = View.VISIBLE
        mBinding.tipsLayout.visibility = View.GONE
        mBinding.initLayout.visibility = View.VISIBLE
    }

    /**
     * 拍摄图片保存到相册
     */
    private fun saveScreenshot() {
        // A non-zero index in the snapshot callback is treated as failure.
        neRtcEx!!.takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain) { index, bitmap ->
            if (index != 0) {
                toast(R.string.shot_failed)
                return@takeLocalSnapshot
            }
            // The name is the current time in milliseconds with a ".jpg" suffix, so the format
            // check below picks JPEG at quality 100.
            val picPath = (Constant.BASE_IMG_PATH + "/" + System.currentTimeMillis() + ".jpg")
            val file = File(picPath)
            try {
                file.createNewFile()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            try {
                val out = FileOutputStream(file)
                val format = picPath.substring(picPath.lastIndexOf(".") + 1)
                if ("jpg" == format) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } else if ("png" == format) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                out.flush()
                out.close()
                // Registers the new file with the media scanner so that it appears in the gallery.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(file.absolutePath),
                    null,
                    null
                )
                // The cover plays the finish animation and is hidden again after 1000 ms.
                mBinding.liveShotCover.visibility = View.VISIBLE
                mBinding.liveShotCover.animation =
                    AnimationUtils.loadAnimation(this, R.anim.shot_anim_finish)
                mBinding.liveShotCover
                    .postDelayed({ mBinding.liveShotCover.visibility = View.GONE }, 1000)
            } catch (e1: FileNotFoundException) {
                e1.printStackTrace()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            toast("截图成功")
        }
    }

    /**
     * 移除观众连麦状态信息
     */
    private fun removeLinkMic(account: String) {
        //链表遍历删除有关键字的信息
        val itor = linkedInfoList.iterator()
        while (itor.hasNext()) {
            val item = itor.next()
            if (item.account == account) {
                itor.remove()
            }
        }
    }

    /**
     * 离开会议室提示框
     */
    private fun showCloseDialog() {
        // Outside taps cannot dismiss it. Confirming runs logoutChatRoom and cancelling does
        // nothing.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "确定要离开会议室？", "取消", "确定", {
                logoutChatRoom()
            }, {
            }, false)
            .show()
    }

    /**
     * 返回键弹出离开提示
     */
    override fun onBackPressed() {
        // Back goes through the leave dialog instead of finishing at once, so the room exit and
        // RTC release run first.
        showCloseDialog()
    }
    override fun onResume() {
        super.onResume()
        // The player lifecycle is forwarded only while pull playback exists, that is, while the
        // viewer is not on the mic.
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

    override fun onDestroy() {
        // Observers are removed first so that no chat callback reaches a screen being torn down.
        // Then playback and any RTC session are released and the refresh timer is cancelled.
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
        NimCache.clearLiveTeamId()
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer() {
        // The render view is detached and the surface released before stop, and the field is
        // cleared so later null checks see that no playback exists.
        if (videoPlayer == null) {
            return
        }
        videoPlayer!!.registerPlayerObserver(playerObserver, false)
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false)
        videoPlayer!!.setupRenderView(
            null, VideoScaleMode.NONE
        )
        mBinding.videoView.releaseSurface()
        videoPlayer!!.stop()
        videoPlayer = null
    }

    private val localPhoneObserver = object : com.obleren.wisdom.ui.live.receiver.Observer<Int> {
        override fun onEvent(pState: Int) {
            // Idle restarts playback and ringing stops it. Any other state, such as an active
            // call, is only logged.
            if (pState == TelephonyManager.CALL_STATE_IDLE) {
                videoPlayer!!.start()
            } else if (pState == TelephonyManager.CALL_STATE_RINGING) {
                videoPlayer!!.stop()
            } else {
                Log.i("AudienceActivity.TAG", "localPhoneObserver onEvent $pState")
            }
        }
    }

    /**
     * 收到用户成员变更
     */
    private val teamMemberDataChangedObserver: TeamMemberDataChangedObserver =
        object : TeamMemberDataChangedObserver {
            override fun onUpdateTeamMember(members: List<TeamMember>) {

            }

            // If the current account is among the removed members, the viewer leaves the meeting.
            override fun onRemoveTeamMember(members: List<TeamMember>) {
                for (teamMember in members) {
                    if (teamMember.account == NimCache.getAccount()) {
                        logoutChatRoom()
                    }
                }
            }
        }

    /**
     * 推送给观众的消息,进行连麦时的各类通知消息的管理
     */
    private val incomingMessageObserver = Observer<List<IMMessage>> {
        // Forwards each received batch to onMessageIncoming.
        onMessageIncoming(it)
    }

    /**
     * RTC engine callbacks, passed to init in initView.
     */
    private val callbackExTemp: NERtcCallbackExTemp = object : NERtcCallbackExTemp() {
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
            Log.e("---onJoinChannel", result.toString() + "----" + channelId + "---" + elapsed)
        }

        override fun onLeaveChannel(i: Int) {
            Log.e("---onLeaveChannel", i.toString())
        }

        override fun onUserJoined(uid: Long) {
            Log.e("---onUserJoined", uid.toString())
            // In VIDEO mode the overlay is left for onUserVideoStart to hide.
            if (liveType != ChannelType.VIDEO) {
                mBinding.preparedLayout.visibility = View.GONE
            }
            showLinkMicInfo()
        }

        override fun onUserLeave(uid: Long, reason: Int) {
            Log.e("---onUserLeave", uid.toString() + "----" + reason)
            // Members are matched by meetingUid and removed by account. The list view is not
            // redrawn here.
            val interactionMembers = linkedInfoList.filter {
                it.meetingUid == uid
            }
            if (interactionMembers.isNotEmpty()) {
                removeLinkMic(interactionMembers[0].account)
            }
            isHasAudienceOnLink = linkedInfoList.isNotEmpty()
        }

        override fun onDisconnect(reason: Int) {
        }

        override fun onUserAudioStart(uid: Long) {
            Log.e("---onUserAudioStart", uid.toString())
            // Remote audio is subscribed as soon as a user starts sending it.
            neRtcEx!!.subscribeRemoteAudioStream(uid, true)
        }

        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            Log.e("---onUserVideoStart", uid.toString() + "----" + maxProfile)
            // Subscribes to the high-quality stream and hides the overlay now that video is
            // flowing.
            neRtcEx!!.subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true)
            mBinding.preparedLayout.visibility = View.GONE
        }
    }

    private val playerObserver = object : LivePlayerObserver {
        override fun onPreparing() {
            // The overlay stays up from preparing until onPrepared.
            mBinding.preparedLayout.visibility = View.VISIBLE
        }

        override fun onPrepared(meta: MediaInfo) {
            mBinding.videoRender.visibility = View.GONE
            mBinding.videoView.visibility = View.VISIBLE
            mBinding.preparedLayout.visibility = View.GONE
        }

        override fun onBuffering(percent: Int) {}
        override fun onBufferingStart() {}
        override fun onBufferingEnd() {}
        override fun onError(errCode: Int, extra: Int) {
            // Any player error starts playback again and brings back the overlay.
            videoPlayer!!.start()
            mBinding.preparedLayout.visibility = View.VISIBLE
        }

        override fun onVideoDecoderOpen(msec: Int) {}
        override fun onFirstVideoRendered() {}
        override fun onFirstAudioRendered() {}
        override fun onHttpResponseInfo(code: Int, header: String) {}
        override fun onStateChanged(stateInfo: StateInfo) {}
    }

    companion object {
        /**
         * 30 × 1000 = 30,000 ms, used both as the first delay and as the repeat period in
         * fetchOnlineCount.
         */
        private const val FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 30 * 1000

    }
}
