/*
 * Request body for the application list, carrying two filters and paging, where both filters
 * default to empty strings.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class ApplicationListRequest(
    val accessToken: String,
    val paojectName: String = "",
    val auditState: String = "",
    val page: Int = 1,
    val limit: Int = 10
) : BaseRequest()
