/*
 * Groups one project's detail data into one value: the main project record plus its progress
 * entries, report files, report tasks and survey data, all required non-null.
 */
package com.obleren.wisdom.data.api.project.response.environment

import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProgressItem
import com.obleren.wisdom.data.api.project.response.ReportTask
import com.obleren.wisdom.data.api.project.response.SurveyData

data class HpProjectDetailResponse(
    var hpProgressList: List<ProgressItem>,
    var hpProjectVo: HpProjectVo,
    var reportFileList: List<UploadFile>,
    var reportTaskList: List<ReportTask>,
    var surveyData: SurveyData
)
