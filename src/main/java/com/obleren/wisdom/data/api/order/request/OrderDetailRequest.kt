/*
 * Shared body for the order detail, cancel and delete calls, keyed by id.
 */
package com.obleren.wisdom.data.api.order.request

import com.obleren.wisdom.data.api.BaseRequest

data class OrderDetailRequest(
    val accessToken: String,
    val id: Int
) : BaseRequest()
