/*
 * Request uploading a list of report files for one project, with access token.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestUploadReport(
    val accessToken: String,
    val projectId: String,
    val fileList: List<UploadFile>
) : BaseRequest()
