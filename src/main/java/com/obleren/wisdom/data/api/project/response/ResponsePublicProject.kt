/*
 * Holds one page of Project records, plus paging counters and an untyped orders list.
 */
package com.obleren.wisdom.data.api.project.response

data class ResponsePublicProject(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Project>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
