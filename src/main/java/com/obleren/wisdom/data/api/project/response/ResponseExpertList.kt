/*
 * Holds one page of ExpertItem records along with the paging counters that come with them.
 */
package com.obleren.wisdom.data.api.project.response

data class ResponseExpertList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<ExpertItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
