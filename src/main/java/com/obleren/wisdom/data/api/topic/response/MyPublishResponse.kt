/*
 * Holds one page of Record entries along with the page counters returned with them.
 */
package com.obleren.wisdom.data.api.topic.response

/**
 * Elements of orders are typed Any, so they carry no checked type.
 */
data class MyPublishResponse(val current: Int,
                             val orders: List<Any>,
                             val pages: Int,
                             val records: List<Record>,
                             val searchCount: Boolean,
                             val size: Int,
                             val total: Int)
