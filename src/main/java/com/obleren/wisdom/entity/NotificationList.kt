/*
 * Holds one page of Notification records together with its paging counters and total.
 */
package com.obleren.wisdom.entity

data class NotificationList(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Notification>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
