/*
 * Tests of the screens a customer account reads: module dashboards, appointments, the expert team,
 * own projects and company. data() adds one project of each module (hp and ap) for customer 101,
 * one appointment per project and one expert; ProjectTest supplies sign-in, launching, following
 * started activities and view lookup. Most tests sign in as CUSTOMER, start a screen, and wait for
 * seeded text before tapping on, because content loads asynchronously. The recreation tests share
 * one helper that checks each module tab keeps only its own records after the system rebuilds the
 * screen.
 */
package com.obleren.wisdom.project

import android.app.Activity
import android.view.View
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.mine.MyProjectActivity
import com.obleren.wisdom.ui.project.business.MyAppointmentsActivity
import com.obleren.wisdom.ui.project.customer.AppointmentsActivity
import com.obleren.wisdom.ui.project.customer.CompanyActivity
import com.obleren.wisdom.ui.project.customer.ProfessorDetailActivity
import com.obleren.wisdom.ui.project.customer.ProfessorListActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.StringReader

/** What the customer reads: appointments, experts, projects, company. */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest : ProjectTest() {

    /**
     * Appointment 951 belongs to hp project 901 and 952 to ap project 902, so each module screen
     * should show exactly one of them.
     */
    override fun data() = """{
        "projects": [
          {"id": 901, "module": "hp", "name": "食品厂环评", "status": "30", "createUser": 102, "businessUserId": 102,
           "customerId": 101, "insertTime": "2026-04-01 09:00:00", "updateTime": "2026-04-01 09:00:00"},
          {"id": 902, "module": "ap", "name": "加油站安评", "status": "50", "createUser": 102, "businessUserId": 102,
           "customerId": 101, "techUserId": 103, "insertTime": "2026-04-02 09:00:00", "updateTime": "2026-04-02 09:00:00"}
        ],
        "appointments": [
          {"id": 951, "module": "hp", "projectId": 901, "customerId": 101, "createUser": 102, "phone": "13911112222",
           "place": "厂区会议室", "contractTime": "2030-05-06 10:30", "insertTime": "2026-04-03 09:00:00"},
          {"id": 952, "module": "ap", "projectId": 902, "customerId": 101, "createUser": 102, "phone": "13933334444",
           "place": "站长办公室", "contractTime": "2030-05-07 14:00", "insertTime": "2026-04-03 09:00:00"}
        ],
        "experts": [
          {"id": 961, "name": "周专家", "level": "高级工程师", "introduce": "从事环评二十年", "achieve": "主持百余项目",
           "insertTime": "2026-01-01 00:00:00"}
        ]
    }"""

    @Test
    fun seesMyAppointmentsInTheModule() {
        signIn(CUSTOMER)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 1).get()
        waitForView(main, "食品厂环评")
        tap(main, "我的预约")
        val appointments = follow(main, MyAppointmentsActivity::class.java).get()
        waitForView(appointments, "厂区会议室")
        // The time field shows only the clock part of contractTime "2030-05-06 10:30", that is
        // "10:30".
        assertEquals("10:30", textOf(appointments, R.id.tvAppointTime))
        // Opened from the hp dashboard, the list holds only hp appointments, so the ap appointment
        // at 站长办公室 is absent.
        assertNull(find(appointments, "站长办公室"))
    }

    @Test
    fun tapsTheProgressOfAProjectWithNoStepsYet() {
        signIn(CUSTOMER)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 1).get()
        // Project 901 has no progress entries, so tapping its progress must start nothing.
        settle(main, "the current project") { main.findViewById<View>(R.id.progress_project_layout).visibility == View.VISIBLE }
        click(main, R.id.progress_click)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun reloadsMyProjectsInPlace() {
        signIn(CUSTOMER)
        val screen = launch(EnvironmentMainActivity::class.java, "role" to 1)
        val main = screen.get()
        waitForView(main, "食品厂环评")
        // Reseeding the backend with a renamed project, then signing in again, lets the test see
        // whether the same screen instance reloads.
        backend.reset(StringReader(seed().replace("食品厂环评", "饮料厂环评")))
        signIn(CUSTOMER)
        // The refresh flag makes the screen reload on resume; without it, the pause and resume
        // alone are not what this test checks.
        EnvironmentMainActivity.setNeedRefresh(true)
        screen.pause().resume()
        waitForView(main, "饮料厂环评")
        // The old name must be gone, so the list is replaced rather than appended to.
        assertNull(find(main, "食品厂环评"))
    }

    @Test
    fun browsesTheExpertTeam() {
        signIn(CUSTOMER)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 1).get()
        tap(main, "技术团队")
        val experts = follow(main, ProfessorListActivity::class.java).get()
        tap(experts, "周专家")
        val expert = follow(experts, ProfessorDetailActivity::class.java).get()
        waitForView(expert, "从事环评二十年")
    }

    @Test
    fun listsMyProjectsOfBothModules() {
        signIn(CUSTOMER)
        val mine = launch(MyProjectActivity::class.java).get()
        waitForView(mine, "食品厂环评")
        // The 安评 tab switches the list to the ap module before the ap project is tapped.
        tap(mine, "安评")
        tap(mine, "加油站安评")
        val detail = follow(mine, ApProjectDetailActivity::class.java).get()
        // The detail screen receives tab 2 as an extra when opened from this list.
        assertEquals(2, detail.intent.getIntExtra("tab", 0))
    }

    @Test
    fun myProjectsSurviveBeingRecreated() = eachTabListsItsOwnAfterRecreation(MyProjectActivity::class.java, "食品厂环评", "加油站安评")

    @Test
    fun aUserWithNoModulesSeesAnEmptyProjectList() {
        // NEWCOMER has no module roles, so the list falls back to its empty text.
        signIn(NEWCOMER)
        val mine = launch(MyProjectActivity::class.java).get()
        waitForView(mine, "暂无数据")
    }

    @Test
    fun seesAppointmentsOfBothModules() {
        signIn(CUSTOMER)
        val appointments = launch(AppointmentsActivity::class.java).get()
        waitForView(appointments, "厂区会议室")
        tap(appointments, "安评")
        waitForView(appointments, "站长办公室")
    }

    @Test
    fun appointmentsSurviveBeingRecreated() = eachTabListsItsOwnAfterRecreation(AppointmentsActivity::class.java, "厂区会议室", "站长办公室")

    /** Has the system recreate the customer's [type] screen; its 环评 tab then lists [hp] only, its 安评 tab [ap]. */
    private fun <T : Activity> eachTabListsItsOwnAfterRecreation(type: Class<T>, hp: String, ap: String) {
        // Launching through the controller keeps a handle that can later recreate the activity the
        // way the system does.
        signIn(CUSTOMER)
        val screen = launch(type)
        waitForView(screen.get(), hp)
        val again = screen.recreate().get()
        waitForView(again, hp)
        // After recreation the default 环评 tab must not also show the ap record.
        assertNull(find(again, ap))
        tap(again, "安评")
        waitForView(again, ap)
    }

    @Test
    fun seesMyCompany() {
        signIn(CUSTOMER)
        val company = launch(CompanyActivity::class.java).get()
        // The company values come from the CUSTOMER account's seed, since this class's data() adds
        // no company.
        assertEquals("某化工公司", textOf(company, R.id.tvCompanyName))
        assertEquals("化工", textOf(company, R.id.tvIndustry))
        assertNotNull(find(company, "南京"))
    }
}
