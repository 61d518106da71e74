/*
 * Puts the four tab fragments on the navigation bar in init, then sends each launching intent to
 * handle. The first intent goes through init and later ones through onNewIntent; handle switches
 * the tab or finishes. Two unread sources feed the screen: ReminderManager's callback sets the
 * badge on the messages tab, and NIM's system-message count is posted again as a
 * SystemUnreadMessageEvent. Both observers are registered in init and removed in onDestroy.
 * Results of the screens the messages tab starts come back through onActivityResult.
 */
package com.obleren.wisdom.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.main.reminder.ReminderItem
import com.obleren.wisdom.chat.main.reminder.ReminderManager
import com.obleren.wisdom.databinding.ActivityMainBinding
import com.obleren.wisdom.event.SystemUnreadMessageEvent
import com.obleren.wisdom.home.chat.SessionListFragment
import com.obleren.wisdom.home.index.IndexFragment
import com.obleren.wisdom.home.mine.MineFragment
import com.obleren.wisdom.home.topic.TopicFragment
import com.obleren.wisdom.chat.team.TeamCreateHelper
import com.obleren.wisdom.uikit.common.ToastHelper
import org.greenrobot.eventbus.EventBus

/**
 * The tab host: home, topics, messages and mine. Started with the extra "chat" = "session" it opens
 * the messages tab; [logout] brings it back to the home tab.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        private const val TAB_HOME = 0
        /**
         * Index 2 matches sessionListFragment's place in tabs and the third title, "消息".
         */
        private const val TAB_CHAT = 2
        private const val EXTRA_LOGOUT = "logout"
        private const val EXTRA_QUIT = "quit"

        // the request codes of what the messages tab starts on this activity
        private const val REQUEST_CODE_NORMAL = 1
        private const val REQUEST_CODE_ADVANCED = 2
        private const val REQUEST_CODE_SCAN = 273

        /**
         * Brings the main screen back after the login ended (the callers have already cleared the
         * stored user and the IM login); with [quit] it closes instead.
         */
        @JvmStatic
        fun logout(context: Context, quit: Boolean) {
            // CLEAR_TOP with SINGLE_TOP drops the screens above an existing MainActivity and
            // delivers the intent to onNewIntent instead of making a new instance. NEW_TASK lets a
            // non-activity context start it.
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_LOGOUT, true)
                    .putExtra(EXTRA_QUIT, quit)
            )
        }
    }

    /**
     * Kept in its own field so onActivityResult hands scan results to the same instance that the
     * tabs show.
     */
    private val sessionListFragment = SessionListFragment()

    /**
     * The list order fixes the tab indexes (0 home, 1 topics, 2 messages, 3 mine) and must match
     * the titles array given in init.
     */
    private val tabs = listOf(IndexFragment(), TopicFragment(), sessionListFragment, MineFragment())

    /**
     * Puts the reminder item's unread count on the messages tab's badge.
     */
    private val unreadObserver = ReminderManager.UnreadNumChangedCallback { item: ReminderItem ->
        mBinding.navigationBar.setMsgPointCount(TAB_CHAT, item.unread)
    }

    /**
     * Posts every system-message count change to EventBus, so the screens that show it need no NIM
     * observer of their own.
     */
    private val systemUnreadObserver = Observer<Int> { unread ->
        EventBus.getDefault().post(SystemUnreadMessageEvent(unread))
    }

    override fun init() {
        mBinding.navigationBar.setup(
            arrayOf("首页", "话题", "消息", "我的"),
            R.drawable.tab_icon,
            tabs,
            supportFragmentManager
        )
        mBinding.navigationBar.selectTab(TAB_HOME)
        ReminderManager.getInstance().registerUnreadNumChangedCallback(unreadObserver)
        // true registers the observer and onDestroy passes false with the same object, so this
        // exact instance has to be reused.
        NIMClient.getService(SystemMessageObserver::class.java).observeUnreadCountChange(systemUnreadObserver, true)
        // Runs after the default selectTab(TAB_HOME), so a launching intent with "chat" =
        // "session" replaces the home tab with the messages tab.
        handle(intent)
        // Queries the current count with a blocking call and pushes it through the same observer,
        // so subscribers get a value before any change arrives.
        systemUnreadObserver.onEvent(NIMClient.getService(SystemMessageService::class.java).querySystemMessageUnreadCountBlock())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent return it, not the one that first
        // started the activity.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // The logout extra is checked first; when it is set, a "chat" extra in the same intent is
        // ignored.
        if (intent.getBooleanExtra(EXTRA_LOGOUT, false)) {
            if (intent.getBooleanExtra(EXTRA_QUIT, false)) {
                finish()
            } else {
                mBinding.navigationBar.selectTab(TAB_HOME)
            }
        } else if (intent.getStringExtra("chat") == "session") {
            mBinding.navigationBar.selectTab(TAB_CHAT)
        }
    }

    /** Results of what the messages tab starts on this activity: the scanner and the contact selector. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a result without data is dropped for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_SCAN -> sessionListFragment.onResult(data)
            REQUEST_CODE_NORMAL -> {
                // A null or empty selection only shows a toast, and no team is created.
                val selected = data.getStringArrayListExtra("RESULT_DATA")
                if (selected.isNullOrEmpty()) {
                    ToastHelper.showToast(this, "请选择至少一个联系人！")
                } else {
                    TeamCreateHelper.createNormalTeam(this, selected, false, null)
                }
            }
            REQUEST_CODE_ADVANCED ->
                TeamCreateHelper.createAdvancedTeam(this, data.getStringArrayListExtra("RESULT_DATA"))
        }
    }

    override fun onDestroy() {
        // Both observers are removed before super.onDestroy, so neither one calls back into a
        // destroyed activity.
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(unreadObserver)
        NIMClient.getService(SystemMessageObserver::class.java).observeUnreadCountChange(systemUnreadObserver, false)
        super.onDestroy()
    }
}
