/*
 * Holds one page of comment records together with the paging counters returned alongside them.
 */
package com.obleren.wisdom.data.api.topic.response

import com.obleren.wisdom.data.api.comment.response.CommentItem

data class CommentListResponse(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<CommentItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
