/*
 * Mutable payload holding just an access token and one project id.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestGrab(
    var accessToken: String,
    var projectId: String
) : BaseRequest()
