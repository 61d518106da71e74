/*
 * Runs one team's chat screen. init builds the message list, input and bottom layouts into one
 * container. It ties them to a Container whose proxy is this activity, so sends from panels and
 * actions come back to sendMessage, and then shows the team from the cache or a fetch. Observers
 * for incoming messages and team changes run from the end of init to onDestroy. onResume marks
 * this session as the open one and clears its mention mark, and onPause undoes the open mark.
 */
package com.obleren.wisdom.uikit.business.session.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.NimMessageActivityBottomLayoutBinding
import com.obleren.wisdom.databinding.NimMessageActivityTextLayoutBinding
import com.obleren.wisdom.databinding.NimMessageFragmentBinding
import com.obleren.wisdom.databinding.NimTeamMessageActivityBinding
import com.obleren.wisdom.uikit.api.model.session.SessionCustomization
import com.obleren.wisdom.uikit.api.model.team.TeamDataChangedObserver
import com.obleren.wisdom.uikit.business.ait.AitManager
import com.obleren.wisdom.uikit.business.recent.TeamMemberAitHelper
import com.obleren.wisdom.uikit.business.session.actions.BaseAction
import com.obleren.wisdom.uikit.business.session.module.Container
import com.obleren.wisdom.uikit.business.session.module.ModuleProxy
import com.obleren.wisdom.uikit.business.session.module.input.InputPanel
import com.obleren.wisdom.uikit.business.session.module.list.MessageListPanelEx
import com.obleren.wisdom.uikit.impl.NimUIKitImpl

/**
 * A team's chat: the messages, an input with @-mentions of members, and a notice in place of the
 * input once the user is no longer in the team; the button in the title bar opens the team's page.
 * Opening it marks the team's session read.
 */
class TeamMessageActivity : BaseActivity<NimTeamMessageActivityBinding>(), ModuleProxy {

    companion object {
        private const val EXTRA_ACCOUNT = "account"
        private const val EXTRA_CUSTOMIZATION = "customization"
        private const val EXTRA_ANCHOR = "anchor"

        /**
         * The team's page, named rather than referenced (it needs the main screen to build); it
         * reads the extra that AdvancedTeamInfoActivity.start writes.
         */
        private const val TEAM_INFO_ACTIVITY = "com.obleren.wisdom.uikit.business.team.activity.AdvancedTeamInfoActivity"

        fun start(context: Context, teamId: String, customization: SessionCustomization?, anchor: IMMessage?) {
            // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought to the
            // front, with the activities above it cleared. It then gets the Intent through
            // onNewIntent instead of a second copy being created.
            val intent = Intent(context, TeamMessageActivity::class.java)
                .putExtra(EXTRA_ACCOUNT, teamId)
                .putExtra(EXTRA_CUSTOMIZATION, customization)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The anchor is optional and is handed to the list panel in init.
            if (anchor != null) {
                intent.putExtra(EXTRA_ANCHOR, anchor)
            }
            context.startActivity(intent)
        }
    }

    private var teamId = ""
    private var customization: SessionCustomization? = null
    private lateinit var messageListPanel: MessageListPanelEx
    private lateinit var inputPanel: InputPanel
    private lateinit var inputLayout: NimMessageActivityTextLayoutBinding
    private var aitManager: AitManager? = null

    /**
     * Uses messageListPanel, which init sets before it registers this observer.
     */
    private val incomingMessageObserver = Observer<List<IMMessage>> { messageListPanel.onIncomingMessage(it) }

    private val teamDataChangedObserver = object : TeamDataChangedObserver {
        override fun onUpdateTeams(teams: List<Team>) {
            // Of a batch of updated teams, only this activity's team is shown.
            teams.firstOrNull { it.id == teamId }?.let { showTeam(it) }
        }

        // A removed team is still shown as given, so its isMyTeam decides whether the input or the
        // notice is visible.
        override fun onRemoveTeam(team: Team) {
            if (team.id == teamId) {
                showTeam(team)
            }
        }
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // A missing extra gives an empty team id.
        teamId = intent.getStringExtra(EXTRA_ACCOUNT).orEmpty()
        customization = intent.getSerializableExtra(EXTRA_CUSTOMIZATION) as SessionCustomization?
        val inflater = LayoutInflater.from(this)
        val messages = NimMessageFragmentBinding.inflate(inflater, mBinding.messageFragmentContainer, false)
        // Height 0 with weight 1 lets the list fill whatever space the input and bottom layouts,
        // added below it next, leave over.
        mBinding.messageFragmentContainer.addView(messages.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        inputLayout = NimMessageActivityTextLayoutBinding.inflate(inflater, mBinding.messageFragmentContainer, true)
        NimMessageActivityBottomLayoutBinding.inflate(inflater, mBinding.messageFragmentContainer, true)

        // BaseAction.sendMessage goes through container.proxy, which is this activity.
        val container = Container(this, teamId, SessionTypeEnum.Team, this)
        messageListPanel = MessageListPanelEx(container, mBinding.messageFragmentContainer, intent.getSerializableExtra(EXTRA_ANCHOR) as IMMessage?, false, false)
        // Copies the customization's actions into a new list. A null customization gives no
        // actions.
        val actions = ArrayList<BaseAction>(customization?.actions.orEmpty())
        inputPanel = InputPanel(container, mBinding.messageFragmentContainer, actions)
        inputPanel.setCustomization(customization)
        customization?.run { messageListPanel.setChattingBackground(backgroundUri, backgroundColor) }
        // The mention manager exists only when the option is on. It watches the input's text,
        // reports changes back to the input panel, and is reset after each send and on destroy.
        if (NimUIKitImpl.getOptions().aitEnable) {
            aitManager = AitManager(this, teamId, NimUIKitImpl.getOptions().aitIMRobot).also {
                inputPanel.addAitTextWatcher(it)
                it.setTextChangeListener(inputPanel)
            }
        }
        mBinding.btnBack.setOnClickListener { onBackPressed() }
        // Opens the team's page by class name, passing the team id under "EXTRA_ID".
        mBinding.btnDetail.setOnClickListener {
            startActivity(Intent().setClassName(this, TEAM_INFO_ACTIVITY).putExtra("EXTRA_ID", teamId))
        }

        // A cached team shows at once. Otherwise the title shows the team id until the fetch
        // returns, and a null result leaves it so.
        val team = NimUIKitImpl.getTeamProvider().getTeamById(teamId)
        if (team != null) {
            showTeam(team)
        } else {
            mBinding.tvTitle.text = teamId
            NimUIKitImpl.getTeamProvider().fetchTeamById(teamId) { _, result, _ -> result?.let { showTeam(it) } }
        }
        // Registered last, after the panels and input layout the observers use have been created.
        registerObservers(true)
    }

    private fun showTeam(team: Team) {
        mBinding.tvTitle.text = team.name.ifEmpty { team.id }
        mBinding.invalidTeamTip.visibility = if (team.isMyTeam) View.GONE else View.VISIBLE
        inputLayout.root.visibility = if (team.isMyTeam) View.VISIBLE else View.GONE
    }

    private fun registerObservers(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingMessageObserver, register)
        NimUIKitImpl.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register)
    }

    /**
     * The list panel resumes before the session is marked open and its mention mark is cleared.
     */
    override fun onResume() {
        super.onResume()
        messageListPanel.onResume()
        // Tells the SDK this team's session is on screen. onPause sets it back to none.
        NIMClient.getService(MsgService::class.java).setChattingAccount(teamId, SessionTypeEnum.Team)
        // Finds this team's recent session with a blocking query and drops its mention mark, so
        // the list row loses the mark. This runs on every resume.
        NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
            .firstOrNull { it.contactId == teamId && it.sessionType == SessionTypeEnum.Team }
            ?.let { TeamMemberAitHelper.clearRecentContactAited(it) }
    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        inputPanel.onPause()
        messageListPanel.onPause()
    }

    override fun onDestroy() {
        // Observers are removed first, so no incoming message reaches a panel being destroyed.
        registerObservers(false)
        messageListPanel.onDestroy()
        inputPanel.onDestroy()
        aitManager?.reset()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first collapses the input panel, then lets the list panel consume it. Only when
        // neither does does the activity finish.
        if (inputPanel.collapse(true) || messageListPanel.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Every result goes to the mention manager, the input panel and the list panel, in that order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        aitManager?.onActivityResult(requestCode, resultCode, data)
        inputPanel.onActivityResult(requestCode, resultCode, data)
        messageListPanel.onActivityResult(requestCode, resultCode, data)
    }

    override fun sendMessage(msg: IMMessage): Boolean {
        // A customization can veto a send: it returns false, and nothing is sent or added to the
        // list. With no customization every message is allowed.
        if (customization?.isAllowSendMessage(msg) == false) {
            return false
        }
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
        messageListPanel.onMsgSend(msg)
        // Clears any mentions gathered for the message just sent.
        aitManager?.reset()
        return true
    }

    override fun onInputPanelExpand() {
        messageListPanel.scrollToBottom()
    }

    override fun shouldCollapseInputPanel() {
        inputPanel.collapse(false)
    }

    /**
     * Long-press on messages is off while a voice message is being recorded.
     */
    override fun isLongClickEnabled(): Boolean = !inputPanel.isRecording

    override fun onItemFooterClick(message: IMMessage?) {
    }
}
