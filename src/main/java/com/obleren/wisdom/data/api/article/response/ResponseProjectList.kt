/*
 * Carries one page of ProjectItem records with paging fields: current, size, pages, total.
 */
package com.obleren.wisdom.data.api.article.response

data class ResponseProjectList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<ProjectItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
