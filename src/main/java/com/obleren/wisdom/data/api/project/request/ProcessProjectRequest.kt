/*
 * Paged project-list filter by name, type and status, with the access token in the body and limit
 * defaulting to 10.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class ProcessProjectRequest(
    var accessToken: String,
    var page: Int,
    //检索名称
    var name: String,
    var projectType: String,
    var status: String,
    var limit: Int = 10
) : BaseRequest()
