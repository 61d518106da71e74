/*
 * Wraps one page of MyCommentItem records with its paging counters.
 */
package com.obleren.wisdom.data.api.user.response

/**
 * Elements of orders are untyped and nullable.
 */
data class MyCommentResponse(
    val current: Int,
    val orders: List<Any?>,
    val pages: Int,
    val records: List<MyCommentItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
