/*
 * Drives the project screens that depend on the IM client and checks what the user sees and what
 * the backend ends up storing. Each test first builds its IM world through ImServer: accounts,
 * friendships and teams. It then logs the IM client in with imLogin and, where the screen needs an
 * app user, also calls signIn. Next it launches a screen and walks the screens that screen starts
 * with follow and returnTo. It finishes by asserting on views, toasts or records.
 */
package com.obleren.wisdom.project

import com.netease.nimlib.impl.ImServer
import android.view.View
import android.widget.ListView
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.project.business.AppointmentActivity
import com.obleren.wisdom.ui.project.chat.MyCustomerActivity
import com.obleren.wisdom.ui.project.chat.ProjectTeamActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.manager.AddTaskActivity
import com.obleren.wisdom.ui.project.manager.DispatchActivity
import com.obleren.wisdom.ui.project.manager.TaskAllocationActivity
import com.obleren.wisdom.ui.project.manager.TaskListActivity
import com.obleren.wisdom.ui.project.manager.TechniqueSelectActivity
import com.obleren.wisdom.uikit.business.contact.core.item.ContactItem
import com.obleren.wisdom.uikit.business.contact.selector.activity.ContactSelectActivity
import com.obleren.wisdom.uikit.business.session.activity.TeamMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The steps that go through the IM: the project's group chat, picking a
 * customer or a technician among the user's IM friends, the list of project groups.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectChatTest : ProjectTest() {

    /** The IM team of project 1001's group, as the backend made it through the IM server, before the customer joins. */
    private val projectTeam by lazy {
        // The returned value is interpolated by data() as the group record's teamId, so the record
        // and the IM team refer to the same team. Being lazy, it is created once per test
        // instance, when data() first builds its string.
        ImServer.team("纺织厂环评项目组", "pj-104", listOf("pj-102", "pj-103"), """{"teamType":1}""")
    }

    /**
     * Project 1001 (status "50") has both customer and technician. Project 1002 (status "20") has
     * no customer. Project 1003 (status "30") has a customer but no technician. Project 1004
     * (status "70") carries reportType "1". The joinToString fragment starts each element with a
     * comma, so it can follow 1004 and keep the array valid. For it = 1..11 it adds ids 901..911
     * named 待分配项目1..待分配项目11, all in status "71". The group's member list holds only pj-104 and
     * pj-103, which is where the join test starts from.
     */
    override fun data() = """{
        "projects": [
          {"id": 1001, "module": "hp", "name": "纺织厂环评", "status": "50", "createUser": 102, "businessUserId": 102,
           "managerId": 104, "customerId": 101, "techUserId": 103, "insertTime": "2026-05-01 09:00:00"},
          {"id": 1002, "module": "hp", "name": "饮料厂环评", "status": "20", "createUser": 102, "businessUserId": 102,
           "managerId": 104, "insertTime": "2026-05-02 09:00:00"},
          {"id": 1003, "module": "hp", "name": "家具厂环评", "status": "30", "createUser": 102, "businessUserId": 102,
           "managerId": 104, "customerId": 101, "insertTime": "2026-05-03 09:00:00"},
          {"id": 1004, "module": "hp", "name": "印刷厂环评", "status": "70", "createUser": 102, "businessUserId": 102,
           "managerId": 104, "customerId": 101, "techUserId": 103, "reportType": "1", "insertTime": "2026-05-04 09:00:00"}
          ${(1..11).joinToString("") { """,{"id": ${900 + it}, "module": "hp", "name": "待分配项目$it", "status": "71", "createUser": 102,
           "businessUserId": 102, "managerId": 104, "customerId": 101, "techUserId": 103, "insertTime": "2026-04-01 09:00:00"}""" }}
        ],
        "projectGroups": [
          {"projectId": 1001, "module": "hp", "name": "纺织厂环评项目组", "teamId": "$projectTeam", "owner": "pj-104",
           "groupUserList": [{"accId": "pj-104"}, {"accId": "pj-103"}]}
        ]
    }"""

    /**
     * Registers accounts for base users 101–104, each under accid pj-<id> with the same majorType
     * as its base role. The friendships give pj-102 a customer (pj-101) and a technician (pj-103).
     * pj-104 gets only pj-103 and pj-102 and no customer, which the empty-list check in
     * listsMyCustomersAmongFriends depends on.
     */
    private fun imPeople() {
        ImServer.account("pj-101", "王客户", """{"mods":[{"modular":"hp","majorType":"1"}]}""")
        ImServer.account("pj-102", "李业务", """{"mods":[{"modular":"hp","majorType":"3"}]}""")
        ImServer.account("pj-103", "赵技术", """{"mods":[{"modular":"hp","majorType":"2"}]}""")
        ImServer.account("pj-104", "钱经理", """{"mods":[{"modular":"hp","majorType":"4"}]}""")
        ImServer.friends("pj-102", "pj-101")
        ImServer.friends("pj-102", "pj-103")
        ImServer.friends("pj-104", "pj-103")
        ImServer.friends("pj-104", "pj-102")
    }

    @Test
    fun joinsAndOpensTheProjectGroup() {
        // The customer pj-101 is not yet in project 1001's group, so opening the group from the
        // detail page has to add them.
        imPeople()
        signIn(CUSTOMER)
        imLogin("pj-101")
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "1001").get()
        // "待踏勘" is the label hp_proj_status gives status "50", so its appearance shows the detail
        // page has loaded before the click.
        waitForView(detail, "待踏勘")
        click(detail, R.id.project_group_layout)
        val chat = follow(detail, TeamMessageActivity::class.java).get()
        waitForView(chat, "纺织厂环评项目组")
        assertNull(find(chat, "你已不在此群中"))
        val members = records("projectGroups")[0].asJsonObject["groupUserList"].asJsonArray.map { it.asJsonObject["accId"].asString }
        // Order matters: the new member must be appended after the two existing ones.
        assertEquals(listOf("pj-104", "pj-103", "pj-101"), members)
    }

    @Test
    fun listsMyProjectGroups() {
        // No app sign-in is needed here. Only the team whose extension has teamType 1 counts as a
        // project group, so the team with an empty extension must stay hidden and the counter
        // reads "1个群组".
        ImServer.account("pj-111", "孙客户")
        val team = ImServer.team("纺织厂环评项目组", "pj-104", listOf("pj-111"), """{"teamType":1}""")
        ImServer.team("周末聚餐", "pj-111", listOf(), "")
        imLogin("pj-111")
        val groups = launch(ProjectTeamActivity::class.java).get()
        assertEquals("1个群组", textOf(groups, R.id.tvTeamNumber))
        assertNull(find(groups, "周末聚餐"))
        tap(groups, "纺织厂环评项目组")
        // The chat screen receives the team id under the extra "account".
        assertEquals(team, follow(groups, TeamMessageActivity::class.java).get().intent.getStringExtra("account"))
    }

    @Test
    fun listsMyCustomersAmongFriends() {
        imPeople()
        imLogin("pj-102")
        val customers = launch(MyCustomerActivity::class.java).get()
        // pj-102's friends are pj-101 (majorType 1) and pj-103 (majorType 2), and only the first
        // may be listed as a customer.
        tap(customers, "王客户")
        assertNull(find(customers, "赵技术"))
        // started skips any other intents the screen fired until it finds the PersonInfoActivity
        // one.
        assertEquals("pj-101", started(customers) { it.component?.className == PersonInfoActivity::class.java.name }.getStringExtra("account"))

        // Logging in again as pj-104 switches to a user with no customer among their friends, so
        // settle polls until empty_layout becomes visible.
        imLogin("pj-104")
        val none = launch(MyCustomerActivity::class.java).get()
        settle(none, "the empty list") { none.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }

    @Test
    fun booksASurveyWithACustomer() {
        imPeople()
        signIn(SERVICE)
        imLogin("pj-102")
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "1002").get()
        tap(detail, "预约踏勘")
        val booking = follow(detail, AppointmentActivity::class.java).get()
        click(booking, R.id.tvCustomerName)
        val contacts = follow(booking, ContactSelectActivity::class.java).get()
        val list = contacts.findViewById<ListView>(R.id.contact_list_view)
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as ContactItem).contact.displayName }
        assertEquals(listOf("王客户"), names)
        // Selects the first and only row; btnSelect then finishes the picker, and returnTo hands
        // its result to the booking screen.
        list.performItemClick(null, 0, 0)
        click(contacts, R.id.btnSelect)
        returnTo(booking, contacts.intent, contacts)
        assertEquals("王客户", textOf(booking, R.id.tvCustomerName))
        type(booking, R.id.etPhone, "13911112222")
        type(booking, R.id.etAddress, "厂区会议室")
        click(booking, R.id.tvTime)
        // Moves the year wheel of the shown time picker to its second item before confirming.
        turnWheel(booking, R.id.year, 1)
        pickerOk(booking)
        click(booking, R.id.btnSubmit)
        settle(booking, "the appointment") { records("appointments").size() == 1 }
        val appointment = records("appointments")[0].asJsonObject
        // The stored appointment refers to the customer by user id 101, not by the IM accid
        // pj-101.
        assertEquals(101, appointment["customerId"].asInt)
        assertEquals("厂区会议室", appointment["place"].asString)
    }

    @Test
    fun dispatchesAProjectToATechnician() {
        imPeople()
        signIn(MANAGER)
        imLogin("pj-104")
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "1003").get()
        tap(detail, "派单")
        val dispatch = follow(detail, DispatchActivity::class.java).get()
        planDispatch(dispatch, "月底前完成")
        dispatch.findViewById<android.widget.RadioButton>(R.id.radioTechniqueYes).isChecked = true
        click(dispatch, R.id.btnDispatch)
        assertEquals("请选择技术员", lastToast())
        click(dispatch, R.id.tvTechnique)
        val technicians = follow(dispatch, TechniqueSelectActivity::class.java).get()
        // The technician picker must leave out 李业务, whose majorType is 3.
        assertNull(find(technicians, "李业务"))
        clickInRow(technicians, "赵技术", R.id.tvSelect)
        returnTo(dispatch, technicians.intent, technicians)
        click(dispatch, R.id.btnDispatch)
        // Dispatching moves the project to status "50" and records technician 103.
        awaitStatus(dispatch, 1003, "50")
        assertEquals(103, project(1003)["techUserId"].asInt)
    }

    @Test
    fun allocatesAReportTask() {
        imPeople()
        signIn(MANAGER)
        imLogin("pj-104")
        val tasks = openStep(TaskAllocationActivity::class.java, "印刷厂环评", "任务分配", TaskListActivity::class.java)
        click(tasks, R.id.btn_add_task)
        val add = follow(tasks, AddTaskActivity::class.java).get()
        type(add, R.id.add_task_title_value, "工程分析章节")
        click(add, R.id.btnPersonName)
        val technicians = follow(add, TechniqueSelectActivity::class.java).get()
        clickInRow(technicians, "赵技术", R.id.tvSelect)
        returnTo(add, technicians.intent, technicians)
        click(add, R.id.btnStartTime)
        // The start time takes the picker's default, while the end time's year wheel is moved to
        // its second item first.
        pickerOk(add)
        click(add, R.id.btnEndTime)
        turnWheel(add, R.id.year, 1)
        pickerOk(add)
        click(add, R.id.btnConfirmAddTask)
        returnTo(tasks, add.intent, add)
        waitForView(tasks, "工程分析章节")
        val task = records("reportTasks")[0].asJsonObject
        assertEquals(1004, task["projectId"].asInt)
        assertEquals(103, task["techUserId"].asInt)
    }

    @Test
    fun loadsTheSecondPageOfProjectsToAllocate() {
        signIn(MANAGER)
        val list = launch(TaskAllocationActivity::class.java, "isHpProject" to true).get()
        waitForView(list, "待分配项目1")
        assertEquals(1, findAll(list.window.decorView, "待分配项目11").size)
    }
}
