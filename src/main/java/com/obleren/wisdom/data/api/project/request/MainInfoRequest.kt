/*
 * Paged body for getMainInfo; it carries the access token, and limit defaults to 10.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class MainInfoRequest(
    var accessToken: String,
    var page: Int,
    var limit: Int = 10
) : BaseRequest()
