/*
 * Carries one page of TopicItem records along with paging figures: current, size, pages and total.
 */
package com.obleren.wisdom.data.api.topic.response

data class TopicListResponse(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<TopicItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
