/*
 * Holds a list of Record entries with integer paging fields and a search-count flag.
 */
package com.obleren.wisdom.data.api.income.response

data class BillListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Record>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
