/*
 * Runs the host side of a live room, from camera preview through channel join to link-mic
 * management and teardown. After the permission grant, initView sets up the RTC engine as the host
 * and starts the local preview. The start button checks the network, then asks the server for room
 * info, creates the room, fetches a token and joins the channel; onJoinChannel then starts the
 * bypass stream task. IM custom notifications fill the applicant queue (interactionDataSource,
 * interactionCount), and the host's pick goes to currentInteractionMembers. RTC user join and
 * leave callbacks update that list and republish the stream layout to the server and the engine,
 * and a 30-second timer rebuilds the on-mic list from room info. logoutChatRoom and closeLive end
 * in finish, and onDestroy unregisters observers and cancels the timer and handler.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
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
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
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
import com.obleren.wisdom.databinding.ActivityStampStartBinding
import com.obleren.wisdom.entity.AudioParam
import com.obleren.wisdom.entity.Canvas
import com.obleren.wisdom.entity.CustomMessage
import com.obleren.wisdom.entity.Image
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout
import com.obleren.wisdom.entity.UserX
import com.obleren.wisdom.event.ShowLiveStateEvent
import com.obleren.wisdom.ui.live.adapter.InteractionAdapter
import com.obleren.wisdom.ui.live.adapter.LiveLinkMicInfoAdapter
import com.obleren.wisdom.ui.live.base.LiveBaseActivity
import com.obleren.wisdom.ui.live.constant.MicStateEnum
import com.obleren.wisdom.ui.live.constant.PushMicNotificationType
import com.obleren.wisdom.ui.live.dialog.LiveSettingDialog
import com.obleren.wisdom.ui.live.helper.MicHelper
import com.obleren.wisdom.ui.live.network.NetworkType
import com.obleren.wisdom.ui.live.network.NetworkUtil
import com.obleren.wisdom.ui.live.vm.LiveViewModel
import com.obleren.wisdom.ui.live.widget.InteractionMember
import com.obleren.wisdom.ui.live.widget.NERtcCallbackExTemp
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.team.TeamMemberDataChangedObserver
import com.obleren.wisdom.uikit.common.CommonUtil
import com.obleren.wisdom.util.NetWorkUtils
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

class StampStartActivity : LiveBaseActivity<ActivityStampStartBinding>(), View.OnClickListener,
    InteractionAdapter.MemberLinkListener {
    /**
     * Set by onNetDisconnected and cleared only by onNetConnected; while it is true, the start
     * button shows a toast and does nothing else.
     */
    private var disconnected = false
    /**
     * Requested together in checkPermission: onGranted leads to initView and onDenied finishes the
     * activity, so engine setup only follows the granted branch.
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
        Manifest.permission.MODIFY_AUDIO_SETTINGS)

    //产品方案分辨率
    private var videoProfile = 3

    //产品方案帧率
    private var frameRate: NERtcEncodeConfig.NERtcVideoFrameRate =
        NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30

    //摄像头 前后置，1为前置
    private var cameraFacing = 1

    //音频场景
    private var audioScenario = 0

    /**
     * Flipped only by updateFlashIcon. openCloseFlash calls it after the engine accepts the torch
     * change, and switchCamera calls it to reset the flag when the torch was on.
     */
    private var isVideoFlashOpen = false
    /**
     * Toggled by openCloseFocalLength in step with the visibility of focalLengthLayout.
     */
    private var isVideoFocalLengthPanelOpen = false

    /**
     * Created lazily by fetchOnlineCount, then cancelled and set to null in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Set true by onRoomLiveStart. It blocks repeated start presses, chooses between the close
     * dialog and an immediate teardown on back, and gates the clean-layout taps. The failure
     * callbacks and closeLive reset it to false.
     */
    private var isStartLiving = false

    /**
     * Read by the failure callbacks of createChatRoom and getVideoToken before they restore the
     * start layout.
     */
    private var isDestroy = false
    /**
     * Created on the main looper in initView. It carries the userJoinRunnable timeout, and
     * onDestroy clears all its callbacks before setting it to null.
     */
    private var handler: Handler? = null
    /**
     * Stored by a successful createChatRoom and replaced by the responses of updateLiveStreamTask
     * and setUserRole. getVideoToken, the stream-task methods and logoutChatRoom dereference it
     * with !!, so they depend on room creation having succeeded.
     */
    private var roomInfo: ResponseRoomInfo? = null
    /**
     * Taken from NERtcEx.getInstance in initView. Most later uses apply !!, so they assume
     * initView has run.
     */
    private var neRtcEx: NERtcEx?=null
    private val viewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    private lateinit var options: RequestOptions
    /**
     * Count of pending link-mic applications, shown on liveTeamBtn. It rises once per new
     * applicant and falls once per removal. At 0 or below, updateInteractionNumbers clamps it to 0
     * and switchInteractionUI empties interactionDataSource.
     */
    private var interactionCount: Int = 0
    /**
     * Cap on currentInteractionMembers checked in onClick(member). In updateLiveStreamTask, four
     * video slots at 390 px steps starting at 250 end at 1780, inside the 1920 px side.
     */
    private var maxInteractionMembers: Int = 4
    /**
     * Applicants shown in applyGridView. The list backs interactionAdapter directly, so each
     * change is followed by notifyDataSetChanged.
     */
    private var interactionDataSource: MutableList<InteractionMember> = mutableListOf()
    /**
     * Members who are linked or being linked. doLink appends, while onUserLeave and
     * rejectLinkByAudience remove, and the 30-second poll rebuilds it from the server. Its
     * iteration order sets each member's slot index in updateLiveStreamTask.
     */
    private val currentInteractionMembers = LinkedList<InteractionMember>()
    private val interactionAdapter: InteractionAdapter by lazy {
        InteractionAdapter(interactionDataSource, this, this)
    }
    /**
     * Account selected last in the applicant grid, kept so the previous selection can be cleared
     * and the grid stays single-choice.
     */
    private var clickAccount = ""
    /**
     * Avatar URLs copied from currentInteractionMembers by addLinkAvatar; it is the list behind
     * micInfoAdapter.
     */
    private val avatars: MutableList<String> = mutableListOf()
    private val micInfoAdapter: LiveLinkMicInfoAdapter by lazy {
        LiveLinkMicInfoAdapter(avatars)
    }

    /**
     * Recomputed after a reject and after a user leaves, as whether any member remains in
     * currentInteractionMembers.
     */
    private var isHasAudienceOnLink: Boolean = false
    /**
     * Read from the "teamId" extra. A missing extra becomes the text "null" through toString. It
     * filters incoming messages and notifications and is sent with every server call.
     */
    private var teamId: String = ""
    /**
     * "0" selects the 1080x1920 portrait canvas and "1" the 1920x1080 one, in room creation and in
     * both stream layouts. The orientation button sets it, and the start press reads it again from
     * the current configuration.
     */
    private var orientation: String = "0"

    /**
     * When the IM login status will not recover by itself, clearChatRoom releases the engine and
     * finishes the activity without telling the server.
     */
    private val loginStatusObserver: Observer<StatusCode> = Observer {
        if (it.wontAutoLogin()) {
            clearChatRoom()
        }
    }

    /**
     * Click listeners are wired at once, while engine setup waits for the asynchronous permission
     * result that checkPermission delivers.
     */
    override fun init() {
        teamId = intent.getStringExtra("teamId").toString()
        checkPermission()
        initClick()

        // The label names the orientation a tap switches to, so a landscape screen shows the
        // portrait label.
        mBinding.btnStartOrientation.text =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "竖屏" else "横屏"
    }

    /**
     * 权限检测
     */
    private fun checkPermission() {
        AndPermission.with(this).runtime().permission(permission).onGranted {
            initView()
        }.onDenied {
            toast("授权失败")
            finish()
        }.start()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        // Bound to mainLooper so the delayed join timeout runs on the UI thread.
        handler = Handler(mainLooper)
        //初始化音视频引擎
        neRtcEx?.release()
        // The release just above drops an engine left from an earlier setup before the shared
        // instance is fetched again.
        neRtcEx = NERtcEx.getInstance()
        // Built from the fields as they are now; later changes through showSettingDialog only
        // update the fields.
        val config = NERtcVideoConfig().apply {
            videoProfile = this@StampStartActivity.videoProfile
            frameRate = this@StampStartActivity.frameRate
            frontCamera = this@StampStartActivity.cameraFacing == 1
        }
        neRtcEx!!.apply {
            //发送视频的配置
            setLocalVideoConfig(config)
            try {
                // If init throws, the activity finishes and return skips the rest of initView, so
                // no observers are registered and no preview starts.
                init(this@StampStartActivity, "YOUR_NERTC_APP_KEY", callbackExTemp, null)
            } catch (e: Exception) {
                toast( "SDK 初始化失败")
                finish()
                return
            }
            //直播场景，主播角色
            setChannelProfile(1)
            setClientRole(0)

            val parameters = NERtcParameters()
            // Publishing the self stream is switched on through engine parameters before any
            // channel is joined.
            parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true)
            setParameters(parameters)
            // Volume reports every 500 ms go to the volume callbacks of callbackExTemp.
            enableAudioVolumeIndication(true, 500)
        }

        //注册云信监听
        registerLiveObservers(true)

        // Used for every avatar load. Being lateinit, it exists only once initView gets this far.
        options = RequestOptions()
            .circleCrop()
            .placeholder(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default)

        // startPreview also hides startLiveBg, so the camera view becomes visible.
        startPreview()

        mBinding.applyGridView.adapter = interactionAdapter
        mBinding.onMicList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.onMicList.adapter = micInfoAdapter
    }

    /**
     * A single method both subscribes (true) and unsubscribes (false, from onDestroy) the same
     * four observers, which keeps each registration paired with its removal.
     */
    private fun registerLiveObservers(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginStatusObserver, register)
        val service = NIMClient.getService(
            MsgServiceObserve::class.java)

        service.observeReceiveMessage(incomingMessageObserver, register)
        service.observeCustomNotification(customNotificationObserver, register)
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register)

    }

    /**
     * The local canvas is attached before startVideoPreview, so the preview has a view to render
     * into.
     */
    private fun startPreview() {
        neRtcEx!!.apply {
            enableLocalVideo(true)
            setupLocalVideoCanvas(mBinding.videoView)
            startVideoPreview()
        }
        mBinding.startLiveBg.visibility = View.GONE
    }

    private val incomingMessageObserver:
            Observer<List<IMMessage>> =
        Observer { messages -> onMessageIncoming(messages) }

    /**
     * Only messages whose attachment is a LiveAttachment with a non-null message and whose
     * sessionId equals teamId reach getAction; the rest of the batch is skipped.
     */
    private fun onMessageIncoming(messages: List<IMMessage>) {
        if (CommonUtil.isEmpty(messages)) {
            return
        }
        var msg: IMMessage
        for (message in messages) {
            msg = message
            if (msg.attachment is LiveAttachment) {
                val liveAttachment = msg.attachment as LiveAttachment

                val customMessage = liveAttachment.message
                if (customMessage != null) {
                    if (msg.sessionId == teamId) {
                        getAction(customMessage)
                    }
                }
            }
        }
    }

    /**
     * Actions 1, 2 and 3 all refresh the host header and online count; any other action is
     * ignored.
     */
    private fun getAction(customMessage: CustomMessage) {
        when (customMessage.action) {
            1, 2, 3 -> updateMasterInfo(customMessage)
            else -> {
            }
        }
    }

    private fun updateMasterInfo(customMessage: CustomMessage) {
        // info!! throws for an action 1–3 message without info.
        mBinding.onlineCountText.text = String.format("%s人", customMessage.info!!.total)
        // The local cache is tried first. On a miss, fetchUserInfo asks the server and fills the
        // same two views when it succeeds.
        val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java)
            .getUserInfo(customMessage.info!!.accId)
        if (userInfo != null) {
            Glide.with(this)
                .load(userInfo.avatar)
                .apply(options).into(mBinding.masterHead)
            mBinding.masterName.text = userInfo.name
        } else {
            val accounts: MutableList<String> = ArrayList()
            accounts.add(customMessage.info!!.accId)
            NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
                .setCallback(object : RequestCallback<List<NimUserInfo>> {
                    override fun onSuccess(param: List<NimUserInfo>) {
                        // An empty result gets the same toast as a failed request.
                        if (param.isNotEmpty()) {
                            val info = param[0]
                            Glide.with(this@StampStartActivity)
                                .load(info.avatar)
                                .apply(options).into(mBinding.masterHead)
                            mBinding.masterName.text = info.name
                        } else {
                            toast( "网络异常请重试")
                        }
                    }

                    override fun onFailed(code: Int) {
                        toast( "网络异常请重试")
                    }

                    override fun onException(exception: Throwable) {
                        toast( "网络异常请重试")
                    }
                })
        }
    }


    /**
     * Parses the content as JSON and drops notifications with no "roomid" or for another room.
     * "command" then picks join, exit or reject. Any exception, including one from a malformed
     * payload, is caught and only printed.
     */
    private val customNotificationObserver = Observer<CustomNotification> { customNotification ->
        if (customNotification == null) {
            return@Observer
        }
        val content = customNotification.content
        val jsonObject: JSONObject
        try {
            jsonObject = JSON.parseObject(content)
            val roomId = jsonObject.getString("roomid")
            if (roomId != null) {
                if (!TextUtils.equals(teamId, roomId)) {
                    return@Observer
                }
                when (jsonObject.getIntValue("command")) {
                    PushMicNotificationType.JOIN_QUEUE.value -> audienceApplyJoinQueue(customNotification, jsonObject)
                    PushMicNotificationType.EXIT_QUEUE.value -> audienceExitQueue(customNotification)
                    PushMicNotificationType.REJECT_CONNECTING.value -> rejectLinkByAudience(jsonObject)
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A repeat applicant only has its channel type updated from "style", and nothing changes if
     * "style" is missing, so the counter stays put. A new applicant raises interactionCount and is
     * appended. Example: account A applies twice, and the count stays at 1.
     */
    private fun audienceApplyJoinQueue(
        customNotification: CustomNotification,
        json: JSONObject,
    ) {
        for (member in interactionDataSource) {
            if (member.account == customNotification.fromAccount) {
                if (!json.containsKey("style")) {
                    return
                }
                val channelType: ChannelType =
                    ChannelType.retrieveType(json.getIntValue("style"))
                member.avChatType = channelType
                interactionAdapter.notifyDataSetChanged()
                return
            }
        }
        interactionCount++
        saveToLocalInteractionList(customNotification.fromAccount, json)
        updateQueueUI()
    }

    /**
     * Reads "style" plus nick, avatar and userId from the "info" object. A missing "info" throws
     * here, and the exception reaches the catch in customNotificationObserver.
     */
    private fun saveToLocalInteractionList(account: String, jsonObject: JSONObject) {
        val channelType: ChannelType =
            ChannelType.retrieveType(jsonObject.getIntValue("style"))
        val nick: String = jsonObject.getJSONObject("info").getString("nick")
        val avatar: String = jsonObject.getJSONObject("info").getString("avatar")
        // This userId becomes meetingUid, the RTC uid that the join and leave callbacks match on
        // and that the stream layout places.
        val meetingUid: Long = jsonObject.getJSONObject("info").getLongValue("userId")
        if (!TextUtils.isEmpty(account)) {
            interactionDataSource.add(
                InteractionMember(account, meetingUid, nick, avatar, channelType, false)
            )
        }
        interactionAdapter.notifyDataSetChanged()
    }

    /**
     * If the removed members include the current account in this team, the host is logged out of
     * the room.
     */
    private val teamMemberDataChangedObserver: TeamMemberDataChangedObserver =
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
     * Leaving the queue is handled exactly like cancelling an application.
     */
    private fun audienceExitQueue(customNotification: CustomNotification) {
        cancelLinkMember(customNotification.fromAccount)
    }

    /**
     * Matches the notification's userId against meetingUid among linked members. The first match
     * is reset to NONE and dropped from both lists, and its join timeout is cancelled. The toast
     * shows even when nothing matches.
     */
    private fun rejectLinkByAudience(json: JSONObject) {
        val userId = json.getLongValue("userId")
        toast( "观众拒绝上麦")
        val result: List<InteractionMember> = currentInteractionMembers.filter { list ->
            list.meetingUid == userId
        }
        if (result.isNotEmpty()) {
            val interactionMember: InteractionMember = result[0]
            interactionMember.micStateEnum = MicStateEnum.NONE
            // All link attempts share one userJoinRunnable, so this removal cancels whichever
            // timeout is pending.
            handler!!.removeCallbacks(userJoinRunnable)
            cancelLinkMember(interactionMember.account)
            currentInteractionMembers.remove(interactionMember)
        }
        isHasAudienceOnLink = currentInteractionMembers.size > 0
        showLinkMicInfo()
    }

    /**
     * The three on-mic views are shown only while at least one member is linked, and the avatar
     * list is refreshed first.
     */
    private fun showLinkMicInfo() {
        if (currentInteractionMembers.size > 0) {
            addLinkAvatar()
            mBinding.onMicNameLayout.visibility = View.VISIBLE
            mBinding.onMicTitle.visibility = View.VISIBLE
            mBinding.onMicList.visibility = View.VISIBLE
        } else {
            mBinding.onMicNameLayout.visibility = View.GONE
            mBinding.onMicTitle.visibility = View.GONE
            mBinding.onMicList.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the avatar list from scratch, so its order follows currentInteractionMembers.
     */
    private fun addLinkAvatar() {
        avatars.clear()
        for (member in currentInteractionMembers) {
            avatars.add(member.avatar)
        }
        micInfoAdapter.notifyDataSetChanged()
    }

    /**
     * The counter is updated first, so switchInteractionUI sees the clamped value.
     */
    private fun updateQueueUI() {
        updateInteractionNumbers()
        switchInteractionUI()
    }

    /**
     * 更新申请列表数字
     */
    private fun updateInteractionNumbers() {
        // Clamps a negative count back to 0 and restores the plain button icon.
        if (interactionCount <= 0) {
            interactionCount = 0
            mBinding.liveTeamBtn.text = ""
            mBinding.liveTeamBtn.setBackgroundResource(R.mipmap.icon_live_team_btn)
        } else {
            mBinding.liveTeamBtn.setBackgroundResource(R.drawable.live_interaction_bg)
            mBinding.liveTeamBtn.text = interactionCount.toString()
        }
    }

    /**
     * 是否显示互动列表
     */
    private fun switchInteractionUI() {
        // With no pending applicants the data source is cleared. Example: the last applicant
        // exits, removeCancelLinkMember drops the count to 0, and the grid empties.
        if (interactionCount <= 0) {
            mBinding.noApplyTip.visibility = View.VISIBLE
            mBinding.applyCountText.visibility = View.GONE
            interactionDataSource.clear()
        } else {
            mBinding.noApplyTip.visibility = View.GONE
            mBinding.applyCountText.visibility = View.VISIBLE
            mBinding.applyCountText.text = String.format("有%d人想要连线", interactionCount)
        }
        interactionAdapter.notifyDataSetChanged()
    }

    /**
     * 取消申请的成员
     */
    private fun cancelLinkMember(account: String) {
        removeCancelLinkMember(account)
        updateQueueUI()
    }

    /**
     * Removes only the first entry with this account. The break right after remove stops the
     * for-loop from touching the modified list again, which would otherwise throw
     * ConcurrentModificationException.
     */
    private fun removeCancelLinkMember(account: String) {
        if (interactionDataSource.isEmpty()) {
            return
        }
        for (member in interactionDataSource) {
            if (member.account == account) {
                interactionDataSource.remove(member)
                interactionCount--
                break
            }
        }
    }

    /**
     * 是否已开启会议
     */
    private fun createLiveRoom(){
        // A null response does nothing, leaving the button on its preparing text. A failure other
        // than 1001 still goes on to create the room, and code 1001 logs out.
        viewModel.getRoomInfo(teamId, {
            it?.let {
                if ("2" == it.status) {  //已开启会议用加入房间
                    toast( "会议已开启，请加入房间观看")
                    finish()
                } else { //未开启会议则创建会议
                    createChatRoom()
                }
            }
        }) { code, err ->
            if (code != 1001) {
                createChatRoom()
            } else {
                logoutChatRoom()
            }
        }
    }

    /**
     * 开启会议
     */
    private fun createChatRoom(){
        // Canvas and UserX take height before width. Portrait gives height 1920 and width 1080.
        val width: Int
        val height: Int
        if (orientation == "0") { // 竖版
            height = 1920
            width = 1080
        } else {
            height = 1080
            width = 1920
        }
        val canvas = Canvas("#eeeeee", height, width)
        val users = mutableListOf<UserX>()
        // The host entry covers the whole canvas at x 0, y 0, using the same argument order as the
        // UserX built in updateLiveStreamTask. SPUtil.user!! throws if no user is stored.
        val user = UserX(
            1,
            height,
            width,
            true,
            true,
            SPUtil.user!!.id.toLong(),
            0,
            0)
        users.add(user)
        val images = mutableListOf<Image>()

        val layout = LiveLayout(
            canvas,
            images,
            users
         )
        // The audio and live config match what updateLiveStreamTask sends later.
        val audioConf = AudioParam(128,4800,2,0)
        val live = LiveConfig(false, false, audioConf)

        viewModel.createChatRoom(
            teamId,
            orientation,
            layout,
            false,
            live,
            {
               // On success roomInfo is stored before getVideoToken, which reads it with !!; a
               // null response stops the start sequence.
               it?.let {
                   roomInfo = it
                   getVideoToken()
               }
            },
            { code, err ->
                if (code != 1001) {
                   if (!isDestroy) {
                       isStartLiving = false
                       mBinding.startLayout.visibility = View.VISIBLE
                       mBinding.btnStartLive.setText(R.string.live_start)
                   }
                } else {
                    logoutChatRoom()
                }
            }
        )
    }

    /**
     * Requests a token for roomInfo.roomName. joinChannel takes the token, room name and
     * roomInfo.userId. A return of 0 switches the UI to live, and the stream task waits for
     * onJoinChannel.
     */
    private fun getVideoToken(){
        viewModel.getVideoToken(
            "",
            roomInfo!!.roomName,
            {
                it?.let {
                    //加入房间  token,房间名，用户id
                    if (neRtcEx!!.joinChannel(it.token,roomInfo!!.roomName,roomInfo!!.userId) == 0){
                        onRoomLiveStart()
                    }else{
                        toast( "加入房间失败")
                    }
                }
            },
            { code, err ->

                if (code != 1001) {
                    if (!isDestroy) {
                        isStartLiving = false
                        mBinding.startLayout.visibility = View.VISIBLE
                        mBinding.btnStartLive.setText(R.string.live_start)
                    }
                } else {
                    logoutChatRoom()
                }
            }
        )
    }
    /**
     * 开启成功
     */
    private fun onRoomLiveStart() {
        // From here on, back and the back button ask for confirmation, and the clean-layout taps
        // work.
        isStartLiving = true
        NimCache.setTeamId(teamId)
        mBinding.startLayout.visibility = View.GONE
        mBinding.roomOwnerLayout.visibility = View.VISIBLE
        mBinding.controlContainer.visibility = View.VISIBLE
        /**
         * 房主信息初始化
         */
        val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java)
            .getUserInfo(roomInfo!!.accId)
        Glide.with(this)
            .load(userInfo?.avatar)
            .apply(options).into(mBinding.masterHead)
        mBinding.masterName.text = userInfo?.name
        mBinding.onlineCountText.text = roomInfo!!.total.toString()+"人"

        // Starts the 30-second poll that keeps the on-mic list and online count current.
        fetchOnlineCount()
        // Subscribers on the default EventBus learn that this team's live state is active.
        EventBus.getDefault().post(
            ShowLiveStateEvent(
                teamId,
                true
            )
        )
    }

    /**
     * TimerTask runs on the Timer's own thread. The first run comes 30 s after scheduling, then
     * one every 30 s.
     */
    private fun fetchOnlineCount() {
        if (timer == null) {
            timer = Timer()
        }
        timer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    fetchMicList()
                }
            },
            FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong(),
            FETCH_ONLINE_PEOPLE_COUNTS_DELTA.toLong()
        )
    }

    /**
     * Failures are ignored, and the next tick simply tries again.
     */
    private fun fetchMicList() {
        viewModel.getRoomInfo(teamId, {
            it?.let {
                addMicList(it)
            }
        }, { _, _ -> })
    }

    /**
     * Rebuilds currentInteractionMembers from the server's members whose userRole is "2", the role
     * that setUserRole sends on join. Local order and CONNECTING states are replaced, and a member
     * without cached user info is left out.
     */
    private fun addMicList(info: ResponseRoomInfo) {
        currentInteractionMembers.clear()
        for (member in info.memberList){
            if ("2" == member.userRole){  //上麦
                changeListData(member)
            }
        }
        mBinding.onlineCountText.text = String.format("%s人", info.total)
        showLinkMicInfo()
    }

    /**
     * A chatType of "0" maps to 2, and any other value is parsed, so "1" gives 1 and a non-numeric
     * value throws. A speakStatus of -1 makes the boolean argument true.
     */
    private fun changeListData(member: RoomUser) {
        val userInfo: NimUserInfo? = NIMClient.getService(
            UserService::class.java
        ).getUserInfo(member.accId)
        if (userInfo != null) {
            val dataBean = InteractionMember(
                member.accId,
                member.userId,
                userInfo.getName(),
                userInfo.getAvatar(),
                ChannelType.retrieveType(
                    if (("0" == member.chatType)) 2 else member.chatType.toInt()
                ),
                member.speakStatus.toInt() == -1,
                MicStateEnum.CONNECTED
            )
            currentInteractionMembers.add(dataBean)
        }
    }

    /**
     * Leaves the channel and releases the engine, then finishes without any server call.
     */
    private fun clearChatRoom(){
        releaseVideoEffect()
        finish()
    }

    /**
     * leaveChannel comes before release, while the engine instance is still usable.
     */
    private fun releaseVideoEffect() {
        neRtcEx!!.apply {
            leaveChannel()
            release()
        }
    }

    /**
     * Shows preparedLayout and blocks the start button until onNetConnected clears the flag.
     */
    override fun onNetDisconnected() {
        disconnected = true
        mBinding.preparedLayout.visibility = View.VISIBLE
    }

    /**
     * A connect event that does not follow a recorded disconnect is ignored.
     */
    override fun onNetConnected(networkType: NetworkType) {
        if (!disconnected) {
            return
        }
        disconnected = false
        mBinding.preparedLayout.visibility = View.GONE
    }

    /**
     * Dispatches on view identity; every view here was registered in initClick.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.btnStartSetting -> {
                showSettingDialog()
            } mBinding.btnStartSwitch -> {
                switchCamera()
            } mBinding.btnStartOrientation -> {
                // Records the target orientation and requests it, so createChatRoom and the stream
                // layouts pick the matching canvas.
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientation = "1"
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    orientation = "0"
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            } mBinding.btnStartLive -> {
                if (disconnected) {
                    toast(
                        R.string.net_broken
                    )
                    return
                }
                if (isStartLiving) {
                    return
                }
                mBinding.btnStartLive.setText(R.string.live_prepare)
                // Read again from the live configuration, so orientation matches the screen even
                // if the toggle was never pressed.
                orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "1" else "0"
                //检查网络状态
                checkNetworkStatus()
            } mBinding.btnBack -> {
                // Same rule as onBackPressed: confirm while live, tear down at once otherwise.
                if (isStartLiving) {
                    showCloseDialog()
                } else {
                    clearChatRoom()
                }
            } mBinding.liveCameraBtn -> {
                switchCamera()
            } mBinding.liveTeamBtn -> {
                showInteractionLayout()
            } mBinding.liveInteractionLayout -> {
                mBinding.liveInteractionLayout.visibility = View.GONE
            } mBinding.liveFlashBtn -> {
                openCloseFlash()
            } mBinding.liveZoomBtn -> {
                openCloseFocalLength()
            } mBinding.focalLengthMinus -> {
                // Steps down by 10 and floors at 0. Example: 25 gives 15, and 7 gives 0. The seek
                // bar and the engine get the same value.
                val zoomProgress: Int =
                    if (mBinding.focalLengthSb.progress > 10) mBinding.focalLengthSb.progress - 10 else 0
                mBinding.focalLengthSb.progress = zoomProgress
                //设置摄像头缩放因子
                neRtcEx!!.setCameraZoomFactor(zoomProgress)
            } mBinding.focalLengthPlus -> {
                // Steps up by 10 and caps at the seek bar max. Example with max 100: 95 gives 100,
                // and 40 gives 50.
                val zoomProgressPlus: Int =
                    if (mBinding.focalLengthSb.progress + 10 >= mBinding.focalLengthSb.max) mBinding.focalLengthSb.max else mBinding.focalLengthSb.progress + 10
                mBinding.focalLengthSb.progress = zoomProgressPlus
                //设置摄像头缩放因子
                neRtcEx!!.setCameraZoomFactor(zoomProgressPlus)
            } mBinding.liveCleanLayout -> {
                // While live, a tap on the clean layout hides it, and a tap on the video view
                // below shows it again.
                if (isStartLiving && mBinding.liveCleanLayout.visibility == View.VISIBLE) {
                    mBinding.liveCleanLayout.visibility = View.GONE
                }
            } mBinding.videoView -> {
                if (isStartLiving && mBinding.liveCleanLayout.visibility == View.GONE) {
                    mBinding.liveCleanLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Zoom goes back to 0 on both the seek bar and the engine. If the torch was on,
     * updateFlashIcon flips the flag and icon to off.
     */
    private fun switchCamera() {
        neRtcEx!!.switchCamera()
        mBinding.focalLengthSb.progress = 0
        neRtcEx!!.setCameraZoomFactor(0)
        if (isVideoFlashOpen) {
            //切换摄像头后重置闪光灯状态
            updateFlashIcon()
        }
    }

    /**
     * The dialog starts from the current values, and its listener writes changes back into the
     * three fields.
     */
    private fun showSettingDialog() {
        val dialog = LiveSettingDialog()
        dialog.setLiveSetting(videoProfile, frameRate, audioScenario)
        dialog.setValueChangeListener(object : LiveSettingDialog.LiveSettingChangeListener {
            override fun videoProfileChange(newValue: Int) {
                videoProfile = newValue
            }

            override fun frameRateChange(frameRate: NERtcEncodeConfig.NERtcVideoFrameRate) {
                this@StampStartActivity.frameRate = frameRate
            }

            override fun audioScenarioChange(audioScenario: Int) {
                this@StampStartActivity.audioScenario = audioScenario
            }
        })
        dialog.show(supportFragmentManager, "liveSettingDialog")
    }

    /**
     * Wi-Fi goes straight to createLiveRoom. 4G, 3G and 2G ask for confirmation first: confirm
     * creates the room and cancel calls closeLive, which finishes the activity. Any other type
     * only shows a toast.
     */
    private fun checkNetworkStatus() {
        val context: Context = this
        if (!NetWorkUtils.isNetworkAvailable(context)) {
            toast( "请检查网络")
            return
        }
        val nettype = NetworkUtil.getNetworkType(context)
        if (nettype == NetworkType.NETWORK_WIFI) {
            createLiveRoom()
        } else if (nettype == NetworkType.NETWORK_4G) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                    "提示", "当前为4G网络，确认继续开启直播会议？",
                    "取消", "确定",
                    {
                        createLiveRoom()
                    }, {
                        closeLive()
                    }, false
                ).show()
        } else if (nettype == NetworkType.NETWORK_3G || nettype == NetworkType.NETWORK_2G) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                    "提示", "当前网络较差，确认继续开启直播会议？",
                    "取消", "确定",
                    {
                        createLiveRoom()
                    }, {
                        closeLive()
                    }, false
                ).show()
        } else {
            toast( "请检查网络")
        }
    }

    /**
     * Only confirm acts, by calling logoutChatRoom; cancel just closes the dialog.
     */
    private fun showCloseDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示", "确定要离开会议室？",
                "取消","确定", { logoutChatRoom() }, { }, false
            ).show()
    }

    /**
     * Refreshes the count text and empty tip each time the panel opens.
     */
    private fun showInteractionLayout() {
        mBinding.liveInteractionLayout.visibility = View.VISIBLE
        switchInteractionUI()
    }

    //保存截图
    private fun saveScreenshot() {
        // A non-zero code ends with the failure toast. Otherwise the bitmap goes to a
        // millisecond-timestamped .jpg under Constant.BASE_IMG_PATH.
        neRtcEx!!.takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain) { code, bitmap ->
            if (code != 0) {
                toast(
                    R.string.shot_failed
                )
                return@takeLocalSnapshot
            }
            val path: String = Constant.BASE_IMG_PATH + "/" + System.currentTimeMillis() + ".jpg"
            val file = File(path)
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(
                    file
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (null != fos) {
                try {
                    // The extension after the last dot picks the compress format; with the .jpg
                    // path built above, that means JPEG at quality 100.
                    if (("jpg") == (path.substring(path.lastIndexOf(".") + 1, path.length))) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } else if (("png") == (path.substring(
                            path.lastIndexOf(".") + 1,
                            path.length
                        ))
                    ) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                    fos.flush()
                    fos.close()

                    // 系统相册刷新展示图片
                    val scanFileAbsolutePath = arrayOf<String>(
                        file.getAbsolutePath()
                    )
                    // Scanning the finished file adds it to the media store, so gallery apps can
                    // list it.
                    MediaScannerConnection.scanFile(
                        this@StampStartActivity,
                        scanFileAbsolutePath,
                        null,
                        null
                    )
                    // The cover plays shot_anim_finish and is hidden again after 1000 ms.
                    mBinding.liveShotCover.visibility = View.VISIBLE
                    mBinding.liveShotCover.setAnimation(
                        AnimationUtils.loadAnimation(
                            this@StampStartActivity,
                            R.anim.shot_anim_finish
                        )
                    )
                    mBinding.liveShotCover.postDelayed(
                        { mBinding.liveShotCover.visibility = View.GONE }, 1000
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            toast( "截图成功")
        }
    }

    /**
     * Asks the engine for the opposite torch state. A non-zero result leaves the flag alone. On
     * success updateFlashIcon flips it, and the toast reads the new value.
     */
    private fun openCloseFlash() {
        if (neRtcEx!!.setCameraTorchOn(!isVideoFlashOpen) != 0) {
            toast( R.string.flash_failed)
            return
        }
        updateFlashIcon()
        if (!isVideoFlashOpen) {
            toast( R.string.flash_close)
        } else {
            toast( R.string.flash_open)
        }
    }

    /**
     * Pure toggle of flag and icon; the callers decide whether the engine state changed.
     */
    private fun updateFlashIcon() {
        //闪光灯图标状态
        if (isVideoFlashOpen) {
            isVideoFlashOpen = false
            mBinding.liveFlashBtn.setBackgroundResource(R.drawable.ic_flash_close_selector)
        } else {
            isVideoFlashOpen = true
            mBinding.liveFlashBtn.setBackgroundResource(R.drawable.ic_flash_open_selector)
        }
    }

    private fun openCloseFocalLength() {
        if (isVideoFocalLengthPanelOpen) {
            isVideoFocalLengthPanelOpen = false
            mBinding.focalLengthLayout.visibility = View.GONE
        } else {
            isVideoFocalLengthPanelOpen = true
            mBinding.focalLengthLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Called from the adapter when the host picks an applicant. Under the cap, it starts the link
     * and posts a 15 s timeout, which onUserJoined or rejectLinkByAudience can cancel.
     */
    override fun onClick(member: InteractionMember?) {
        if (currentInteractionMembers.size < maxInteractionMembers) {
            doLink(member)
            handler!!.postDelayed(userJoinRunnable, USER_JOIN_OVERTIME.toLong())
        } else {
            toast("人数已满，请先下麦一位观众")
        }
    }

    /**
     * The server's setChatType must succeed before the member is appended, marked CONNECTING and
     * told through MicHelper. On code 1001 the host logs out, and other failures change nothing.
     */
    private fun doLink(member: InteractionMember?) {
        if (member == null) {
            return
        }
        viewModel.setChatType(
            teamId,
            member.avChatType.value,
            member.meetingUid,
            {
                currentInteractionMembers.addLast(member)
                updateMemberListUI(member, MicStateEnum.CONNECTING)
                MicHelper.getInstance().sendLinkNotify(teamId, member)
            },
            { code, err ->
                if (code == 1001) {
                    logoutChatRoom()
                }
            }
        )

    }

    /**
     * Sets the state on the shared object, so both adapters' views read it. The panel also closes
     * after each state change.
     */
    private fun updateMemberListUI(member: InteractionMember, micStateEnum: MicStateEnum) {
        member.micStateEnum = micStateEnum
        interactionAdapter.notifyDataSetChanged()
        mBinding.liveInteractionLayout.visibility = View.GONE
    }

    /**
     * A visible start layout means the room was never started, so the engine is released and the
     * activity closes with no server call. Otherwise exitRoom runs when the network is up, and
     * offline or failed exits still release and close.
     */
    private fun logoutChatRoom(){
        if (mBinding.startLayout.visibility == View.VISIBLE) {
            neRtcEx?.release()
            closeLive()
        } else {
            if (NetWorkUtils.isNetworkAvailable(this)) {
                viewModel.exitRoom(
                    teamId,
                    {
                        // Runs before releaseVideoEffect because removing the stream task goes
                        // through the engine instance; it also dereferences roomInfo with !!.
                        removeLiveTask(roomInfo!!) { _, _ -> }
                        releaseVideoEffect()
                        closeLive()
                    },
                    { code, err ->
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
     * Clears the live team id in NimCache before finishing.
     */
    private fun closeLive() {
        NimCache.clearLiveTeamId()
        isStartLiving = false
        finish()
    }

    /**
     * Returns the engine's result code; the delete outcome arrives in callback.
     */
    private fun removeLiveTask(info: ResponseRoomInfo, callback: DeleteLiveTaskCallback): Int {
        return neRtcEx!!.removeLiveStreamTask(info.taskId, callback)
    }

    /**
     * Every view handled by onClick(View) is registered here with this activity as the listener.
     */
    private fun initClick() {
        mBinding.btnStartSwitch.setOnClickListener(this)
        mBinding.btnStartSetting.setOnClickListener(this)
        mBinding.btnStartOrientation.setOnClickListener(this)
        mBinding.btnStartLive.setOnClickListener(this)
        mBinding.btnBack.setOnClickListener(this)
        mBinding.liveCameraBtn.setOnClickListener(this)
        mBinding.liveTeamBtn.setOnClickListener(this)
        mBinding.liveInteractionLayout.setOnClickListener(this)
        mBinding.liveFlashBtn.setOnClickListener(this)
        mBinding.liveZoomBtn.setOnClickListener(this)
        mBinding.liveCleanLayout.setOnClickListener(this)
        mBinding.videoView.setOnClickListener(this)
        mBinding.focalLengthMinus.setOnClickListener(this)
        mBinding.focalLengthPlus.setOnClickListener(this)

        // 申请列表单选
        mBinding.applyGridView.setOnItemClickListener { _, _, position, _ ->
            val member = interactionAdapter.getItem(position) as InteractionMember
            // The tapped item is marked selected, and the previous selection, when it is a
            // different account, is cleared. Single choice depends on clickAccount.
            member.isSelected = true
            if (clickAccount != member.account) {
                for (item in interactionDataSource) {
                    if (item.account == clickAccount) {
                        item.isSelected = false
                        break
                    }
                }
            }
            clickAccount = member.account
            interactionAdapter.notifyDataSetChanged()
        }

        // Zoom is sent only when dragging stops, not on every progress step.
        mBinding.focalLengthSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //设置摄像头缩放因子
                neRtcEx!!.setCameraZoomFactor(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Fires 15 s after a pick unless cancelled. It only shows a toast and refreshes the queue UI;
     * the member stays in currentInteractionMembers.
     */
    private val userJoinRunnable = Runnable {
        toast( "连麦超时")
        switchInteractionUI()
        updateInteractionNumbers()
    }

    /**
     * Acts on the most recently added linked member; on an empty LinkedList, last() throws
     * NoSuchElementException. onUserLeave removes it from the handler.
     */
    private val userLeaveRunnable = Runnable{
        toast( "下麦超时，请重新下麦")
        if (currentInteractionMembers.last() != null
        ) {
            (currentInteractionMembers.last()
            ).micStateEnum = MicStateEnum.LEAVING
        }
        val member: InteractionMember = currentInteractionMembers.last()
        updateMemberListUI(member, MicStateEnum.NONE)
    }

    /**
     * Passed to the engine in initView; these callbacks drive the stream task and the link-mic
     * lists.
     */
    private val callbackExTemp = object : NERtcCallbackExTemp() {
        override fun onJoinChannel(i: Int, l: Long, l1: Long) {
            Log.e("---onJoinChannel",""+ i + "----"+l+"---"+l1)
            // Starts the bypass stream once the join is confirmed; roomInfo was stored by
            // createChatRoom before the join.
            startLiveStreamTask()
        }

        override fun onLeaveChannel(i: Int) {
            Log.e("---onLeaveChannel",""+ i)
        }

        // A remote join cancels the link timeout and republishes the layout. It then marks the
        // member connected and removes it from the applicant queue, refreshes the on-mic views and
        // sets its server role to "2".
        override fun onUserJoined(userId: Long) {
            Log.e("---onUserJoined",""+userId)
            handler!!.removeCallbacks(userJoinRunnable)
            updateLiveStreamTask()
            showOtherLinkMicView(userId)
            showLinkMicInfo()
            setUserRole(userId, "2")
        }

        // Removes every linked entry with this uid, refreshes the on-mic views and republishes the
        // layout without it, then sets the role to "1".
        override fun onUserLeave(userId: Long, i: Int) {
            Log.e("---onUserLeave",""+userId)
            handler!!.removeCallbacks(userLeaveRunnable)
            removeLinkMic(userId)
            showLinkMicInfo()
            // These two lines together set the flag to true when anyone is still linked.
            isHasAudienceOnLink = currentInteractionMembers.isEmpty()
            isHasAudienceOnLink = !isHasAudienceOnLink
            updateLiveStreamTask()
            setUserRole(userId, "1")
        }

        override fun onUserAudioStart(userId: Long) {
            // Remote audio and video are subscribed as soon as each starts.
            neRtcEx!!.subscribeRemoteAudioStream(userId, true)
        }

        override fun onUserVideoStart(userId: Long, i: Int) {
            neRtcEx!!.subscribeRemoteVideoStream(userId,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,true )

        }

        // A disconnect goes through the full logout path, including the server exit when the
        // network is up.
        override fun onDisconnect(i: Int) {
            logoutChatRoom()
        }

        override fun onLocalAudioVolumeIndication(volume: Int) {
        }

        override fun onRemoteAudioVolumeIndication(
            neRtcAudioVolumeInfos: Array<out NERtcAudioVolumeInfo>,
            i: Int,
        ) {
        }
    }

    /**
     * 添加旁路直播推流任务
     */
    private fun addLiveStreamTask(info: ResponseRoomInfo): Int {
        // The task's id and push URL come from the room info. The canvas is 1080x1920 in portrait
        // and 1920x1080 otherwise, with a black background.
        val task = NERtcLiveStreamTaskInfo().apply {
            taskId = info.taskId
            url = info.channelInfo.pushUrl
            serverRecordEnabled = false
            liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
            val layout = NERtcLiveStreamLayout().apply {
                userTranscodingList = ArrayList()
                if (orientation == "0") {// 竖版
                    width = 1080
                    height = 1920
                } else {
                    width = 1920
                    height = 1080
                }
                backgroundColor = Color.parseColor("#000000")
            }
            this.layout = layout

            // A userId of 0 leaves the layout with no user, so nothing is placed on the canvas.
            if (info.userId!= 0L){
                val transcoding = NERtcLiveStreamUserTranscoding().apply {
                    uid = info.userId
                    audioPush = true
                    videoPush = true//是否推送音视频
                    adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
                    if (orientation == "0"){
                        width = 1080
                        height = 1920
                    }else{
                        width = 1920
                        height = 1080
                    }
                }
                layout.userTranscodingList.add(transcoding)
            }
        }
        // The engine's result code is returned, and startLiveStreamTask discards it.
        return neRtcEx!!.addLiveStreamTask(task) { _, _ -> }
    }

    private var haveReceiveImNot = false
    private fun startLiveStreamTask(){
        // Resets haveReceiveImNot before the task is added.
        haveReceiveImNot = false
         addLiveStreamTask(roomInfo!!)
    }

    /**
     * 更新旁路直播推流任务
     */
    private fun updateLiveStreamTask() {
        // Builds the engine task and a matching server layout from the same values. The engine is
        // updated only after the server accepts the layout.
        val task = NERtcLiveStreamTaskInfo().apply {
            taskId = roomInfo!!.taskId
            url = roomInfo!!.channelInfo.pushUrl
            serverRecordEnabled = false
            liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo
        }

        val users = mutableListOf<UserX>()
        // 配置旁路直播推流画布信息
        val layout = NERtcLiveStreamLayout().apply {
            userTranscodingList = ArrayList()
            if (orientation == "0") { //竖版
                width = 1080
                height = 1920
            } else {
                width = 1920
                height = 1080
            }
            backgroundColor = Color.parseColor("#000000")
        }
        task.layout = layout

        // 创建人
        if (roomInfo!!.userId != 0L) {
            val transcoding = NERtcLiveStreamUserTranscoding().apply {
                uid = roomInfo!!.userId
                audioPush = true
                videoPush = true//是否推送音视频
                adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
                if (orientation == "0"){
                    width = 1080
                    height = 1920
                }else{
                    width = 1920
                    height = 1080
                }
            }

            layout.userTranscodingList.add(transcoding)
            val user = UserX(2, transcoding.height, transcoding.width, transcoding.videoPush,
                transcoding.audioPush,transcoding.uid, transcoding.x, transcoding.y)
            users.add(user)
        }

        // 上麦用户
        if (currentInteractionMembers.isNotEmpty()){
            // Portrait puts video members in a right-hand column at x 770: index 0 at y 250, 1 at
            // 640, 2 at 1030 and 3 at 1420, each 270x360. Landscape swaps the axes along y 770,
            // each tile 360x270.
            for ((index, value) in currentInteractionMembers.withIndex()){
                //当前上麦用户
                val transcoding = NERtcLiveStreamUserTranscoding().apply {
                    uid = value.meetingUid
                    audioPush = true
                    if (value.avChatType == ChannelType.VIDEO) {// 视频
                        videoPush = true
                        if (orientation == "0"){
                            x = 770
                            y = 250 + (index * 390)
                            width = 270
                            height = 360
                        }else{
                            x = 250 + (index * 390)
                            y = 770
                            width = 360
                            height = 270
                        }
                    } else {// 音频
                        videoPush = false
                        x = 0
                        y = 0
                        width = 0
                        height = 0
                    }
                    adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill
                }
                layout.userTranscodingList.add(transcoding)

                val user = UserX(2, transcoding.height, transcoding.width, transcoding.videoPush,
                   transcoding.audioPush,transcoding.uid, transcoding.x, transcoding.y)
                users.add(user)
            }
        }

        // Canvas takes height before width, as in createChatRoom.
        val canvas = Canvas("#eeeeee", layout.height, layout.width)
        val images = mutableListOf<Image>()

        val serverLayout = LiveLayout(canvas, images, users)
        val audioConf = AudioParam(128,4800,2,0)
        val live = LiveConfig(false, false, audioConf)

        viewModel.updateLiveStream(
            teamId, serverLayout,false,live,
            {
                // The response replaces roomInfo before the engine task is updated.
                it?.let {
                    roomInfo = it
                    neRtcEx!!.updateLiveStreamTask(task) { _, _ -> }
                }
            },
            { code, err ->
                if (code == 1001) {
                    logoutChatRoom()
                }
            }
        )

    }

    /**
     * Role "2" is what addMicList treats as on-mic; onUserLeave sends "1". The response refreshes
     * roomInfo, and code 1001 logs out.
     */
    private fun setUserRole(userId:Long, userRole:String){
        viewModel.setUserRole(
            teamId, userId, userRole,
            {
                it?.let {
                     roomInfo = it
                }
            },
            { code, err ->
                if (code  == 1001) {
                    logoutChatRoom()
                }
            }
        )
    }

    /**
     * Removes through the iterator so that deleting during the walk is allowed, and every entry
     * with this uid goes.
     */
    private fun removeLinkMic(userId: Long) {
        val it = currentInteractionMembers.iterator()
        while (it.hasNext()){
            val value = it.next()
            if (value.meetingUid == userId){
                it.remove()
            }
        }
    }

    /**
     * cancelLinkMember only changes the applicant list, so iterating currentInteractionMembers
     * here stays valid.
     */
    private fun showOtherLinkMicView(userId: Long) {
        for (member in currentInteractionMembers) {
            if (member!!.meetingUid == userId) {
                member!!.micStateEnum = MicStateEnum.CONNECTED
                removeMemberFromList(member!!.account)
            }
        }
    }

    /**
     * last() is reached only while iterating a list that holds this account, so it cannot throw
     * here. It marks the member with this account.
     */
    private fun removeMemberFromList(account: String) {
        currentInteractionMembers.last { it.account == account }.micStateEnum = MicStateEnum.CONNECTED
        // The account also leaves the applicant queue, and the counter and grid refresh.
        cancelLinkMember(account)
    }

    /**
     * Same rule as the back button in onClick.
     */
    override fun onBackPressed() {
        if (isStartLiving) {
            showCloseDialog()
        } else {
            clearChatRoom()
        }
    }

    /**
     * Observers are unregistered before logoutChatRoom. The timer and handler are cleared after
     * super.onDestroy, so no poll or timeout fires later.
     */
    override fun onDestroy() {
        registerLiveObservers(false)
        logoutChatRoom()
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

    companion object {
        /**
         * 30 × 1000 = 30 000 ms between room-info polls, and the same delay before the first poll.
         */
        private const val FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 30 * 1000
        /**
         * 15 000 ms wait for a picked member to join before userJoinRunnable fires.
         */
        private const val USER_JOIN_OVERTIME = 15000
    }
}
