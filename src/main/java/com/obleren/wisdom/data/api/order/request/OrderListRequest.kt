/*
 * Body for getOrderList; page and orderStatus are required, and limit defaults to 10.
 */
package com.obleren.wisdom.data.api.order.request

import com.obleren.wisdom.data.api.BaseRequest

data class OrderListRequest(
    val accessToken: String,
    val page: Int,
    val orderStatus: String,
    val limit: Int = 10,
    val clientType: String = "0"
) : BaseRequest()
