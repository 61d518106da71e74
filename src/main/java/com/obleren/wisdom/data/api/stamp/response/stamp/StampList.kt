/*
 * One page of stamp records with its paging counters; orders stays untyped.
 */
package com.obleren.wisdom.data.api.stamp.response.stamp

data class StampList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Record>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
