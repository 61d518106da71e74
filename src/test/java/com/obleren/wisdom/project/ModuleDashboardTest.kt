/*
 * Tests of the module dashboards (EnvironmentMainActivity for hp, SafetyMainActivity for ap)
 * opened with role 3, and of a project's detail screen. Each state tab is a fragment in a pager;
 * shownTab finds the resumed one and shows searches only that page, so text on tabs that are
 * loaded but not shown cannot satisfy a check. projects() replaces the seeded projects with
 * generated ones before sign-in, which the paging and recreation helpers rely on. Each helper runs
 * once per module.
 */
package com.obleren.wisdom.project

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.safety.SafetyMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

/** The module dashboard and a project's detail screen. */
@RunWith(RobolectricTestRunner::class)
class ModuleDashboardTest : ProjectTest() {

    /**
     * Project 501 (hp) carries a summary and one progress entry; 502 is an ap project that the hp
     * dashboard must not show.
     */
    override fun data() = """{"projects": [
        {"id": 501, "module": "hp", "name": "化工厂环评", "status": "10", "createUser": 102, "businessUserId": 102,
         "managerId": 104, "customerId": 101, "summary": "年产万吨", "insertTime": "2026-01-02 10:00:00",
         "updateTime": "2026-01-02 10:00:00",
         "progress": [{"description": "提交项目预算", "insertTime": "2026-01-02 10:00:00", "realName": "李业务"}]},
        {"id": 502, "module": "ap", "name": "仓库安评", "status": "10", "createUser": 102, "businessUserId": 102,
         "updateTime": "2026-01-01 10:00:00"}
    ]}"""

    @Test
    fun serviceSeesTheModuleProjectsAndOpensOne() {
        signIn(SERVICE)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 3).get()
        tap(main, "化工厂环评")
        val detail = follow(main, HpProjectDetailActivity::class.java).get()
        // Status "10" appears on the detail screen as 报价审核中, and for this role a withdraw action
        // is offered.
        waitForView(detail, "报价审核中")
        assertNotNull(find(detail, "年产万吨"))
        assertNotNull(find(detail, "撤回项目"))
        assertEquals(null, find(detail, "仓库安评"))
    }

    /** The backend holds instead the service provider's projects 项目1, 项目2, ... of [module] in these states, newest first. */
    private fun projects(module: String, vararg states: String) {
        val seed = JsonParser.parseString(seed()).asJsonObject
        // Project i (counting from 0) gets id 601 + i, name 项目(i+1) and updateTime 10:(59 − i), so
        // 项目1 is the newest; with twenty states, 项目20 is at 10:40.
        seed.add("projects", JsonParser.parseString(states.mapIndexed { i, status -> """
            {"id": ${601 + i}, "module": "$module", "name": "项目${i + 1}", "status": "$status", "createUser": 102,
             "businessUserId": 102, "projectNo": "P${601 + i}", "insertTime": "2026-02-01 09:00:00",
             "updateTime": "2026-02-01 10:${59 - i}:00"}""" }.joinToString(",", "[", "]")))
        // Only the projects key is replaced; the rest of the seed, such as its users, stays as it
        // was.
        backend.reset(StringReader(seed.toString()))
    }

    /** The page of the state tab the pager shows: the one it resumes. */
    private fun shownTab(main: FragmentActivity): View? = main.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    /**
     * False, not an error, when no tab is resumed yet, so it can be polled in settle.
     */
    private fun shows(main: FragmentActivity, text: String) = shownTab(main)?.let { findAll(it, text).isNotEmpty() } == true

    @Test
    fun aStateTabLoadsItsSecondPage() = loadsTheSecondPageOfAStateTab("hp", EnvironmentMainActivity::class.java)

    @Test
    fun aSafetyStateTabLoadsItsSecondPage() = loadsTheSecondPageOfAStateTab("ap", SafetyMainActivity::class.java)

    @Test
    fun aStateTabListsOnlyItsStateAfterTheScreenIsRecreated() =
        listsOnlyItsStateAfterRecreation("hp", EnvironmentMainActivity::class.java)

    @Test
    fun aSafetyStateTabListsOnlyItsStateAfterTheScreenIsRecreated() =
        listsOnlyItsStateAfterRecreation("ap", SafetyMainActivity::class.java)

    /** Twenty 待派单 projects of [module] fill two pages of the [type] screen's 待派单 tab. */
    private fun <T : FragmentActivity> loadsTheSecondPageOfAStateTab(module: String, type: Class<T>) {
        // Twenty projects in state 30, all listed under 待派单, are more than one page holds.
        projects(module, *Array(20) { "30" })
        signIn(SERVICE)
        val main = launch(type, "role" to 3).get()
        tap(main, "待派单")
        // Newest first, the first page ends with 项目10 and the second starts with 项目11.
        settle(main, "the tab's first page") { shows(main, "项目10") }
        // Ten rows fit the screen, so the user taps the list's footer for the next page.
        val list = shownTab(main)!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The last adapter position is the footer row, not a project.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        settle(main, "the tab's second page") { shows(main, "项目11") }
    }

    /** The system recreates the [type] screen; its 报价审核中 tab still lists only that state's project of [module]. */
    private fun <T : FragmentActivity> listsOnlyItsStateAfterRecreation(module: String, type: Class<T>) {
        // 项目1 (newest) is in state 10 and 项目2 in state 30, so each tab should list exactly one of
        // them.
        projects(module, "10", "30")
        signIn(SERVICE)
        val screen = launch(type, "role" to 3)
        waitForView(screen.get(), "项目2")
        val main = screen.recreate().get()
        tap(main, "报价审核中")
        settle(main, "the tab's project") { shows(main, "项目1") }
        // Recreation must not leave the 报价审核中 tab showing the other state's project.
        assertFalse("the 报价审核中 tab lists the 待派单 项目2", shows(main, "项目2"))
    }
}
