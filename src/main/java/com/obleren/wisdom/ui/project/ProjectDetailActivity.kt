/*
 * Drives a project detail screen whose module-specific parts come from subclasses. init wires the
 * four tab pages, the button grid and the group entry, registers observe, then shows loading and
 * calls load. Each project value the subclass's observer produces goes to show, which stores it in
 * detail, fills the head and rebuilds the buttons from buttonsFor, using the user's module role
 * and the numeric status. A button click runs its step. Steps that change the project ask for
 * confirmation first, and on success they flag the module lists stale and reload. Failures of any
 * call end in onError.
 */
package com.obleren.wisdom.ui.project

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.base.BaseFragmentAdapter
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.UserItem
import com.obleren.wisdom.entity.ProjectBtn
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.project.adapter.ProjectBtnListAdapter
import com.obleren.wisdom.ui.project.business.AppointmentActivity
import com.obleren.wisdom.ui.project.business.FailReasonActivity
import com.obleren.wisdom.ui.project.business.SignContractActivity
import com.obleren.wisdom.ui.project.file.FileUploadActivity
import com.obleren.wisdom.ui.project.manager.DispatchActivity
import com.obleren.wisdom.ui.project.manager.ExploreCheckActivity
import com.obleren.wisdom.ui.project.manager.PriceCheckActivity
import com.obleren.wisdom.ui.project.manager.ReportCheckActivity
import com.obleren.wisdom.ui.project.manager.TaskListActivity
import com.obleren.wisdom.ui.project.technique.ExploreEnterActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

/**
 * What the two project detail screens (环评 HpProjectDetailActivity, 安评 ApProjectDetailActivity)
 * share: the four pages (detail, progress, survey materials, report) over the module's detail view
 * model, the head (name, state, date and why the last step failed), the project group entry, and
 * one button for each step the user's role in the module may take in the project's state.
 */
abstract class ProjectDetailActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /** The fields of the module's project record that the head and the buttons use. */
    class Detail(
        val id: Int,
        val name: String,
        val status: String,
        val insertTime: String,
        val failReason: String,
        val teamId: String?,
        val techUser: UserItem?,
        val techPayment: String,
        val reportType: String,
        val reportTypeLabel: String,
        val startDate: String,
        val endDate: String,
        val projectPlan: String,
        val expertReview: Boolean,
        val draftContractList: List<UploadFile>
    )

    /** The views of the screen's binding that this class drives. */
    class Views(
        val back: View,
        val toolbar: View,
        val tabLayout: SlidingTabLayout,
        val viewPager: ViewPager,
        val name: TextView,
        val state: TextView,
        val date: TextView,
        val failRow: View,
        val failReason: TextView,
        val buttons: RecyclerView,
        val group: View,
        val groupUnread: TextView
    )

    /**
     * Read from the "id" extra that the subclasses' start helpers put. A missing extra gives an
     * empty string, which is still passed to load and to the steps.
     */
    protected val projectId: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * The first tab to show, from the "tab" extra. init clamps it, so an out-of-range value cannot
     * select a page that does not exist.
     */
    private val tab: Int by lazy { intent.getIntExtra("tab", 0) }
    /**
     * Built by the subclass from its binding on first read, which happens in init and not during
     * construction.
     */
    private val views: Views by lazy { views() }
    /**
     * Null until the first show. The click handlers and showUnread return early while it is null,
     * so taps made before the data arrives do nothing.
     */
    private var detail: Detail? = null
    /**
     * This same list instance backs buttonAdapter and is indexed by click position. It is only
     * changed by clearing and refilling it in show, followed by a notify.
     */
    private val buttons = mutableListOf<ProjectBtn>()
    private val buttonAdapter by lazy { ProjectBtnListAdapter(buttons) }

    protected abstract val isHpProject: Boolean

    /** The screen's "reload when shown again" flag (its companion's needRefresh). */
    protected abstract var refresh: Boolean

    protected abstract fun views(): Views

    protected abstract fun pages(): List<Fragment>

    /** Observes the view model's project and hands each value to [show]. */
    protected abstract fun observe()

    protected abstract fun load()

    protected abstract fun grab(done: () -> Unit)

    protected abstract fun withdraw(done: () -> Unit)

    protected abstract fun delete(done: () -> Unit)

    protected abstract fun cancelSurvey(done: () -> Unit)

    protected abstract fun joinGroup(teamId: String, done: () -> Unit)

    /** The report and report tasks the view model holds now. */
    protected abstract fun reportFiles(): List<UploadFile>

    protected abstract fun reportTasks(): List<ReportTask>

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, views.toolbar)
        views.back.setOnClickListener { finish() }
        val adapter = BaseFragmentAdapter<Fragment>(supportFragmentManager)
        pages().forEach { adapter.addFragment(it) }
        // With four pages, a limit of four keeps every page alive while swiping, so a page is not
        // rebuilt when the user comes back to it.
        views.viewPager.offscreenPageLimit = PAGE_TITLES.size
        views.viewPager.adapter = adapter
        views.tabLayout.setViewPager(views.viewPager, PAGE_TITLES)
        // The index is clamped to 0..3: a tab extra of 7 selects page 3, and -1 selects page 0.
        views.tabLayout.currentTab = tab.coerceIn(0, PAGE_TITLES.size - 1)

        // Three buttons per row, so five buttons lay out as a row of three above a row of two.
        views.buttons.layoutManager = GridLayoutManager(this, 3)
        views.buttons.adapter = buttonAdapter
        // The position indexes buttons, the list the adapter shows, and the button's type picks
        // the action in onButton.
        buttonAdapter.setOnItemClickListener { _, _, position -> onButton(buttons[position].type) }
        views.failRow.setOnClickListener {
            startActivity<FailReasonActivity>("reason" to (detail?.failReason ?: ""))
        }
        views.group.setOnClickListener {
            // A null group id ends the tap here. show also hides the row when the id is null or
            // empty.
            val teamId = detail?.teamId ?: return@setOnClickListener
            // The team session opens only from the done callback, so the chat starts after the
            // join step reports success.
            joinGroup(teamId) { SessionHelper.startTeamSession(this, teamId) }
        }
        // The observer is registered before the first load, so the loaded project reaches show,
        // which also hides the loading shown next.
        observe()
        showLoading()
        load()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one request to refresh causes one reload. The
        // unread badge is refreshed on every resume because the count may change while the screen
        // is away.
        if (refresh) {
            refresh = false
            load()
        }
        showUnread()
    }

    /** Shows the project's head, its group and the buttons of the user's role for its state. */
    protected fun show(project: Detail) {
        hideLoading()
        detail = project
        views.name.text = project.name
        // status must be a decimal number string; it is parsed here and again for buttonsFor.
        views.state.text = ProjectState.getStateText(project.status.toInt())
        views.date.text = project.insertTime
        // An empty fail reason hides the whole row. The subclasses map states without a reason to
        // an empty string, which keeps the row hidden.
        views.failRow.visibility = if (project.failReason.isEmpty()) View.GONE else View.VISIBLE
        views.failReason.text = project.failReason
        views.group.visibility = if (project.teamId.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Runs after detail is set, so it reads the new project's group id.
        showUnread()
        buttons.clear()
        // Every id buttonsFor returns has an entry in BUTTON_NAMES, which getValue requires, so a
        // new button id needs a name there too. For example, a service user on a DRAFT_CONTRACT
        // project gets 预约踏勘, 上传草拟合同 and 签署合同, in that order.
        buttons.addAll(buttonsFor(role(), project.status.toInt()).map { ProjectBtn(it, BUTTON_NAMES.getValue(it)) })
        buttonAdapter.notifyDataSetChanged()
        // A role or state without steps hides the grid entirely.
        views.buttons.visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showUnread() {
        val teamId = detail?.teamId ?: return
        // Looks up this team among the recent contacts with a blocking query. A null list, or no
        // entry for the team, counts as zero unread, which hides the badge.
        val unread = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
            ?.firstOrNull { it.contactId == teamId && it.sessionType == SessionTypeEnum.Team }?.unreadCount ?: 0
        views.groupUnread.text = unread.toString()
        views.groupUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    /** The user's role in this module: the first of the user's entries for it decides. */
    private fun role(): Int {
        // The module key follows isHpProject, so each subclass reads the role for its own module.
        val module = if (isHpProject) "hp" else "ap"
        val mod = SPUtil.getUser()?.mods?.firstOrNull { it.modular == module } ?: return Role.None.num
        // majorType is stored as text. A value that is not a number yields Role.None, just as a
        // missing user or module entry does, and buttonsFor returns no buttons for that role.
        return mod.majorType.toIntOrNull() ?: Role.None.num
    }

    private fun onButton(type: Int) {
        // Taps before the first show are ignored. The id is passed on as a string to every screen
        // except the task list, which gets the number.
        val project = detail ?: return
        val id = project.id.toString()
        when (type) {
            BTN_WITHDRAW -> confirm("确定撤回该项目？") { withdraw { done("撤回成功") } }
            // Delete does not reload: the project is gone, so the screen closes after flagging the
            // module lists stale.
            BTN_DELETE -> confirm("确定删除该项目？") {
                delete {
                    toast("删除成功")
                    markListsStale()
                    finish()
                }
            }
            BTN_MODIFY_BUDGET -> budget(id)
            BTN_APPOINTMENT -> AppointmentActivity.start(this, id, project.name, isHpProject)
            BTN_DRAFT_CONTRACT -> FileUploadActivity.start(
                this, project.draftContractList, FileUploadActivity.TYPE_DRAFT, id, isHpProject, canEdit = true
            )
            BTN_SIGN_CONTRACT -> SignContractActivity.start(this, id, project.name, isHpProject)
            BTN_PRICE_CHECK -> PriceCheckActivity.start(this, id, isHpProject)
            // Dispatch receives the current technician and plan so its form opens filled in.
            // Without a technician, the account and name are empty strings.
            BTN_DISPATCH -> DispatchActivity.start(
                this, id, project.techUser?.accId ?: "", project.techUser?.realName ?: "", project.techPayment,
                project.reportType, project.reportTypeLabel, project.startDate, project.endDate,
                project.projectPlan, project.expertReview, isHpProject
            )
            BTN_GRAB -> confirm("确定抢下该项目？") { grab { done("抢单成功") } }
            BTN_SURVEY -> startActivity<ExploreEnterActivity>("id" to id, "isHpProject" to isHpProject)
            BTN_CANCEL_SURVEY -> confirm("确定取消踏勘？") { cancelSurvey { done("已取消踏勘") } }
            BTN_SURVEY_CHECK -> ExploreCheckActivity.start(this, id, isHpProject)
            // The report tasks are copied into an ArrayList, the list type an intent extra can
            // carry.
            BTN_TASKS -> startActivity<TaskListActivity>(
                "projectId" to project.id,
                "reportTaskList" to ArrayList(reportTasks()),
                "isHpProject" to isHpProject
            )
            BTN_UPLOAD_REPORT -> FileUploadActivity.start(
                this, reportFiles(), FileUploadActivity.TYPE_REPORT, id, isHpProject, canEdit = true
            )
            BTN_REPORT_CHECK -> ReportCheckActivity.start(this, id, isHpProject)
        }
    }

    /** Opens the module's budget form on this project. */
    protected abstract fun budget(id: String)

    /** Flags the module's main screen to reload its lists when shown again. */
    protected abstract fun markListsStale()

    private fun confirm(message: String, action: () -> Unit) {
        // The confirm listener runs action. Cancelling passes null and so does nothing, and false
        // keeps the cancel button visible.
        XPopup.Builder(this).asConfirm("提示", message, "取消", "确定", { action() }, null, false).show()
    }

    /**
     * The shared success path of withdraw, grab and cancel survey: the module lists are flagged
     * stale and the project is reloaded, so the head and buttons follow the new state.
     */
    private fun done(message: String) {
        toast(message)
        markListsStale()
        showLoading()
        load()
    }

    /** The answer to a failed call: an expired login signs out, anything else is shown. */
    protected fun onError(code: Int, msg: String?) {
        // Loading is hidden in both branches, so a failed load or step never leaves the spinner
        // showing.
        hideLoading()
        // Code 1001 takes the sign-out path: the stored user is cleared, the IM session is logged
        // out and the main screen is told to log out.
        if (code == 1001) {
            toast("登录已过期")
            SPUtil.clearUser()
            LogoutHelper.logout()
            MainActivity.logout(this, false)
        } else {
            // A null message shows an empty toast.
            toast(msg ?: "")
        }
    }

    companion object {
        /**
         * Titles pair with pages() by position, and init uses the title count for the offscreen
         * limit and the tab clamp, so pages() must return four pages in the same order.
         */
        private val PAGE_TITLES = arrayOf("项目详情", "项目进度", "项目资料", "项目报告")

        /**
         * Button ids are stored as the ProjectBtn type and matched in onButton, so each value must
         * stay distinct.
         */
        const val BTN_WITHDRAW = 1
        const val BTN_DELETE = 2
        const val BTN_MODIFY_BUDGET = 3
        const val BTN_APPOINTMENT = 4
        const val BTN_DRAFT_CONTRACT = 5
        const val BTN_SIGN_CONTRACT = 6
        const val BTN_PRICE_CHECK = 7
        const val BTN_DISPATCH = 8
        const val BTN_GRAB = 9
        const val BTN_SURVEY = 10
        const val BTN_CANCEL_SURVEY = 11
        const val BTN_SURVEY_CHECK = 12
        const val BTN_TASKS = 13
        const val BTN_UPLOAD_REPORT = 14
        const val BTN_REPORT_CHECK = 15

        /**
         * show reads this map with getValue for each id buttonsFor returns.
         */
        private val BUTTON_NAMES = mapOf(
            BTN_WITHDRAW to "撤回项目",
            BTN_DELETE to "删除项目",
            BTN_MODIFY_BUDGET to "修改预算",
            BTN_APPOINTMENT to "预约踏勘",
            BTN_DRAFT_CONTRACT to "上传草拟合同",
            BTN_SIGN_CONTRACT to "签署合同",
            BTN_PRICE_CHECK to "报价审核",
            BTN_DISPATCH to "派单",
            BTN_GRAB to "抢单",
            BTN_SURVEY to "现场踏勘",
            BTN_CANCEL_SURVEY to "取消踏勘",
            BTN_SURVEY_CHECK to "踏勘审核",
            BTN_TASKS to "任务分配",
            BTN_UPLOAD_REPORT to "上传报告",
            BTN_REPORT_CHECK to "报告审核"
        )

        /** The steps a role may take in a project state (the states of [ProjectState]). */
        fun buttonsFor(role: Int, status: Int): List<Int> = when (role) {
            // For a service user, OFFER_PRICE_FAULT or WITHDRAWN gives 修改预算 then 删除项目.
            Role.Service.num -> when (status) {
                ProjectState.OFFER_PRICE_CHECKING -> listOf(BTN_WITHDRAW)
                ProjectState.OFFER_PRICE_FAULT, ProjectState.WITHDRAWN -> listOf(BTN_MODIFY_BUDGET, BTN_DELETE)
                ProjectState.DRAFT_CONTRACT -> listOf(BTN_APPOINTMENT, BTN_DRAFT_CONTRACT, BTN_SIGN_CONTRACT)
                ProjectState.DRAFT_CONTRACT_CHECKING, ProjectState.DRAFT_CONTRACT_FAULT -> listOf(BTN_APPOINTMENT, BTN_DRAFT_CONTRACT)
                ProjectState.CONTRACT_UPLOAD -> listOf(BTN_APPOINTMENT, BTN_SIGN_CONTRACT)
                else -> listOf()
            }
            // For a manager, REPORT_CHECK_FAULT gives 任务分配 and 上传报告, and WAIT_SURVEY gives 现场踏勘
            // and 取消踏勘.
            Role.Manager.num -> when (status) {
                ProjectState.OFFER_PRICE_CHECKING -> listOf(BTN_PRICE_CHECK)
                ProjectState.WAIT_DISPATCH -> listOf(BTN_DISPATCH)
                ProjectState.WAIT_SURVEY, ProjectState.SURVEY_CHECK_FAULT -> listOf(BTN_SURVEY, BTN_CANCEL_SURVEY)
                ProjectState.SURVEY_CHECKING -> listOf(BTN_SURVEY_CHECK)
                ProjectState.WAIT_UPLOAD_REPORT, ProjectState.REPORT_CHECK_FAULT -> listOf(BTN_TASKS, BTN_UPLOAD_REPORT)
                ProjectState.REPORT_CHECKING -> listOf(BTN_REPORT_CHECK)
                else -> listOf()
            }
            // A technician shares the survey steps with managers but uploads reports without
            // assigning tasks. Any other role, or a state not listed, gives an empty list.
            Role.Technique.num -> when (status) {
                ProjectState.GRAB_SHEET -> listOf(BTN_GRAB)
                ProjectState.WAIT_SURVEY, ProjectState.SURVEY_CHECK_FAULT -> listOf(BTN_SURVEY, BTN_CANCEL_SURVEY)
                ProjectState.WAIT_UPLOAD_REPORT, ProjectState.REPORT_CHECK_FAULT -> listOf(BTN_UPLOAD_REPORT)
                else -> listOf()
            }
            else -> listOf()
        }
    }
}
