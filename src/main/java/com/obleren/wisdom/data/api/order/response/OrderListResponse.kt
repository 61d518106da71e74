package com.obleren.wisdom.data.api.order.response

/**
 * One page of selectPage results; records reuse the GenerateResponse shape.
 */
data class OrderListResponse(
//	当前页码
    var current: Int,
    var orders: List<Any>,
//	总页数
    var pages: Int,
//	订单列表记录
    var records: List<GenerateResponse>,
//	是否进行count查询
    var searchCount: Boolean,
//	每页大小
    var size: Int,
//	总记录数
    var total: Int
)
