/*
 * Groups the detail of one safety project: its progress entries, project record, report files,
 * report tasks and survey data.
 */
package com.obleren.wisdom.data.api.project.response.safety

import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProgressItem
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.SurveyData

/**
 * Every property is a non-null var, so a caller can replace any part after construction.
 */
data class ApProjectDetailResponse(
    var apProgressList: List<ProgressItem>,
    var apProjectVo: ApProjectVo,
    var reportFileList: List<UploadFile>,
    var reportTaskList: List<ReportTask>,
    var surveyData: SurveyData
)
