/*
 * Holds the access token and paging fields for a stamp list request, with defaults of page 1 and
 * limit 20.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class StampListRequest(
    val accessToken: String,
    val page: Int = 1,
    val saleName: String = "",
    val limit: Int = 20
) : BaseRequest()
