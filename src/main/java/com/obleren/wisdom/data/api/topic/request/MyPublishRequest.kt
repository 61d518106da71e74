/*
 * Paging request keyed only by the access token; limit defaults to 10.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class MyPublishRequest(
    val accessToken: String,
    val page: Int,
    val limit: Int = 10
) : BaseRequest()
