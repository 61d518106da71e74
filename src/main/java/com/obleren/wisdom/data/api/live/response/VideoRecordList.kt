/*
 * Wraps one page of video records with paging counters.
 */
package com.obleren.wisdom.data.api.live.response

/**
 * records holds VideoRecord items, while orders is untyped.
 */
data class VideoRecordList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<VideoRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
