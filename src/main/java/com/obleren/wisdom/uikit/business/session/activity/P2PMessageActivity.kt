/*
 * Runs a one-to-one chat screen on the NetEase IM SDK. init builds one Container that is shared by
 * the message list panel and the input panel. It then subscribes to SDK observers and EventBus,
 * and onDestroy removes those subscriptions. Incoming messages go to the list panel, which then
 * sends read receipts. Outgoing messages arrive through the ModuleProxy sendMessage callback, are
 * filtered by the intent's customization, get push text and are sent. If the peer's user extension
 * marks it as service "2", the first successful send starts a countdown of about three minutes.
 * When the countdown ends, it calls the view model unless an incoming message or destruction has
 * set isStop first.
 */
package com.obleren.wisdom.uikit.business.session.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.text.TextUtils
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.robot.model.RobotAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.chat.event.CloseChatRoomEvent
import com.obleren.wisdom.databinding.NimMessageActivityBinding
import com.obleren.wisdom.event.LiveRoomSendMessageEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.consult.vm.ConsultViewModel
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.contact.ContactChangedObserver
import com.obleren.wisdom.uikit.api.model.main.OnlineStateChangeObserver
import com.obleren.wisdom.uikit.api.model.session.SessionCustomization
import com.obleren.wisdom.uikit.api.model.user.UserInfoObserver
import com.obleren.wisdom.uikit.business.ait.AitManager
import com.obleren.wisdom.chat.preference.UserPreferences
import com.obleren.wisdom.uikit.business.session.actions.BaseAction
import com.obleren.wisdom.uikit.business.session.actions.ImageAction
import com.obleren.wisdom.uikit.business.session.actions.LocationAction
import com.obleren.wisdom.uikit.business.session.actions.VideoAction
import com.obleren.wisdom.uikit.business.session.audio.MessageAudioControl
import com.obleren.wisdom.uikit.business.session.module.Container
import com.obleren.wisdom.uikit.business.session.module.ModuleProxy
import com.obleren.wisdom.uikit.business.session.module.input.InputPanel
import com.obleren.wisdom.uikit.business.session.module.list.MessageListPanelEx
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.uikit.common.CommonUtil
import com.obleren.wisdom.uikit.impl.NimUIKitImpl
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.concurrent.thread

class P2PMessageActivity : BaseActivity<NimMessageActivityBinding>(), ModuleProxy {

    /**
     * Lets only one successful send start the countdown. It is cleared only when isService is
     * already true at that moment, so sends made before the user-info fetch returns leave it set.
     */
    private var isFirstMessage = true

    private var account: String = ""
    private var userName: String = ""
    /**
     * When not empty, this overrides every display name that setToolbarTitle receives.
     */
    private var serviceName: String = ""

    // modules
    private var inputPanel: InputPanel? = null
    private var messageListPanel: MessageListPanelEx? = null

    // data
    private var customization: SessionCustomization? = null
    /**
     * Gates the typing indicator in showCommandMessage, so typing notifications that arrive while
     * paused are dropped.
     */
    private var isResume = false

    /**
     * Created on first access, which in practice is the first getResult call after a countdown.
     */
    val viewModel: ConsultViewModel by lazy {
        ViewModelProvider(this).get(ConsultViewModel::class.java)
    }

    // ait manager
    private var aitManager: AitManager? = null

    // sensor manager
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null

    /**
     * Written asynchronously by the fetchUserInfo callback in init and stays false until that
     * callback succeeds. A send that completes earlier cannot start the countdown.
     */
    private var isService = false
    /**
     * Set by every incoming message batch and by onDestroy, and never reset to false. Once any
     * message arrives, no later countdown reaches getResult.
     */
    private var isStop = false

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, getMBinding().toolbar)
        ImmersionBar.with(this).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()

        parseIntent()
        // Optional message passed by start; it is given to the list panel along with the
        // container.
        val anchor = intent.getSerializableExtra("anchor") as IMMessage?

        val container = Container(this, account, SessionTypeEnum.P2P, this, true)
        // When the panels already exist, they are reloaded with the new container instead of being
        // rebuilt, so their views stay attached to the same layout.
        if (messageListPanel == null) {
            messageListPanel = MessageListPanelEx(container, getMBinding().messageActivityLayout, anchor, false, false)
        } else {
            messageListPanel!!.reload(container, anchor)
        }

        if (inputPanel == null) {
            inputPanel = InputPanel(container, getMBinding().messageActivityLayout, getActionList())
            inputPanel!!.setCustomization(customization)
        } else {
            inputPanel!!.reload(container, customization)
        }

        // Robot mode is switched on only when the robot provider returns a robot for this account.
        inputPanel!!.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(account) != null)

        customization?.run {
            messageListPanel!!.setChattingBackground(backgroundUri, backgroundColor)
        }

        // Only the first returned entry is checked. Its extension map must contain the key
        // "service" with the exact value "2". Failures and exceptions are ignored, so isService
        // stays false.
        NIMClient.getService(UserService::class.java).fetchUserInfo(arrayListOf(account))
            .setCallback(object : RequestCallback<List<NimUserInfo?>> {
                override fun onSuccess(nimUserInfos: List<NimUserInfo?>?) {
                    if (nimUserInfos != null && nimUserInfos.isNotEmpty()) {
                        val userInfo: NimUserInfo = nimUserInfos[0]!!
                        userInfo.extensionMap?.run {
                            if (containsKey("service") && get("service") == "2") {
                                isService = true
                            }
                        }
                    }
                }

                override fun onFailed(i: Int) {
                }

                override fun onException(throwable: Throwable?) {
                }
            })

        // ait manager
        initAitManager()

        // sensor manager
        initSensor()

        // 加载用户名
        requestBuddyInfo()
        // Paired with registerObservers(false) in onDestroy. Both calls must see the same option
        // values so that each observer that was added is also removed.
        registerObservers(true)

        getMBinding().btnDetail.setOnClickListener {
            PersonInfoActivity.start(this, account)
        }
    }

    private fun parseIntent() {
        // A missing extra becomes the text "null" through toString, not an empty string. For
        // "name", that text counts as non-empty in setToolbarTitle.
        account = intent.getStringExtra("account").toString()
        serviceName = intent.getStringExtra("name").toString()
        customization = intent.getSerializableExtra("customization") as SessionCustomization?
    }

    private fun requestBuddyInfo() {
        run {
            // The resolved name can be discarded by setToolbarTitle when serviceName is set.
            var displayName: String = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P)
            setToolbarTitle(displayName)
        }

    }

    /**
     * One flag drives both subscribing and unsubscribing. The online-state and receipt observers
     * are only touched when their options are enabled at call time.
     */
    private fun registerObservers(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(commandObserver, register)
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register)
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register)
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable()
                .registerOnlineStateChangeListeners(onlineStateChangeObserver, register)
        }

        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(incomingMessageObserver, register)

        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeMessageReceipt(messageReceiptObserver, register)
        }
        if (register) {
            EventBus.getDefault().register(this)
        } else {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The three built-in actions always come first, in this order: image, video, location. Any
     * actions from the customization are appended after them.
     */
    private fun getActionList(): List<BaseAction> {
        val actions: MutableList<BaseAction> = ArrayList()
        actions.add(ImageAction())
        actions.add(VideoAction())
        actions.add(LocationAction())
        if (customization != null && customization!!.actions != null) {
            actions.addAll(customization!!.actions!!)
        }
        return actions
    }

    /**
     * Must run after the input panel exists, because the manager and the panel are wired to each
     * other: the panel's text watcher feeds the manager, and the manager reports text changes back
     * to the panel.
     */
    private fun initAitManager() {
        val options = NimUIKitImpl.getOptions()
        if (options.aitEnable) {
            aitManager = AitManager(this, null, options.aitIMRobot)
            inputPanel!!.addAitTextWatcher(aitManager!!)
            aitManager!!.setTextChangeListener(inputPanel)
        }
    }

    /**
     * An empty batch returns before isStop is touched, so it does not cancel a running countdown.
     */
    private fun onMessageIncoming(messages: List<IMMessage>) {
        if (CommonUtil.isEmpty(messages)) {
            return
        }
        // Any received message, whatever its content, stops a running countdown at its next tick.
        isStop = true
        messageListPanel!!.onIncomingMessage(messages)
        messageListPanel!!.sendReceipt()
    }

    /**
     * ***************************** 命令消息 **************************************
     */
    private val commandObserver = Observer<CustomNotification> { message ->
        if (account == message.sessionId && message.sessionType == SessionTypeEnum.P2P) {
            // Notifications from other sessions, or from non-P2P sessions with the same id, are
            // ignored.
            showCommandMessage(message)
        }
    }

    /**
     * The content is read as JSON, and only an integer "id" of 1 has an effect. For example,
     * {"id":1} shows the typing text for three seconds. Any other id, or a parse error, which is
     * caught and printed, leaves the title unchanged.
     */
    private fun showCommandMessage(message: CustomNotification) {
        if (!isResume) {
            return
        }

        var content = message.content
        try {
            val json = JSON.parseObject(content)
            var id = json.getIntValue("id")
            if (id == 1) {
                getMBinding().toolbar.setTitle("对方正在输入...")
                // Each notification starts its own thread. Two notifications one second apart
                // restore the title at the third and fourth seconds, both times to whatever
                // userName holds then.
                Thread { // 还原标题
                    try {
                        Thread.sleep(3000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        getMBinding().toolbar.setTitle(userName) // 还原标题
                    }
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ************************ 用户资料变更刷新title ***************************
     */
    private val userInfoObserver = UserInfoObserver { accounts ->
        if (accounts.contains(account)) {
            // Only updates that include this chat's account refresh the title.
            requestBuddyInfo()
        }
    }

    /**
     * **************************** 联系人资料变更 ******************************
     */
    private val friendDataChangedObserver: ContactChangedObserver = object : ContactChangedObserver {
        /**
         * 添加或更新好友回调
         */
        override fun onAddedOrUpdatedFriends(accounts: List<String>) {
            // The accounts list is not checked, so any friend change refreshes this title. The
            // same holds for the three callbacks below.
            var displayName: String = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P)
            setToolbarTitle(displayName)
        }

        /**
         * 删除好友回调
         *
         * @param accounts 删除的好友帐号
         */
        override fun onDeletedFriends(accounts: List<String>) {
            var displayName: String = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P)
            setToolbarTitle(displayName)
        }

        /**
         * 增加黑名单回调
         */
        override fun onAddUserToBlackList(accounts: List<String>) {
            var displayName: String = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P)
            setToolbarTitle(displayName)
        }

        /**
         * 移除黑名单的回调
         */
        override fun onRemoveUserFromBlackList(accounts: List<String>) {
            var displayName: String = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P)
            setToolbarTitle(displayName)
        }
    }

    private val onlineStateChangeObserver = OnlineStateChangeObserver { accounts ->
        if (!accounts.contains(account)) {
        }
    }

    /**
     * 消息接收观察者
     */
    private var incomingMessageObserver: Observer<List<IMMessage>> = Observer<List<IMMessage>> { messages ->
        onMessageIncoming(messages)
    }

    /**
     * 消息状态变化观察者
     */
    private val messageReceiptObserver = Observer<List<MessageReceipt>> { messageListPanel!!.receiveReceipt() }

    /**
     * ***************************** 输入框群组响应 **************************************
     */
    override fun onInputPanelExpand() {
        // Keeps the newest message visible when the input panel grows.
        messageListPanel!!.scrollToBottom()
    }

    override fun shouldCollapseInputPanel() {
        inputPanel!!.collapse(false)
    }

    override fun isLongClickEnabled(): Boolean {
        // Long clicks on list items are refused while the input panel is recording.
        return !inputPanel!!.isRecording
    }

    /**
     * Does nothing when @-mentions are disabled. In session mode, the clicked message's attachment
     * is cast to RobotAttachment, and that robot is inserted as a mention at the current cursor
     * position.
     */
    override fun onItemFooterClick(message: IMMessage?) {
        if (aitManager == null) {
            return
        }
        if (messageListPanel!!.isSessionMode()) {
            val info = message!!.attachment as RobotAttachment
            val robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(info.getFromRobotAccount())
            aitManager!!.insertAitRobot(robot.account, robot.name, inputPanel!!.getEditSelectionStart())
        }
    }

    /**
     * ******************************** 生命周期 ********************************
     */
    override fun onResume() {
        super.onResume()

        isResume = true

        // sensor
        if (sensorManager != null && proximitySensor != null) {
            // The proximity listener is active only between onResume and onPause, and only if the
            // device has the sensor.
            sensorManager?.registerListener(sensorEventListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        messageListPanel!!.onResume()
        // Marks this P2P session as the one being viewed. onPause resets it to none.
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.P2P)
        // While this screen is in front, the volume keys act on the voice-call stream.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)
    }

    override fun onPause() {
        super.onPause()

        isResume = false

        if (sensorManager != null && proximitySensor != null) {
            sensorManager!!.unregisterListener(sensorEventListener)
        }
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        inputPanel!!.onPause()
        messageListPanel!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the SDK and EventBus subscriptions made in init.
        registerObservers(false)
        // Ends a running countdown thread at its next tick, and blocks its final UI-thread call.
        isStop = true
        messageListPanel!!.onDestroy()
        if (inputPanel != null) {
            inputPanel!!.onDestroy()
        }
        if (aitManager != null) {
            aitManager!!.reset()
        }
    }

    override fun onBackPressed() {
        // Back is consumed in stages: first by collapsing the input panel, then by the list panel,
        // and only then by finishing the screen.
        if (inputPanel!!.collapse(true)) {
            return
        }

        if (messageListPanel!!.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    /**
     * Only text messages for this account in a P2P session are appended to the list. Nothing is
     * sent through the SDK here.
     */
    @Subscribe
    public fun sendMessageEvent(event: LiveRoomSendMessageEvent?) {
        if (event != null && event.account == account &&
            event.sessionType == SessionTypeEnum.P2P &&
            event.message.msgType == MsgTypeEnum.text
        ) {
            messageListPanel!!.onMsgSend(event.message)
        }
    }

    /**
     * ***************************** sensor  **************************************
     */
    private fun initSensor() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // A reading of exactly 0 forces earpiece playback. Any other reading restores the
            // user's saved earpiece preference.
            val value = event.values[0]
            if (value == 0.0f) {

                MessageAudioControl.getInstance(this@P2PMessageActivity).setEarPhoneModeEnable(true)
            } else {
                MessageAudioControl.getInstance(this@P2PMessageActivity)
                    .setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable())
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    @Subscribe
    public fun closeChatRoom(event: CloseChatRoomEvent) {
        // Local history for this session is cleared only when the event carries the service flag.
        // The screen finishes in every case.
        if (event.isService) {
            //关闭房间清除消息
            NIMClient.getService(MsgService::class.java).clearChattingHistory(account, SessionTypeEnum.P2P)
        }
        finish()
    }

    // 动态更新 toolbar title
    fun setToolbarTitle(title: CharSequence) {
        // For example, if serviceName is "Support", every later title update shows "Support", and
        // userName, which the typing indicator restores, also becomes "Support".
        if (serviceName.length == 0) {
            userName = title.toString()
            getMBinding().toolbar.setTitle(userName)
        } else {
            userName = serviceName!!
            getMBinding().toolbar.setTitle(userName)
        }
    }

    /**
     * The result is forwarded to the mention manager, if present, then to the input panel, then to
     * the list panel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (aitManager != null) {
            aitManager!!.onActivityResult(requestCode, resultCode, data)
        }
        inputPanel!!.onActivityResult(requestCode, resultCode, data)
        messageListPanel!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A refused message is never sent. Instead, a local tip saying it cannot be sent is saved. In
     * both paths the original message is appended to the list and the mention state is reset, and
     * the method always returns true.
     */
    override fun sendMessage(msg: IMMessage): Boolean {
        if (isAllowSendMessage(msg)) {
            appendPushConfig(msg)
            NIMClient.getService(MsgService::class.java).sendMessage(msg, false).setCallback(object :
                RequestCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    // Runs on the SDK callback. The countdown starts only for a service peer, and
                    // only once.
                    if (isFirstMessage && isService) {
                        counter()
                        isFirstMessage = false
                    }
                }

                override fun onFailed(code: Int) {
                    sendFailWithBlackList(code, msg)
                }

                override fun onException(exception: Throwable) {
                }
            })
        } else {
            val tip = MessageBuilder.createTipMessage(msg.sessionId, msg.sessionType)
            tip.content = "该消息无法发送"
            // Marked successful so the tip does not show as failed.
            tip.status = MsgStatusEnum.success
            NIMClient.getService(MsgService::class.java).saveMessageToLocal(tip, false)
        }
        messageListPanel!!.onMsgSend(msg)
        if (aitManager != null) {
            aitManager!!.reset()
        }
        return true
    }

    // 是否允许发送消息
    private fun isAllowSendMessage(message: IMMessage): Boolean {
        // Uses the customization from the intent. Without one every message is allowed.
        return customization?.isAllowSendMessage(message) ?: true
    }

    /**
     * Without a provider the message is left as it is. Empty push content and a null payload are
     * not applied either, so any earlier values are kept.
     */
    private fun appendPushConfig(message: IMMessage) {
        val provider = NimUIKitImpl.getCustomPushContentProvider() ?: return
        val content = provider.getPushContent(message)
        val payload = provider.getPushPayload(message)
        if (!TextUtils.isEmpty(content)) {
            message.pushContent = content
        }
        if (payload != null) {
            message.pushPayload = payload
        }
    }

    /**
     * Any failure code other than 7101 leaves the message in its failed state, with no extra tip.
     */
    private fun sendFailWithBlackList(code: Int, msg: IMMessage) {
        // 7101: 被对方拉入黑名单
        if (code == 7101) {
            // 如果被对方拉入黑名单，发送的消息前不显示重发红点
            msg.status = MsgStatusEnum.success
            NIMClient.getService(MsgService::class.java).updateIMMessageStatus(msg)
            messageListPanel!!.refreshMessageList()
            // 同时，本地插入被对方拒收的tip消息
            val tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType())
            tip.content = getString(R.string.black_list_send_tip)
            tip.status = MsgStatusEnum.success
            val config = CustomMessageConfig()
            // The tip does not raise the session's unread count; it is saved with notify set to
            // true, so observers see it.
            config.enableUnreadCount = false
            tip.config = config
            NIMClient.getService(MsgService::class.java).saveMessageToLocal(tip, true)
        }
    }

    /**
     * i starts at 180 and is decremented before each check. The loop ends only after i reaches -1,
     * so it sleeps 181 times, about 181 seconds. If isStop is set, the loop breaks early, and the
     * isStop check on the UI thread then suppresses getResult.
     */
    private fun counter() {
        thread {
            var i = 180
            do {
                i--
                if (isStop) {
                    break
                }
                Thread.sleep(1000)
            } while (i >= 0)
            runOnUiThread {
                if (!isStop) {
                    getResult(account)
                }
            }
        }
    }

    /**
     * The success callback does nothing. Code 1001 clears the stored user, logs out and returns to
     * MainActivity. Any other code shows the server's error message as a toast.
     */
    private fun getResult(account: String) {
        viewModel.sendServiceMessage(account, {

        }, { code, errorMsg ->
            if (code == 1001){
                toast(this@P2PMessageActivity, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this@P2PMessageActivity, false)
            }else {
                toast(this@P2PMessageActivity, errorMsg)
            }
        })
    }

    companion object {
        /**
         * customization is read back with getSerializableExtra, so any instance passed here must
         * be Serializable. The anchor is added only when non-null. The CLEAR_TOP and SINGLE_TOP
         * flags reuse an existing instance of this screen instead of stacking a second one.
         */
        fun start(context: Context, contactId: String?, customization: SessionCustomization?, anchor: IMMessage?, name: String) {
            var intent = Intent()
            intent.putExtra("account", contactId)
            intent.putExtra("customization", customization)
            intent.putExtra("name", name)
            if (anchor != null) {
                intent.putExtra("anchor", anchor)
            }
            intent.setClass(context, P2PMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
