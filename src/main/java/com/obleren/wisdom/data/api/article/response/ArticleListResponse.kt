/*
 * Wraps one page of Record items together with the current page, page count, size and total.
 */
package com.obleren.wisdom.data.api.article.response

data class ArticleListResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Record>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
