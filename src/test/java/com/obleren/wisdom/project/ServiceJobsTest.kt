/*
 * Tests the service provider's own steps: creating a budget with its field checks, editing
 * rejected and withdrawn budgets, uploading a draft and signing a contract, reading reports,
 * withdrawing and deleting a project, and opening the directory. Each test signs in as SERVICE
 * (user 102), launches a screen and walks the screens it starts. It then checks the last toast or
 * the stored projects, using the base's awaitStatus and project lookups.
 */
package com.obleren.wisdom.project

import com.obleren.wisdom.R
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.project.business.ContractListActivity
import com.obleren.wisdom.ui.project.business.FailReasonActivity
import com.obleren.wisdom.ui.project.business.ProjectTypeFirstActivity
import com.obleren.wisdom.ui.project.business.ProjectTypeSecondActivity
import com.obleren.wisdom.ui.project.business.ProjectTypeThreeActivity
import com.obleren.wisdom.ui.project.business.ReportBrowseActivity
import com.obleren.wisdom.ui.project.business.SignContractActivity
import com.obleren.wisdom.ui.project.business.SummaryEditActivity
import com.obleren.wisdom.ui.project.environment.EnvironmentMainActivity
import com.obleren.wisdom.ui.project.environment.HpBudgetActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.environment.ManagerListActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.file.FileUploadActivity
import com.obleren.wisdom.ui.project.safety.ApBudgetActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The service provider's budget, contract and report steps. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest : ProjectTest() {

    /**
     * extra is raw JSON text pasted after updateTime, so any value passed must begin with a comma,
     * as the calls in data() do. The day digit is id % 9 + 1: 801 gives 1 and 806 gives 6. It
     * always stays a single digit from 1 to 9, so the two-character day remains well formed.
     */
    private fun project(id: Int, name: String, status: String, extra: String = "", module: String = "hp") = """
        {"id": $id, "module": "$module", "name": "$name", "status": "$status", "createUser": 102,
         "businessUserId": 102, "managerId": 104, "customerId": 101, "projectNo": "P$id", "summary": "概述",
         "buildOrg": "某建设单位", "legalPerson": "张法人", "contact": "张联系", "phoneNumber": "13900000001",
         "buildAddress": "工业园", "approvalDepart": "发改委", "approvalNumber": "批2026-1", "totalInvest": 100000,
         "projectType": "111", "insertTime": "2026-03-0${id % 9 + 1} 09:00:00",
         "updateTime": "2026-03-0${id % 9 + 1} 09:00:00" $extra}"""

    /**
     * Project 801 (status "11") carries the rejection remark, and 803 (status "90") has one
     * finished report file. Projects 805 and 806 are safety ("ap") projects in status "12", and
     * 806 already has its evaluation type and risk set. The seed merges "dicts" key by key into
     * the base dictionaries. projectCategories gives the three-level 1 → 11 → 111 tree that the
     * type screens walk.
     */
    override fun data() = """{
        "projects": [
          ${project(801, "皮革厂环评", "11", ""","remarks": "预算过高"""")},
          ${project(802, "化肥厂环评", "20")},
          ${project(803, "炼钢厂环评", "90", ""","reportFileList": [{"id": "9", "originalName": "最终报告.pdf", "fileType": "pdf", "uriPath": "files/report/9.pdf"}]""")},
          ${project(804, "制药厂环评", "10")},
          ${project(805, "化学品仓库安评", "12", module = "ap")},
          ${project(806, "涂料仓库安评", "12", ""","buildNature": "3", "evaluationType": "2", "riskFactor": "1"""", module = "ap")}
        ],
        "dicts": {"ap_risk_factor": [{"label": "火灾", "val": "1"}, {"label": "爆炸", "val": "2"}]},
        "projectCategories": [{"id": "1", "name": "工业", "children": [
          {"id": "11", "name": "化工", "children": [{"id": "111", "name": "石油化工", "children": []}]}]}]
    }"""

    @Test
    fun makesABudget() {
        signIn(SERVICE)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 3).get()
        tap(main, "预算评估")
        val budget = follow(main, HpBudgetActivity::class.java).get()
        type(budget, R.id.etName, "铸造厂环评")
        click(budget, R.id.tvSummary)
        val summary = follow(budget, SummaryEditActivity::class.java).get()
        type(summary, R.id.etSummary, "年产铸件五千吨")
        click(summary, R.id.btnSave)
        returnTo(budget, summary.intent, summary)
        click(budget, R.id.btnProjectType)
        val first = follow(budget, ProjectTypeFirstActivity::class.java).get()
        tap(first, "工业")
        val second = follow(first, ProjectTypeSecondActivity::class.java).get()
        tap(second, "化工")
        val third = follow(second, ProjectTypeThreeActivity::class.java).get()
        tap(third, "石油化工")
        click(budget, R.id.btnSubmit)
        assertEquals("请输入建设单位", lastToast())
        type(budget, R.id.etCreateUnit, "铸造公司")
        type(budget, R.id.etCorporate, "孙法人")
        type(budget, R.id.etContact, "孙联系")
        type(budget, R.id.etPhone, "1390000")
        type(budget, R.id.etCreateAddress, "开发区")
        type(budget, R.id.etApproveApartment, "发改委")
        type(budget, R.id.etRegisterNumber, "批2026-9")
        type(budget, R.id.etInvestSum, "800000")
        click(budget, R.id.btnSubmit)
        assertEquals("联系电话格式错误", lastToast())
        type(budget, R.id.etPhone, "13912345678")
        type(budget, R.id.etEnvironmentSum, "900000")
        click(budget, R.id.btnSubmit)
        assertEquals("环保投资不能大于总投资", lastToast())
        type(budget, R.id.etEnvironmentSum, "80000")
        click(budget, R.id.btnSubmit)
        // Saving is not immediate, so the test polls until a project with the typed name exists.
        // It then checks that the new project has status "10", the leaf type "111", the summary
        // returned from the summary screen, and the signed-in provider 102.
        settle(budget, "the new project") { records("projects").any { it.asJsonObject["name"].asString == "铸造厂环评" } }
        val made = records("projects").map { it.asJsonObject }.first { it["name"].asString == "铸造厂环评" }
        assertEquals("10", made["status"].asString)
        assertEquals("111", made["projectType"].asString)
        assertEquals("年产铸件五千吨", made["summary"].asString)
        assertEquals(102, made["businessUserId"].asInt)
    }

    @Test
    fun changesARejectedBudgetAfterReadingWhy() {
        signIn(SERVICE)
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "801").get()
        // The remark of project 801 is shown on the detail page, and tapping it opens the reason
        // screen with the same text.
        tap(detail, "预算过高")
        assertEquals("预算过高", textOf(follow(detail, FailReasonActivity::class.java).get(), R.id.tvReason))
        tap(detail, "修改预算")
        val budget = follow(detail, HpBudgetActivity::class.java).get()
        // Waits until the form shows the loaded name, so the typed price goes into a loaded form.
        settle(budget, "the project's name") { textOf(budget, R.id.etName) == "皮革厂环评" }
        type(budget, R.id.etPrice, "45000")
        click(budget, R.id.btnSubmit)
        awaitStatus(budget, 801, "10")
        // Resubmitting sends project 801 back to status "10" and stores the new estimated price.
        assertEquals(45000.0, project(801)["estimatedPrice"].asDouble, 0.0)
    }

    /** The service provider opens the budget of safety project [id], once it shows the project's [name]. */
    private fun openSafetyBudget(id: String, name: String): ApBudgetActivity {
        // Shared by both safety tests: it waits until the loaded project name is shown before the
        // caller edits or submits.
        signIn(SERVICE)
        val detail = launch(ApProjectDetailActivity::class.java, "id" to id).get()
        tap(detail, "修改预算")
        val budget = follow(detail, ApBudgetActivity::class.java).get()
        settle(budget, "the project's name") { textOf(budget, R.id.etName) == name }
        return budget
    }

    @Test
    fun changesAWithdrawnSafetyBudget() {
        val budget = openSafetyBudget("805", "化学品仓库安评")
        click(budget, R.id.btnProjectRisk)
        tap(budget, "爆炸")
        click(budget, R.id.btnConfirm)
        assertEquals("爆炸", textOf(budget, R.id.tvProjectRisk))
        click(budget, R.id.btnSubmit)
        awaitStatus(budget, 805, "10")
        assertEquals("2", project(805)["riskFactor"].asString)
    }

    @Test
    fun keepsASafetyBudgetsEvaluationAndRiskWhenNotPickedAgain() {
        val budget = openSafetyBudget("806", "涂料仓库安评")
        click(budget, R.id.btnSubmit)
        awaitStatus(budget, 806, "10")
        assertEquals("2", project(806)["evaluationType"].asString)
        assertEquals("1", project(806)["riskFactor"].asString)
    }

    @Test
    fun uploadsADraftThenSignsTheContract() {
        signIn(SERVICE)
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "802").get()
        tap(detail, "上传草拟合同")
        val draft = follow(detail, FileUploadActivity::class.java).get()
        // pick answers the upload screen's image picker with a generated 60×40 JPEG, and uploading
        // moves the project from "20" to "23".
        pick(draft, FileUploadActivity.REQUEST_CODE_SELECT_IMAGE, picture("draft.jpg"))
        click(draft, R.id.btnUploadDraft)
        awaitStatus(draft, 802, "23")

        val sign = openStep(ContractListActivity::class.java, "化肥厂环评", "签署合同", SignContractActivity::class.java)
        // The customer is entered by phone number, and the signed project ends with customerId
        // 101, the seeded user with that phone.
        type(sign, R.id.tvCustomerName, CUSTOMER)
        type(sign, R.id.etPrice, "48000")
        click(sign, R.id.btnSubmit)
        // Submitting without a contract image must be refused. The image is then added through
        // FileListActivity, whose result returnTo hands back.
        assertEquals("请上传合同图片", lastToast())
        click(sign, R.id.tvAttachment)
        val files = follow(sign, FileListActivity::class.java).get()
        pick(files, FileListActivity.REQUEST_CODE_SELECT_IMAGE, picture("contract.jpg"))
        click(files, R.id.btnUploadFile)
        returnTo(sign, files.intent, files)
        click(sign, R.id.btnSubmit)
        // Signing moves project 802 to status "30" and stores the contract price.
        awaitStatus(sign, 802, "30")
        assertEquals(101, project(802)["customerId"].asInt)
        assertEquals(48000.0, project(802)["contractPrice"].asDouble, 0.0)
    }

    @Test
    fun browsesFinishedReports() {
        signIn(SERVICE)
        val reports = launch(ReportBrowseActivity::class.java, "isHpProject" to true).get()
        // Project 803 is the finished report, and its report section must list the stored file's
        // original name.
        tap(reports, "炼钢厂环评")
        val detail = follow(reports, HpProjectDetailActivity::class.java).get()
        tap(detail, "项目报告")
        waitForView(detail, "最终报告.pdf")
    }

    @Test
    fun withdrawsThenDeletesAProject() {
        signIn(SERVICE)
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "804").get()
        tap(detail, "撤回项目")
        // popupOk presses the confirm button of the most recently shown popup, so each action is
        // confirmed before its effect is awaited.
        popupOk(detail)
        awaitStatus(detail, 804, "12")
        tap(detail, "删除项目")
        popupOk(detail)
        // Deletion removes the record outright, so the test waits for it to disappear rather than
        // for a status.
        settle(detail, "the deleted project") { records("projects").none { it.asJsonObject["id"].asInt == 804 } }
        assertFalse(records("projects").any { it.asJsonObject["id"].asInt == 804 })
    }

    @Test
    fun opensTheManagementDirectory() {
        // Opens the environmental main screen as role 3 and checks that "管理名录" starts the
        // directory screen.
        signIn(SERVICE)
        val main = launch(EnvironmentMainActivity::class.java, "role" to 3).get()
        tap(main, "管理名录")
        assertNotNull(follow(main, ManagerListActivity::class.java).get())
    }
}
