/*
 * Describes a project report task with its time window, status, report files and assigned
 * technical user.
 */
package com.obleren.wisdom.data.api.project.response

import com.obleren.wisdom.data.api.project.request.UploadFile
import java.io.Serializable

/**
 * Serializable, so nested UploadFile and UserItem values must be serializable too.
 */
data class ReportTask(
    var createUser: Int,
    var endTime: String,
    var id: Int,
    var insertTime: String,
    var projectId: Int,
    var remarks: String,
    var reportFileList: List<UploadFile>,
    var startTime: String,
    var status: String,
    var taskName: String,
    var techUser: UserItem?,
    var techUserId: Int,
    var updateTime: String
): Serializable
