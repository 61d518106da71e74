/*
 * Runs a single audio or video call screen for either the caller or the callee, on top of the
 * shared NertcVideoCall instance. init copies the intent extras into fields and builds the caller
 * or callee layout. It then registers callingDelegate and asks for camera and microphone
 * permission. Only when both are granted does the screen start a tone and either place the call
 * (callOut) or wait for the accept tap that leads to accept. After that, SDK events arriving in
 * callingDelegate drive the screen: onUserEnter switches to the in-call layout and timer, while
 * hang-up, reject, busy, cancel and timeout events post finish on the main-thread handler.
 * callType, callReceived and currentChannelId are shared by the buttons and callbacks, and
 * onPause/onResume swap the screen for a floating XToast window or a notification while the app is
 * in the background.
 */
package com.obleren.wisdom.chat.main.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.View

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.xtoast.XToast
import com.hjq.xtoast.draggable.SpringDraggable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcConstants
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.nertcvideocall.model.NertcCallingDelegate
import com.netease.yunxin.nertc.nertcvideocall.model.NertcVideoCall
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseCallActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.main.model.AvChatSoundPlayer
import com.obleren.wisdom.databinding.ActivityAvCallBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.PermissionPopup

import org.jetbrains.anko.imageResource
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves one call. The invent* fields are only filled for the callee, and
 * callOutUser/userInfo only for the caller, so most branches first test callReceived.
 */
class AvCallActivity : BaseCallActivity<ActivityAvCallBinding>() {
    /**
     * Filled by callIn once the inviter's profile arrives from the server. Until then it is empty,
     * and setDialogViewAsType writes that empty name for a callee's audio call.
     */
    private var inviterNickname = ""
    /**
     * This and the next two fields stay empty when their intent extra is absent. initData only
     * builds the callee layout when all three are non-empty.
     */
    private var inventRequestId = ""
    private var inventChannelId = ""
    var inventFromAccountId = ""
    /**
     * Holds a ChannelType value. It defaults to VIDEO when the extra is missing and is rewritten
     * by the audio-switch button and by onCallTypeChange, so it always reflects the current mode
     * rather than the starting one.
     */
    var callType = 0
    private var callOutUser = ""
    var callReceived = false //true是被叫,false是主叫
    /**
     * Channel passed to hangup. It starts as inventChannelId, which is empty for a call started by
     * startCallOther, and the caller side replaces it in callOut's onJoinChannel.
     */
    private var currentChannelId = ""
    /**
     * Assigned in initData; the click handlers and setup methods dereference it with !!, so they
     * rely on initData having run first.
     */
    private var videoCall: NertcVideoCall? = null
    /**
     * Profile of the account being called, read from the local user cache in initIntent; it stays
     * null on the callee side.
     */
    var userInfo: NimUserInfo? = null
    private var notificationTitle = ""

    /**
     * Toggled by the mute button; the flag and the mic icon flip together on each tap.
     */
    private var isMute = false
    private var isSpeak = false
    /**
     * True while the local and remote pictures are swapped between the two video views.
     */
    private var isOther = false

    /**
     * Built in initData; setAvatar applies it with !!, so avatars can only be set after initData.
     */
    private var options: RequestOptions? = null
    /**
     * Last remote account bound by setupRemoteVideo, reused when the local-view tap swaps the two
     * views.
     */
    private var userId = ""

    /**
     * Created once in init, shown by showWindow, hidden by cancelWindow and recycled in onDestroy.
     */
    private var xToast: XToast<XToast<*>>? = null
    private var notificationContent: String? = ""
    /**
     * Only set when showNotification has run, which is why onDestroy checks it for null before
     * cancelling.
     */
    private var manager: NotificationManager? = null
    /**
     * Bound to the main looper so finishes posted from SDK callbacks run on the UI thread;
     * onDestroy clears everything still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object{
        private const val CALL_OUT_USER = "call_out_user"
        private const val CHANNEL_ONE_ID = "hyp003"
        private const val CHANNEL_ONE_NAME = "小智精灵"
        private const val NOTIFICATION_ID = 9083152
        // Delay in milliseconds for the posted finish calls; with 0 they run on the next pass of
        // the main loop, after the current callback returns.
        private const val DELAY_TIME = 0


        // Caller-side entry point. It passes no request or channel id, so initIntent leaves those
        // fields empty and initData takes the caller branch because invent_call_received is false.
        fun startCallOther(context: Context, avChatType: Int, callOutUser: String) {
            val intent = Intent(context, AvCallActivity::class.java)
            intent.putExtra(CALL_OUT_USER, callOutUser)
            intent.putExtra("invent_channel_type", avChatType)
            intent.putExtra("invent_call_received", false)
            context.startActivity(intent)
        }

    }

    /**
     * The order matters: initData reads the fields set by initIntent, and it ends with
     * checkPermission, which may start the call. The click listeners are attached right after that
     * request is made.
     */
    override fun init() {
        initIntent()
        initData()
        initClick()

        // Stays true for the life of this screen; onDestroy sets it back to false.
        MainApplication.avStatus = true

        //悬浮窗
        val activity: Activity = this
        // Built on the Application rather than the activity so the window is not tied to this
        // screen's window. It is only shown by showWindow, whose callers first check the overlay
        // permission.
        val toast = XToast<XToast<*>>(application)
        xToast = toast
        toast.setView(R.layout.layout_call_view)
            .setGravity(Gravity.TOP or Gravity.END)
            .setXOffset(100)
            .setYOffset(100)
            .setDraggable(SpringDraggable())
            .setOnClickListener(android.R.id.icon) { toast: XToast<*>, view: View? ->
                val intent = Intent(
                    activity,
                    AvCallActivity::class.java
                )
                // Tapping the floating icon brings this activity back; its onResume then hides the
                // floating window again.
                toast.startActivity(intent)
            }
    }

    override fun onResume() {
        // Marks all accounts as the current chat target while the call is visible; onPause sets it
        // back to none.
        super.onResume()
        //设置聊天窗口
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_ALL, SessionTypeEnum.None)
        // Coming back from the floating window or the notification hides the floating window.
        cancelWindow()
    }

    override fun onPause() {
        super.onPause()
        //取消当前聊天窗口
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        // A finishing screen also hangs up, which covers exits that do not pass through the cancel
        // button, such as a finish posted by a callback. Each such exit sends hangup for
        // currentChannelId once more.
        if (isFinishing) {
            hungUpAndFinish()
        }

        //应用在前台不用弹窗，在后台时显示悬浮窗或通知
        if (!isAppOnForeground()) {
            if (XXPermissions.hasPermission(
                    this,
                    Permission.SYSTEM_ALERT_WINDOW
                )
            ) {
                showWindow()
            } else {
                showNotification()
            }
        }

    }

    /**
     * 监听应用是否处在前台
     */
    private fun isAppOnForeground(): Boolean {
        // Reads the running process list and reports true only when this app's own process is at
        // IMPORTANCE_FOREGROUND. A null list counts as background.
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    private fun showNotification() {
        // The callee shows the inviter's cached profile name. The caller uses userInfo, which was
        // loaded in initIntent.
        notificationTitle = if (callReceived) {
            NIMClient.getService(UserService::class.java)
                .getUserInfo(inventFromAccountId).name
        } else {
            userInfo!!.name
        }
        notificationContent = if (callType == ChannelType.AUDIO.value) {
            "语音通话中"
        } else {
            "视频通话中"
        }

        val builder = NotificationCompat.Builder(
            this, CHANNEL_ONE_ID
        )
        val intent = Intent(this, AvCallActivity::class.java)
        // Tapping the notification reopens this activity. FLAG_CANCEL_CURRENT drops any earlier
        // PendingIntent for the same request code 0 before making a new one.
        val pendingIntent = PendingIntent
            .getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val notification: Notification?

        manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android O on, a notification needs its channel to exist before notify. Creating it
        // again with the same id on later calls leaves the user's existing channel settings in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ONE_ID,
                CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.enableVibration(true)
            // The pattern waits 0 ms, then vibrates 1000 ms, pauses 1000 ms and vibrates 1000 ms.
            channel.vibrationPattern = longArrayOf(0, 1000, 1000, 1000)
            // VISIBILITY_SECRET keeps this channel's notifications off the lock screen.
            channel.lockscreenVisibility =
                Notification.VISIBILITY_SECRET
            manager!!.createNotificationChannel(channel)
            builder.setChannelId(CHANNEL_ONE_ID)
            notification = builder //设置收到消息时，状态栏上显示的内容
                .setTicker("您有一条新的通知消息")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent)
                .setAutoCancel(true)
                .setNumber(3)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent).setVibrate(longArrayOf(0, 1000, 1000, 1000))
                .build() // 通过builer.build()方法生成Notification对象,并发送
            // The fixed NOTIFICATION_ID means a second trip to the background replaces the earlier
            // notification instead of adding another. onDestroy cancels it by the same id.
            manager!!.notify(NOTIFICATION_ID, notification)
        } else {
            // Before Android O there are no channels, so the same content is built without
            // setChannelId.
            notification = builder
                .setTicker("您有一条新的通知消息")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent)
                .setAutoCancel(true)
                .setNumber(3)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent).setVibrate(longArrayOf(0, 1000, 1000, 1000))
                .build() // 通过builer.build()方法生成Notification对象,并发送
            manager!!.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun initIntent() {
        // Each string extra is copied only when present, so a missing key leaves the field as an
        // empty string rather than null.
        if (intent.getStringExtra("invent_requestId") != null) {
            inventRequestId = intent.getStringExtra("invent_requestId")!!
        }
        if (intent.getStringExtra("invent_channelId") != null) {
            inventChannelId = intent.getStringExtra("invent_channelId")!!
        }
        if (intent.getStringExtra("invent_fromAccountId") != null) {
            inventFromAccountId = intent.getStringExtra("invent_fromAccountId")!!
        }
        // When the extra is missing, the call type defaults to a video call.
        callType = intent.getIntExtra("invent_channel_type", ChannelType.VIDEO.value)
        if (intent.getStringExtra(CALL_OUT_USER) != null) {
            callOutUser = intent.getStringExtra(CALL_OUT_USER)!!
            // getUserInfo reads the local cache, so this can be null for an account whose profile
            // was never fetched.
            userInfo = NIMClient.getService(UserService::class.java).getUserInfo(callOutUser)
        }
        callReceived = intent.getBooleanExtra("invent_call_received", false)

        // On the callee side this is the invited channel, which the hangup in hungUpAndFinish then
        // targets.
        currentChannelId = inventChannelId
    }

    //显示对应类型的窗口
    fun setDialogViewAsType(callType: Int) {
        if (callType == ChannelType.AUDIO.value) {
            mBinding.localVideoView.visibility = View.GONE
            mBinding.callOtherLayout.visibility = View.VISIBLE
            mBinding.btnCallMute.visibility = View.VISIBLE
            mBinding.btnHandsFree.visibility = View.VISIBLE
            mBinding.btnAudioSwitch.visibility = View.GONE
            mBinding.btnCameraSwitch.visibility = View.GONE
            mBinding.btnCallCancel.visibility = View.VISIBLE //音频的按钮
            if (callReceived) {
                // For a callee this is the nickname fetched in callIn, and it is empty if that
                // fetch has not returned.
                mBinding.tvOtherCallUser.text = inviterNickname
            } else {
                mBinding.tvOtherCallUser.text = getName(userInfo!!)
            }
        } else {
            mBinding.localVideoView.visibility = View.VISIBLE
            mBinding.callOtherLayout.visibility = View.VISIBLE
            mBinding.btnAudioSwitch.visibility = View.VISIBLE
            mBinding.btnCameraSwitch.visibility = View.VISIBLE
            mBinding.btnCallCancel.visibility = View.VISIBLE //音视频公用的按钮
        }
    }

    private fun initData() {
        // The default avatar serves as both the placeholder and the error image, and every avatar
        // is cropped to a circle.
        options = RequestOptions.placeholderOf(R.mipmap.icon_avatar_default)
            .error(R.mipmap.icon_avatar_default).circleCrop()
        setViewAsType(callType, true)

        videoCall = NertcVideoCall.sharedInstance()
        // The shared instance outlives this screen, which is why onDestroy removes this same
        // delegate.
        videoCall!!.addDelegate(callingDelegate) //添加了一个通知委托，以便接受各种状态的变化

        // Caller side, which requires a non-empty callOutUser. A video call puts the callee's name
        // in the top bar, and an audio call puts it in the centered block.
        if (!callReceived && callOutUser.isNotEmpty()) { //主动方
            mBinding.callOtherLayout.visibility = View.VISIBLE
            mBinding.beCalledLayout.visibility = View.GONE
            if (callType == ChannelType.VIDEO.value) {
                mBinding.topUserInfoLayout.visibility = View.VISIBLE
                mBinding.otherCallLayout.visibility = View.GONE
                mBinding.tvCallUser.text = getName(userInfo!!)
            } else {
                mBinding.topUserInfoLayout.visibility = View.GONE
                mBinding.otherCallLayout.visibility = View.VISIBLE
                mBinding.tvOtherCallUser.text = getName(userInfo!!)
            }
            if (userInfo != null && userInfo!!.avatar != null && userInfo!!.avatar.isNotEmpty()) {
                setAvatar(userInfo!!.avatar)
            } else {
                setAvatar("")
            }
        } else { //被动方
            // Callee side, which needs all three ids from the invitation. If any one is empty, no
            // layout change or avatar is applied here.
            if (inventRequestId.isNotEmpty() && inventFromAccountId.isNotEmpty() && inventChannelId.isNotEmpty()) {
                mBinding.callOtherLayout.visibility = View.GONE
                mBinding.beCalledLayout.visibility = View.VISIBLE
                // This local userInfo shadows the field and holds the inviter's cached profile,
                // which may be null; getName then returns an empty string.
                val userInfo =
                    NIMClient.getService(UserService::class.java).getUserInfo(inventFromAccountId)
                if (callType == ChannelType.VIDEO.value) {
                    mBinding.topUserInfoLayout.visibility = View.VISIBLE
                    mBinding.otherCallLayout.visibility = View.GONE
                    mBinding.tvCallUser.text = getName(userInfo)
                    mBinding.tvCallComment.text = "邀请你视频通话"
                } else {
                    mBinding.topUserInfoLayout.visibility = View.GONE
                    mBinding.otherCallLayout.visibility = View.VISIBLE
                    mBinding.tvOtherCallUser.text = getName(userInfo)
                    mBinding.tvOtherCallTips.text = "邀请你音频通话"
                }
                if (userInfo != null && userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                    setAvatar(userInfo.avatar)
                } else {
                    setAvatar("")
                }
            }
        }
        // A caller in a video call sees a camera preview right away. checkPermission starts the
        // preview again once the camera is granted.
        if (!callReceived && callType == ChannelType.VIDEO.value) {
            setupPreviewVideo()
        }
        // Runs last, so the layout is already set when a granted permission starts ringing or
        // calling.
        checkPermission()
    }

    /**
     * Returns the profile name, falls back to the mobile field when the name is empty, and returns
     * an empty string for a null profile. For example, a profile with name "" and a mobile set
     * yields the mobile.
     */
    fun getName(userInfo: NimUserInfo?): String {
        return if (userInfo != null) {
            if (userInfo.name.isNotEmpty()) {
                userInfo.name
            } else {
                userInfo.mobile
            }
        } else {
            ""
        }
    }

    /**
     * With init true it changes nothing. Otherwise the large remote view is shown for VIDEO and
     * gone for any other type, so switching to audio hides it.
     */
    fun setViewAsType(type: Int, init: Boolean) {
        val visibility = if (type == ChannelType.VIDEO.value) View.VISIBLE else View.GONE
        if (!init) {
            mBinding.remoteVideoView.visibility = visibility
        }
    }

    private fun initClick() {
        val activity: Activity = this

        mBinding.btnCameraSwitch.setOnClickListener {
            videoCall!!.switchCamera()
        }

        // Flips the flag first, then applies it, so the SDK mute state, the flag and the icon stay
        // in step: the first tap mutes and shows the on icon.
        mBinding.btnCallMute.setOnClickListener{
            isMute = !isMute
            videoCall!!.muteLocalAudio(isMute)
            if (isMute) {
                mBinding.ivMute.imageResource = R.mipmap.icon_call_mute_on
            } else {
                mBinding.ivMute.imageResource = R.mipmap.icon_call_mute_off
            }
        }
        // Routes audio to the speaker when isSpeak becomes true and back to the earpiece when it
        // becomes false.
        mBinding.btnHandsFree.setOnClickListener{
            isSpeak = !isSpeak
            NERtcEx.getInstance().setSpeakerphoneOn(isSpeak)
            if (isSpeak) {
                mBinding.ivHandsFree.imageResource = R.mipmap.icon_hands_free_on
            } else {
                mBinding.ivHandsFree.imageResource = R.mipmap.icon_hands_free_off
            }
        }

        mBinding.btnCallCancel.setOnClickListener {
            // The same button has two roles. Once the call connects, onUserEnter or accept sets
            // the label to 挂断 and the tap hangs up; before that, it cancels the outgoing
            // invitation.
            if (mBinding.tvCancel.text == "挂断") {
                hungUpAndFinish()
            } else {
                videoCall!!.cancel(object : RequestCallback<Void?> {
                    override fun onSuccess(unused: Void?) {
                        cancelWindow()
                        finish()
                    }

                    override fun onFailed(code: Int) {
                        // When cancel fails with code 10410 the screen stays open. Any other
                        // failure or exception closes it just like a success.
                        if (code == 10410) {
                            return
                        }
                        cancelWindow()
                        finish()
                    }

                    override fun onException(throwable: Throwable) {
                        cancelWindow()
                        finish()
                    }
                })
            }
        }
        mBinding.btnAudioSwitch.setOnClickListener {
            // Asks the peer's side to switch to audio. Only on success are callType, the controls
            // and the avatar moved to the audio layout; on failure or exception the view stays as
            // it is.
            videoCall!!.switchCallType(
                ChannelType.AUDIO,
                object : RequestCallback<Void?> {
                    override fun onSuccess(unused: Void?) {
                        callType = ChannelType.AUDIO.value
                        setDialogViewAsType(callType)
                        setViewAsType(callType, false)
                        mBinding.otherCallLayout.visibility = View.VISIBLE
                        if (callReceived) {
                            val userInfo = NIMClient.getService(UserService::class.java)
                                .getUserInfo(inventFromAccountId)
                            // The callee shows the inviter from the local cache, and the caller
                            // shows userInfo.
                            mBinding.tvOtherCallUser.text = getName(userInfo!!)
                            if (userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                                setAvatar(userInfo.avatar)
                            } else {
                                setAvatar("")
                            }
                        } else {
                            mBinding.tvOtherCallUser.text = getName(userInfo!!)
                            if (userInfo != null && userInfo!!.avatar != null && userInfo!!.avatar.isNotEmpty()) {
                                setAvatar(userInfo!!.avatar)
                            } else {
                                setAvatar("")
                            }
                        }
                        mBinding.tvOtherCallTips.text = "正在通话中..."
                    }

                    override fun onFailed(code: Int) {}
                    override fun onException(throwable: Throwable) {}
                })
        }
        mBinding.btnBackground.setOnClickListener {
            // With the overlay permission the call shrinks to the floating window at once. Without
            // it, a confirm dialog offers to request the permission, and the user has to tap the
            // button again afterwards.
            if (XXPermissions.hasPermission(
                    activity,
                    Permission.SYSTEM_ALERT_WINDOW
                )
            ) {
                showWindow()
            } else {
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(
                        "悬浮窗权限未获取",
                        "你的手机没有授权小智精灵获得悬浮窗权限，视频通话最小化不能正常使用",
                        "",
                        "开启",
                        { getWindowPermission() },
                        {},
                        true
                    )
                    .show()
            }
        }
        // Accepts using the channel, inviter and request ids that came with the invitation.
        mBinding.btnBeCallAccept.setOnClickListener {
            accept(
                InviteParamBuilder(
                    inventChannelId,
                    inventFromAccountId,
                    inventRequestId
                )
            )
        }
        mBinding.btnBeCallCancel.setOnClickListener {
            val builder = InviteParamBuilder(
                inventChannelId,
                inventFromAccountId,
                inventRequestId
            )
            // A successful reject closes the screen. A failure closes it only for codes 10201,
            // 10202, 10404, 10408 and 10409; any other code leaves the screen open.
            videoCall!!.reject(builder, object : RequestCallback<Void?> {
                override fun onSuccess(unused: Void?) {
                    cancelWindow()
                    finish()
                }

                override fun onFailed(code: Int) {
                    if (code == 10201 || code == 10202 ||
                        code == 10404 || code == 10408 || code == 10409
                    ) {
                        finishOnFailed()
                    }
                }

                override fun onException(throwable: Throwable) {
                    finishOnFailed()
                }
            })
        }

        // Each tap swaps the pictures. The first tap draws the local camera in the large view and
        // the remote stream in the small one, and the next tap puts them back. The remote side
        // uses the account saved in userId by setupRemoteVideo.
        mBinding.localVideoView.setOnClickListener{
            isOther = !isOther
            if (isOther) {
                videoCall!!.setupLocalView(mBinding.remoteVideoView)
                mBinding.localVideoView.setScalingType(NERtcConstants.VideoScalingType.SCALE_ASPECT_FIT)
                videoCall!!.setupRemoteView(mBinding.localVideoView, userId)
            } else {
                videoCall!!.setupLocalView(mBinding.localVideoView)
                mBinding.remoteVideoView.setScalingType(NERtcConstants.VideoScalingType.SCALE_ASPECT_FIT)
                videoCall!!.setupRemoteView(mBinding.remoteVideoView, userId)
            }
        }
    }


    /**
     * 获取悬浮窗权限
     */
    private fun getWindowPermission() {
        // A grant does nothing further here; the floating window only appears the next time the
        // background button is tapped.
        XXPermissions.with(this)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermission {
                override fun hasPermission(
                    granted: MutableList<String>,
                    isAll: Boolean
                ) {
                }

                override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                    toast("请打开权限后使用")
                }
            })
    }

    /**
     * 显示悬浮窗
     */
    private fun showWindow() {
        // moveTaskToBack sends the whole task behind other apps, leaving the floating window as
        // the visible way back.
        if (xToast != null) {
            xToast!!.show()
            moveTaskToBack(true)
        }
    }

    /**
     * 取消悬浮窗
     */
    fun cancelWindow() {
        // Cancels only while the window is showing, so it can be called from onResume, onDestroy
        // and every finish path without a prior check.
        if (xToast != null) {
            if (xToast!!.isShow) {
                xToast!!.cancel()
            }
        }
    }

    /**
     * 挂断并结束此页面
     */
    private fun hungUpAndFinish() {
        // Stops both the incoming ring and the outgoing tone, then sends hangup for
        // currentChannelId. The result of the hangup is ignored.
        AvChatSoundPlayer.instance().stop(AvChatSoundPlayer.RingerTypeEnum.RING)
        AvChatSoundPlayer.instance().stop(AvChatSoundPlayer.RingerTypeEnum.CONNECTING)
        videoCall!!.hangup(currentChannelId, object : RequestCallback<Void?> {
            override fun onSuccess(unused: Void?) {}
            override fun onFailed(code: Int) {}
            override fun onException(throwable: Throwable) {}
        })
        // The close is posted instead of run inline, so it happens after the current click,
        // callback or lifecycle method returns. It does not wait for hangup's result.
        handler.post {
            cancelWindow()
            finish()
        }
    }

    fun finishOnFailed() {
        // Leaves the RTC channel and ignores the outcome. An exception from leave is caught so
        // that the window is still removed and the screen still finishes.
        try {
            NertcVideoCall.sharedInstance().leave(object : RequestCallback<Void?> {
                override fun onSuccess(unused: Void?) {}
                override fun onFailed(code: Int) {}
                override fun onException(throwable: Throwable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cancelWindow()
        finish()
    }

    private fun checkPermission() {
        XXPermissions.with(this)
            .permission(
                Permission.CAMERA,
                Permission.RECORD_AUDIO
            )
            .request(object : OnPermission {
                // If only one of camera and microphone is granted, the screen stays open with no
                // ringing or calling. Both are needed to reach callIn or callOut.
                override fun hasPermission(list: List<String>, isAll: Boolean) {
                    if (!isAll) {
                        return
                    }
                    // For video, the front camera is configured and the preview started before
                    // ringing or calling.
                    if (callType == ChannelType.VIDEO.value) {
                        val videoConfig = NERtcVideoConfig()
                        videoConfig.frontCamera = true
                        NERtcEx.getInstance().setLocalVideoConfig(videoConfig)
                        setupPreviewVideo()
                    }
                    if (callReceived) { //被动方
                        callIn()
                    } else { //主动方
                        callOut()
                    }
                }

                // On denial, the popup's first option finishes the screen. The second opens this
                // app's system settings page and then finishes, so the call is not resumed after
                // the user returns.
                override fun noPermission(list: List<String>, quick: Boolean) {
                    XPopup.Builder(this@AvCallActivity)
                        .asCustom(
                            PermissionPopup(
                                this@AvCallActivity,
                                "权限申请",
                                "在设置-应用-小智精灵中开启摄像头麦克风权限，以正常使用音视频通话功能",
                                object : OnSelectListener {
                                    override fun onSelect(position: Int) {
                                        when (position) {
                                            0 -> { //取消
                                                finish()
                                            }
                                            1 -> { //确定
                                                val intent = Intent()
                                                intent.action =
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                intent.data =
                                                    Uri.parse("package:$packageName")
                                                startActivity(intent)
                                                finish()
                                            }
                                        }
                                    }
                                })
                        )
                        .show()
                }
            })
    }


    /**
     * 被叫方
     */
    private fun callIn() {
        // The incoming ring starts at once, before the inviter's profile is fetched from the
        // server for the name and avatar.
        AvChatSoundPlayer.instance().play(AvChatSoundPlayer.RingerTypeEnum.RING)
        val list: MutableList<String> = ArrayList()
        list.add(inventFromAccountId)
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(list).setCallback(object : RequestCallback<List<NimUserInfo>> {
                override fun onSuccess(list: List<NimUserInfo>) {
                    // An empty result, a failure or an exception leave the names set by initData
                    // in place. A result also sets inviterNickname, which setDialogViewAsType
                    // later uses.
                    if (!list.isEmpty()) {
                        val userInfo = list[0]
                        inviterNickname = getName(userInfo)
                        if (callType == ChannelType.VIDEO.value) {
                            mBinding.topUserInfoLayout.visibility = View.VISIBLE
                            mBinding.otherCallLayout.visibility = View.GONE
                            mBinding.tvCallUser.text = inviterNickname
                            mBinding.tvCallComment.text = "邀请您视频通话"
                            if (userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                                setAvatar(userInfo.avatar)
                            } else {
                                setAvatar("")
                            }
                        } else if (callType == ChannelType.AUDIO.value) {
                            mBinding.topUserInfoLayout.visibility = View.GONE
                            mBinding.otherCallLayout.visibility = View.VISIBLE
                            mBinding.tvOtherCallUser.text = inviterNickname
                            mBinding.tvOtherCallTips.text = "邀请您语音通话"
                            if (userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                                setAvatar(userInfo.avatar)
                            } else {
                                setAvatar("")
                            }
                        }
                    }
                }

                override fun onFailed(code: Int) {}
                override fun onException(throwable: Throwable) {}
            })
    }

    /**
     * Chooses the target view by the current callType: the top-bar image for video and the
     * centered image for anything else. It must run after initData because it uses options with
     * !!.
     */
    fun setAvatar(url: String?) {
        if (callType == ChannelType.VIDEO.value) {
            Glide.with(this)
                .load(url)
                .apply(options!!)
                .into(mBinding.ivCallUser)
        } else {
            Glide.with(this)
                .load(url)
                .apply(options!!)
                .into(mBinding.ivOtherCallUser)
        }
    }

    /**
     * 主叫方
     */
    private fun callOut() {
        AvChatSoundPlayer.instance().play(AvChatSoundPlayer.RingerTypeEnum.CONNECTING)
        // Turns the stored int back into a ChannelType for the invitation.
        val type = ChannelType.retrieveType(callType)
        val customInfo = JSONObject()
        try {
            customInfo.putOpt("key", "call")
            customInfo.putOpt("value", "testValue")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Invites callOutUser from the logged-in account, passing the JSON text as the call's
        // custom info.
        videoCall!!.call(
            callOutUser, NimCache.getAccount(),
            type, customInfo.toString(), object : JoinChannelCallBack {
                override fun onJoinChannel(channelFullInfo: ChannelFullInfo) {
                    // Stores the channel created by the call, so that a later hangup targets it
                    // instead of the empty id from the intent.
                    currentChannelId = channelFullInfo.channelBaseInfo.channelId
                }

                override fun onJoinFail(msg: String, rescode: Int) {
                    // When the join fails with rescode 10201 the screen stays open; any other
                    // rescode closes it through finishOnFailed.
                    if (rescode == 10201) {
                        return
                    }
                    finishOnFailed()
                }
            })
        //设置本地视频使用前置摄像头
        val videoConfig = NERtcVideoConfig()
        videoConfig.frontCamera = true
        // This runs right after call is issued and does not wait for onJoinChannel.
        NERtc.getInstance().setLocalVideoConfig(videoConfig)
    }

    /**
     * 接听
     *
     * @param invitedParamBuilder 接听参数
     */
    private fun accept(invitedParamBuilder: InviteParamBuilder) {
        videoCall!!.accept(
            invitedParamBuilder,
            NimCache.getAccount(),
            object : JoinChannelCallBack {
                // For video, the callee hides the invitation layouts, shows the in-call controls,
                // relabels the cancel button so it hangs up, turns the speaker on and binds the
                // inviter's stream before its own camera. For audio, only the background button
                // and the status text change here.
                override fun onJoinChannel(channelFullInfo: ChannelFullInfo) {
                    if (callType == ChannelType.VIDEO.value) {
                        mBinding.topUserInfoLayout.visibility = View.GONE
                        mBinding.beCalledLayout.visibility = View.GONE
                        mBinding.callOtherLayout.visibility = View.VISIBLE
                        mBinding.btnAudioSwitch.visibility = View.VISIBLE
                        mBinding.btnCallCancel.visibility = View.VISIBLE
                        mBinding.btnCameraSwitch.visibility = View.VISIBLE
                        mBinding.btnBackground.visibility = View.VISIBLE
                        mBinding.tvCancel.text = "挂断"
                        NERtcEx.getInstance().setSpeakerphoneOn(true)
                        setupRemoteVideo(inventFromAccountId)
                        setupLocalVideo()
                    } else {
                        mBinding.btnBackground.visibility = View.VISIBLE
                        mBinding.tvOtherCallTips.text = "正在通话中..."
                    }
                }

                override fun onJoinFail(msg: String, rescode: Int) {
                    // A 408 closes the screen at once. The five listed codes close it after
                    // DELAY_TIME, with a toast for 10201 and 10202 only. Any other code leaves the
                    // screen open.
                    if (rescode == 408) {
                        handler.post { finishOnFailed() }
                        return
                    }
                    if (rescode == 10201 || rescode == 10202 || rescode == 10404 || rescode == 10408 || rescode == 10409) {
                        if (rescode == 10201 || rescode == 10202) {
                            toast("对方已经掉线")
                        }
                        handler.postDelayed({ finishOnFailed() }, DELAY_TIME.toLong())
                    }
                }
            })
    }


    private fun setupPreviewVideo() {
        // Before the peer joins, the caller's own camera preview is drawn in the large view;
        // setupRemoteVideo later binds the peer's stream to that same view.
        mBinding.remoteVideoView.visibility = View.VISIBLE
        NERtc.getInstance().setupLocalVideoCanvas(mBinding.remoteVideoView)
        NERtc.getInstance().startVideoPreview()
    }

    private fun setupLocalVideo() {
        mBinding.localVideoView.visibility = View.VISIBLE
        videoCall!!.setupLocalView(mBinding.localVideoView)
    }

    private fun setupLocalAudio() {
        NERtc.getInstance().enableLocalAudio(true)
    }

    private fun setupRemoteVideo(uid: String) {
        // Stores the account so that the view-swap tap can rebind this peer's stream.
        userId = uid
        mBinding.remoteVideoView.visibility = View.VISIBLE
        mBinding.remoteVideoView.setScalingType(NERtcConstants.VideoScalingType.SCALE_ASPECT_FIT)
        videoCall!!.setupRemoteView(mBinding.remoteVideoView, uid)
    }

    /**
     * Receives the call events from the shared NertcVideoCall. It is registered in initData and
     * removed in onDestroy, so it only acts while this screen exists.
     */
    private val callingDelegate: NertcCallingDelegate = object : NertcCallingDelegate {
        override fun onDisconnect(res: Int) {
            // A dropped connection stops any tone and closes the screen without sending a hangup.
            AvChatSoundPlayer.instance().stop()
            finish()
        }

        override fun onInvited(invitedInfo: InvitedInfo) {}
        // The peer joined, so the tones stop and the screen moves to the in-call state with the
        // hang-up label and a running timer. Audio enables the microphone; video binds the remote
        // stream and then the local one and turns the speaker on.
        override fun onUserEnter(userId: String) {
            AvChatSoundPlayer.instance().stop()
            if (callType == ChannelType.AUDIO.value) {
                mBinding.topUserInfoLayout.visibility = View.GONE
                mBinding.beCalledLayout.visibility = View.GONE
                mBinding.btnBackground.visibility = View.VISIBLE
                setDialogViewAsType(callType)
                mBinding.tvCancel.text = "挂断"
                mBinding.tvOtherCallTips.text = "正在通话中..."
                setupLocalAudio()
                setTime()
            } else {
                mBinding.topUserInfoLayout.visibility = View.GONE
                mBinding.btnBackground.visibility = View.VISIBLE
                setupRemoteVideo(userId)
                setupLocalVideo()
                NERtcEx.getInstance().setSpeakerphoneOn(true)
                setDialogViewAsType(callType)
                mBinding.tvCancel.text = "挂断"
                setTime()
            }

        }

        // This callback and the next two share onCallEnd and differ only in the toast text.
        override fun onCallEnd(userId: String) {
            onCallEnd(userId, "对方已经挂断")
        }

        override fun onUserLeave(userId: String) {
            onCallEnd(userId, "对方已经离开")
        }

        override fun onUserDisconnect(userId: String) {
            onCallEnd(userId, "对方已经离开")
        }

        override fun onRejectByUserId(userId: String?) {
            // Only the caller reacts to a reject, and not once the activity is destroyed. The
            // finish is posted first and the reject tone starts afterwards.
            if (isDestroyed || callReceived) {
                return
            }
            toast("对方已经拒绝")
            handler.postDelayed({ finish() }, DELAY_TIME.toLong())
            AvChatSoundPlayer.instance().play(AvChatSoundPlayer.RingerTypeEnum.PEER_REJECT)
        }

        override fun onUserBusy(userId: String?) {
            // Same rule as onRejectByUserId: only a live caller screen reacts, with the busy tone.
            if (isDestroyed || callReceived) {
                return
            }
            toast("对方占线")
            handler.postDelayed({ finish() }, DELAY_TIME.toLong())
            AvChatSoundPlayer.instance().play(AvChatSoundPlayer.RingerTypeEnum.PEER_BUSY)
        }

        override fun onJoinChannel(accId: String?, uid: Long, channelName: String?, rtcChannelId: Long) {}

        override fun onCancelByUserId(userId: String?) {
            // The reverse role: only a live callee screen reacts when the caller withdraws the
            // invitation.
            if (isDestroyed || !callReceived) {
                return
            }
            toast("对方取消")
            handler.postDelayed({ finish() }, DELAY_TIME.toLong())
            AvChatSoundPlayer.instance().stop()
        }

        override fun onCameraAvailable(userId: String, isVideoAvailable: Boolean) {
            // When the peer's camera turns on, both views are rebound. When it turns off, nothing
            // changes.
            if (isVideoAvailable) {
                setupRemoteVideo(userId)
                setupLocalVideo()
            }
        }

        override fun onAudioAvailable(userId: String, isAudioAvailable: Boolean) {
            // In a video call, peer audio coming on rebinds both video views. In an audio call, it
            // enables the local microphone.
            if (callType == ChannelType.VIDEO.value) {
                if (isAudioAvailable) {
                    setupRemoteVideo(userId)
                    setupLocalVideo()
                }
            } else if (isAudioAvailable) {
                setupLocalAudio()
            }
        }

        override fun onVideoMuted(userId: String, isMuted: Boolean) {}
        override fun onAudioMuted(userId: String?, isMuted: Boolean) {}
        // Mirrors the success path of the audio-switch button, so a switch made by either side
        // leaves both screens in the same layout.
        override fun onCallTypeChange(channelType: ChannelType?) {
            callType = channelType!!.value
            setDialogViewAsType(callType)
            setViewAsType(callType, false)
            mBinding.otherCallLayout.visibility = View.VISIBLE
            if (callReceived) {
                val userInfo = NIMClient.getService(UserService::class.java)
                    .getUserInfo(inventFromAccountId)
                mBinding.tvOtherCallUser.text = getName(userInfo!!)
                if (userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                    setAvatar(userInfo.avatar)
                } else {
                    setAvatar("")
                }
            } else {
                mBinding.tvOtherCallUser.text = getName(userInfo!!)
                if (userInfo != null && userInfo!!.avatar != null && userInfo!!.avatar.isNotEmpty()) {
                    setAvatar(userInfo!!.avatar)
                } else {
                    setAvatar("")
                }
            }
            mBinding.tvOtherCallTips.text = "正在通话中..."
        }

        override fun onError(errorCode: Int, errorMsg: String, needFinish: Boolean) {
            // Only errors that the SDK flags with needFinish stop the tones and close the screen;
            // others are ignored.
            if (needFinish) {
                AvChatSoundPlayer.instance().stop()
                this@AvCallActivity.finish()
            }
        }

        override fun timeOut() {
            // The toast wording depends on the role. Either way the no-response tone plays until
            // the posted finish stops it.
            if (callReceived) {
                toast("对方无响应")
            } else {
                toast("呼叫超时")
            }
            AvChatSoundPlayer.instance().play(AvChatSoundPlayer.RingerTypeEnum.NO_RESPONSE)
            handler.postDelayed({
                AvChatSoundPlayer.instance().stop()
                this@AvCallActivity.finish()
            }, DELAY_TIME.toLong())
        }

        override fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {
            // The first decoded frame rebinds the remote view for this user and then the local
            // one.
            setupRemoteVideo(userId!!)
            setupLocalVideo()
        }

        override fun onUserNetworkQuality(networkQualities: Array<Entry<String, Int>>?) {
            if (networkQualities != null && networkQualities.isNotEmpty()) {
                for (networkQualityInfo in networkQualities) {
                    // Every entry at or above 4 raises its own toast. For example, two entries
                    // with values 4 and 5 give two toasts in one callback.
                    if (networkQualityInfo.value >= 4) {
                        toast("对方网络质量差")
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back never closes the call directly. The confirm dialog's confirm button hangs up, and
        // its cancel button keeps the call.
        showExitDialog()
    }

    private fun showExitDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("结束通话", "您确定要结束通话？", "取消", "确定", {
                hungUpAndFinish()
            }, {}, false)
            .show()
    }

    private fun setTime() {
        mBinding.callTimeLayout.visibility = View.VISIBLE
        // Setting the base to the current elapsed time makes the chronometer count from zero each
        // time a peer enters.
        mBinding.tvChatTime.base = SystemClock.elapsedRealtime() //计时器清零
        mBinding.tvChatTime.start()
    }

    override fun onDestroy() {
        // Removing queued work first stops a delayed finish or finishOnFailed from running after
        // this point.
        handler.removeCallbacksAndMessages(null)
        if (videoCall != null) {
            videoCall!!.removeDelegate(callingDelegate)
        }
        //销毁屏幕视频流
        if (callType == ChannelType.VIDEO.value ||
            intent.getIntExtra("invent_channel_type", ChannelType.VIDEO.value) == ChannelType.VIDEO.value
        ) {
            // The video views are released for calls that started as video or are video at
            // destroy time.
            mBinding.remoteVideoView.release()
            mBinding.localVideoView.release()
        }
        mBinding.tvChatTime.stop()
        // The window is hidden before it is recycled.
        cancelWindow()
        if (xToast != null) {
            xToast!!.recycle()
        }
        MainApplication.avStatus = false

        if (manager != null) {
            // Cancels this screen's notification by id. cancelAll then removes every other
            // notification this app has posted.
            manager!!.cancel(NOTIFICATION_ID)
            manager!!.cancelAll()
        }

        super.onDestroy()
    }

    /**
     * Shared end handler for the peer hanging up, leaving or disconnecting.
     */
    private fun onCallEnd(userId: String, tip: String) {
        // Ignores events after destruction and events about the logged-in account itself. For
        // example, with own account "a", a leave by "b" shows the toast and finishes, while a
        // leave by "a" does nothing.
        if (isDestroyed || NimCache.getAccount() == userId) { //不是自己退出并且页面存在
            return
        }
        toast(tip)
        handler.postDelayed({ finish() }, DELAY_TIME.toLong())
        AvChatSoundPlayer.instance().stop()
    }
}
