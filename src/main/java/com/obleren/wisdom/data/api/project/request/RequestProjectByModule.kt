/*
 * Paged request for projects filtered by module, with access token; limit defaults to 10 when
 * omitted.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestProjectByModule(
    var accessToken: String,
    var module: String,
    var page: Int,
    var limit: Int = 10
    ,
) : BaseRequest()
