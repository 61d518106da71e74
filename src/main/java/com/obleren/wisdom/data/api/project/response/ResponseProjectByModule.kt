/*
 * Plain, non-data class holding one page of Project records and paging counters, without orders.
 */
package com.obleren.wisdom.data.api.project.response

class ResponseProjectByModule(
    var current: Int,
    var pages: Int,
    var records: List<Project>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
