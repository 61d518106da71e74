/*
 * Wraps a list of Record entries together with paging fields such as current, size, pages and
 * total.
 */
package com.obleren.wisdom.data.api.main.response.rotation

data class PublicListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Record>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
