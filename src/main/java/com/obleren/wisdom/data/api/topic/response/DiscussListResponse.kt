package com.obleren.wisdom.data.api.topic.response

/**
 * 讨论列表响应数据
 */
data class DiscussListResponse(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<DiscussItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
