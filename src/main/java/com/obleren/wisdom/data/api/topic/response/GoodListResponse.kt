package com.obleren.wisdom.data.api.topic.response

/**
 * 点赞列表数据
 */
data class GoodListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<GoodItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
