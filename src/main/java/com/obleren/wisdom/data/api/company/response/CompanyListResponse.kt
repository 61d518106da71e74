package com.obleren.wisdom.data.api.company.response

/**
 * 企业列表响应
 */
data class CompanyListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int, // 总页数
    var records: List<Company>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
