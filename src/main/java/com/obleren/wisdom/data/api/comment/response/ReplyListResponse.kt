/*
 * Holds one page of ReplayItem records with the paging counters current, pages, size and total.
 */
package com.obleren.wisdom.data.api.comment.response

data class ReplyListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<ReplayItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
