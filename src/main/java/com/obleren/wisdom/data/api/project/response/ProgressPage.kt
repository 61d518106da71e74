/*
 * Holds one page of ProgressItem records together with its paging counts and flags.
 */
package com.obleren.wisdom.data.api.project.response

data class ProgressPage(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<ProgressItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
