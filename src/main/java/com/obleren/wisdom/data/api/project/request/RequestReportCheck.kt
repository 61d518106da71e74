/*
 * Request carrying an approve flag and opinion text for one project's report, plus access token.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestReportCheck(
    var accessToken: String,
    var approve: Boolean,
    var projectId: String,
    var reportOpinion: String,
) : BaseRequest()
