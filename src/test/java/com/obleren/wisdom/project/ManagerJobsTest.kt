/*
 * Tests of the manager's review and dispatch steps and of the all-projects list. data() seeds five
 * projects through project(), each in the status its step expects. Most tests open a step from its
 * list screen with openStep, fill in fields, press a button, then wait with awaitStatus until the
 * backend records the next status, and read stored fields back with project(id). Validation is
 * checked through the last toast before the valid submission.
 */
package com.obleren.wisdom.project

import com.obleren.wisdom.R
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.project.manager.AllProjectActivity
import com.obleren.wisdom.ui.project.manager.DispatchActivity
import com.obleren.wisdom.ui.project.manager.DispatchListActivity
import com.obleren.wisdom.ui.project.manager.ExploreCheckActivity
import com.obleren.wisdom.ui.project.manager.ExploreCheckListActivity
import com.obleren.wisdom.ui.project.manager.PriceCheckActivity
import com.obleren.wisdom.ui.project.manager.PriceCheckListActivity
import com.obleren.wisdom.ui.project.manager.ReportCheckActivity
import com.obleren.wisdom.ui.project.manager.ReportCheckListActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manager's review and dispatch steps and the list of all projects. */
@RunWith(RobolectricTestRunner::class)
class ManagerJobsTest : ProjectTest() {

    /**
     * Builds one project record; techUserId is 103 when status >= "50" (a string comparison that
     * holds for these two-digit statuses), otherwise 0, and the day is id % 9 + 1, e.g. 601 →
     * 2026-01-08, 605 → 2026-01-03.
     */
    private fun project(id: Int, module: String, name: String, status: String) = """
        {"id": $id, "module": "$module", "name": "$name", "status": "$status", "createUser": 102,
         "businessUserId": 102, "managerId": 104, "customerId": 101, "techUserId": ${if (status >= "50") 103 else 0},
         "projectNo": "P$id", "insertTime": "2026-01-0${id % 9 + 1} 09:00:00", "updateTime": "2026-01-0${id % 9 + 1} 09:00:00"}"""

    /**
     * Statuses pick the step that lists each project: 10 for quote review, 30 for dispatch, 60 for
     * survey review, 80 for report review; 605 is the only ap project.
     */
    override fun data() = """{"projects": [
        ${project(601, "hp", "印染厂环评", "10")},
        ${project(602, "hp", "电镀厂环评", "30")},
        ${project(603, "hp", "造纸厂环评", "60")},
        ${project(604, "hp", "水泥厂环评", "80")},
        ${project(605, "ap", "油库安评", "10")}
    ]}"""

    @Test
    fun reviewsAQuote() {
        signIn(MANAGER)
        val check = openStep(PriceCheckListActivity::class.java, "印染厂环评", "报价审核", PriceCheckActivity::class.java)
        type(check, R.id.etPrice, "52000")
        type(check, R.id.etAdvice, "价格合理")
        click(check, R.id.btnAgree)
        // Agreeing moves project 601 from status 10 to 20 and stores the price as guidingPrice and
        // the advice as remarks.
        awaitStatus(check, 601, "20")
        assertEquals(52000.0, project(601)["guidingPrice"].asDouble, 0.0)
        assertEquals("价格合理", project(601)["remarks"].asString)
    }

    @Test
    fun aQuoteNeedsAPriceToPassAndAnOpinionToFail() {
        signIn(MANAGER)
        // Launched directly with the id as a String extra and isHpProject false, because 605 is
        // the ap project.
        val check = launch(PriceCheckActivity::class.java, "id" to "605", "isHpProject" to false).get()
        // Agreeing without a price and rejecting without an opinion are each refused with their
        // own toast before anything is sent.
        click(check, R.id.btnAgree)
        assertEquals("请填写指导价格", lastToast())
        click(check, R.id.btnDegree)
        assertEquals("请填写指导意见", lastToast())
        type(check, R.id.etAdvice, "预算偏高")
        click(check, R.id.btnDegree)
        // A rejected quote moves from 10 to 11 and keeps the opinion as priceOpinion.
        awaitStatus(check, 605, "11")
        assertEquals("预算偏高", project(605)["priceOpinion"].asString)
    }

    @Test
    fun dispatchesAProjectToTheGrabHall() {
        signIn(MANAGER)
        val dispatch = openStep(DispatchListActivity::class.java, "电镀厂环评", "派单", DispatchActivity::class.java)
        click(dispatch, R.id.btnDispatch)
        // The report type is checked first, before any other field.
        assertEquals("请选择报告类型", lastToast())
        planDispatch(dispatch, "两周内完成踏勘")
        // The radio button is checked directly, which makes the writing fee required; the emptied
        // fee is then refused.
        dispatch.findViewById<android.widget.RadioButton>(R.id.radioTechniqueNo).isChecked = true
        type(dispatch, R.id.etMoney, "")
        click(dispatch, R.id.btnDispatch)
        assertEquals("请输入编写费用", lastToast())
        type(dispatch, R.id.etMoney, "3000")
        click(dispatch, R.id.btnDispatch)
        // Dispatching moves 602 from 30 to 40; the report type chosen in planDispatch is stored as
        // "1", next to the plan text.
        awaitStatus(dispatch, 602, "40")
        assertEquals("1", project(602)["reportType"].asString)
        assertEquals("两周内完成踏勘", project(602)["projectPlan"].asString)
    }

    @Test
    fun reviewsASurveyAndAReport() {
        signIn(MANAGER)
        val surveyCheck = openStep(ExploreCheckListActivity::class.java, "造纸厂环评", "踏勘审核", ExploreCheckActivity::class.java)
        // Rejecting a survey without feedback is refused; agreeing moves 603 from 60 to 70.
        click(surveyCheck, R.id.btnDegree)
        assertEquals("请填写审核反馈", lastToast())
        click(surveyCheck, R.id.btnAgree)
        awaitStatus(surveyCheck, 603, "70")

        val reportCheck = openStep(ReportCheckListActivity::class.java, "水泥厂环评", "报告审核", ReportCheckActivity::class.java)
        type(reportCheck, R.id.etAdvice, "结论不充分")
        click(reportCheck, R.id.btnDegree)
        // Rejecting a report moves 604 from 80 to 71 and stores the advice as reportOpinion.
        awaitStatus(reportCheck, 604, "71")
        assertEquals("结论不充分", project(604)["reportOpinion"].asString)
    }

    @Test
    fun listsAllProjectsOfTheModule() {
        signIn(MANAGER)
        // With isHpProject false only ap projects are listed, so the hp project 印染厂环评 must be
        // absent, while a new screen with isHpProject true lists it.
        val all = launch(AllProjectActivity::class.java, "isHpProject" to false).get()
        tap(all, "油库安评")
        follow(all, ApProjectDetailActivity::class.java)
        assertNull(find(all, "印染厂环评"))
        waitForView(launch(AllProjectActivity::class.java, "isHpProject" to true).get(), "印染厂环评")
    }
}
