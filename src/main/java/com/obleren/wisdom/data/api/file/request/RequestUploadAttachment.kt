/*
 * Holds an access token, project id and AttachInfo as reassignable var properties of a
 * BaseRequest.
 */
package com.obleren.wisdom.data.api.file.request

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.entity.AttachInfo

data class RequestUploadAttachment(
    var accessToken: String,
    var projectId: String,
    var attachInfo:AttachInfo
):BaseRequest()
