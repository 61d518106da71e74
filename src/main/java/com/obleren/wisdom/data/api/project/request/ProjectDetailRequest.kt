/*
 * Names one project by id, with the access token, for the detail call.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class ProjectDetailRequest
    (var accessToken: String, var projectId: String) : BaseRequest()
