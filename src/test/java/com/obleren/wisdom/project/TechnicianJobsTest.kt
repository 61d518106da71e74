/*
 * Drives a technician's screens under Robolectric against five seeded projects, one test per job:
 * grabbing the only unassigned project, recording a survey photo, cancelling a survey, opening a
 * report and uploading one. Each test signs in, opens or follows screens, then checks both the
 * labels shown and the stored record. Statuses are compared as strings, and each test expects
 * exactly one move: 701 from 40 to 50, 702 from 50 to 60, 704 from 51 to 30 and 703 from 70 to 80.
 */
package com.obleren.wisdom.project

import com.obleren.wisdom.R
import com.obleren.wisdom.lastToast
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.project.environment.HpProjectDetailActivity
import com.obleren.wisdom.ui.project.file.FileListActivity
import com.obleren.wisdom.ui.project.file.FileUploadActivity
import com.obleren.wisdom.ui.project.manager.ReportListActivity
import com.obleren.wisdom.ui.project.safety.ApProjectDetailActivity
import com.obleren.wisdom.ui.project.technique.ExploreEnterActivity
import com.obleren.wisdom.ui.project.technique.ExploreListActivity
import com.obleren.wisdom.ui.project.technique.GrabListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The technician grabs a project, records its survey, uploads the report and opens it again. */
@RunWith(RobolectricTestRunner::class)
class TechnicianJobsTest : ProjectTest() {

    /**
     * Builds one project record as JSON text. The day digit is id % 9 + 1, always 1 to 9, so the
     * fixed 0 before it makes a two-digit day: 701 gives 9 and 702 gives 1. extra is pasted after
     * updateTime unchanged, so it must begin with a comma, as project 705's report list does.
     */
    private fun project(id: Int, module: String, name: String, status: String, tech: Int, extra: String = "") = """
        {"id": $id, "module": "$module", "name": "$name", "status": "$status", "createUser": 102,
         "businessUserId": 102, "managerId": 104, "customerId": 101, "techUserId": $tech, "regionId": 0,
         "projectNo": "P$id", "insertTime": "2026-02-0${id % 9 + 1} 09:00:00", "updateTime": "2026-02-0${id % 9 + 1} 09:00:00" $extra}"""

    /**
     * Only 701 has techUserId 0, which makes it the project the grab test takes. 705's report
     * uriPath equals the files entry's path, whose text the report test reads back.
     */
    override fun data() = """{"projects": [
        ${project(701, "ap", "码头安评", "40", 0)},
        ${project(702, "hp", "纺织厂环评", "50", 103)},
        ${project(703, "hp", "陶瓷厂环评", "70", 103)},
        ${project(704, "hp", "玻璃厂环评", "51", 103)},
        ${project(705, "hp", "水泥厂环评", "80", 103, ""","reportFileList": [{"id": "905", "originalName": "水泥厂报告.pdf",
            "fileType": "pdf", "fileSize": 21, "uriPath": "upload/905/report.pdf"}]""")}
    ],
    "files": [{"path": "upload/905/report.pdf", "text": "水泥厂环评报告"}]}"""

    @Test
    fun grabsAPublicProject() {
        signIn(TECHNICIAN)
        val hall = launch(GrabListActivity::class.java, "isHpProject" to false).get()
        tap(hall, "码头安评")
        val detail = follow(hall, ApProjectDetailActivity::class.java).get()
        tap(detail, "抢单")
        popupOk(detail)
        awaitStatus(detail, 701, "50")
        // The one-argument project overload, not the builder above, gives the stored record here.
        // The grab must write 103, the techUserId the other seeded projects already carry.
        assertEquals(103, project(701)["techUserId"].asInt)
        waitForView(detail, "待踏勘")
    }

    @Test
    fun recordsASiteSurvey() {
        signIn(TECHNICIAN)
        val survey = openStep(ExploreListActivity::class.java, "纺织厂环评", "现场踏勘", ExploreEnterActivity::class.java)
        click(survey, R.id.tvLivePicture)
        val photos = follow(survey, FileListActivity::class.java).get()
        // The picked picture must end up in surveyData.livePictureList under its original name, as
        // the last assertion checks.
        pick(photos, FileListActivity.REQUEST_CODE_SELECT_IMAGE, picture("site.jpg"))
        click(photos, R.id.btnUploadFile)
        returnTo(survey, photos.intent, photos)
        click(survey, R.id.btnExplore)
        awaitStatus(survey, 702, "60")
        val livePictures = project(702)["surveyData"].asJsonObject["livePictureList"].asJsonArray
        assertEquals("site.jpg", livePictures[0].asJsonObject["originalName"].asString)
    }

    @Test
    fun cancelsASurveyOnlyWhileItWaits() {
        signIn(TECHNICIAN)
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "704").get()
        waitForView(detail, "踏勘审核失败")
        tap(detail, "取消踏勘")
        popupOk(detail)
        awaitStatus(detail, 704, "30")
        waitForView(detail, "待派单")
        // An empty result means the button list no longer offers the cancel action once the status
        // has moved to 30.
        assertEquals(listOf<Any>(), findAll(detail.findViewById(R.id.project_detail_btn_list), "取消踏勘"))
    }

    @Test
    fun opensTheUploadedReportFromTheReportTab() {
        signIn(TECHNICIAN)
        val detail = launch(HpProjectDetailActivity::class.java, "id" to "705").get()
        tap(detail, "项目报告")
        tap(detail, "水泥厂报告.pdf")
        val shown = started(detail) { it.component?.className == ShowFileActivity::class.java.name }
        // The viewer receives a path extra, and that file must hold the seeded text of the
        // matching uriPath.
        assertEquals("水泥厂环评报告", File(shown.getStringExtra("path")!!).readText())
    }

    @Test
    fun uploadsTheReport() {
        signIn(TECHNICIAN)
        val upload = openStep(ReportListActivity::class.java, "陶瓷厂环评", "上传报告", FileUploadActivity::class.java)
        click(upload, R.id.btnUploadReport)
        // No file is picked yet, so this click only toasts and project 703 stays at 70.
        assertEquals("文件列表为空", lastToast())
        pick(upload, FileUploadActivity.REQUEST_CODE_SELECT_IMAGE, picture("report.jpg"))
        click(upload, R.id.btnUploadReport)
        awaitStatus(upload, 703, "80")
        assertEquals("report.jpg", project(703)["reportFileList"].asJsonArray[0].asJsonObject["originalName"].asString)
    }
}
