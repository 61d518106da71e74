/*
 * Request attaching a list of UploadFile entries to a report task identified by integer id.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

class RequestUpdateTaskFile(
    var accessToken: String,
    var reportTaskId: Int,
    var fileList: List<UploadFile>
) : BaseRequest()
