/*
 * One order, returned by generateOrder and getOrderDetail and listed in OrderListResponse.records.
 */
package com.obleren.wisdom.data.api.order.response

/**
 * Every property is a var, so callers can change a parsed order in place.
 */
data class GenerateResponse(
    var detectInfoId: Int,
    var id: Int,
    var insertTime: String,
    var expireTime: String,
    var currentTime: String,
    var orderName: String,
    var orderNo: String,
    var orderStatus: String,
    var orderType: String,
    var payMod: String,
    var payTime: String,
    var totalAmount: Double,
    var userId: Int
)
