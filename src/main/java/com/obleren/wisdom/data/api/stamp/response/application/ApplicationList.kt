package com.obleren.wisdom.data.api.stamp.response.application

/**
 * One page of stamp applications.
 */
data class ApplicationList(
    var current: Int,
    var pages: Int,
    var records: List<Record>,
    var size: Int,
    var total: Int
)
