/*
 * Request describing one report task: its project, name, tech user account, and start and end
 * times held as strings.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

class RequestReportTask(
    var accessToken: String,
    var id: String,
    var projectId: String,
    var taskName: String,
    var techUserAccId: String,
    var startTime: String,
    var endTime: String
) : BaseRequest()
