/*
 * Holds one comment record with its author's account fields.
 */
package com.obleren.wisdom.data.api.user.response

/**
 * Article and topic are nullable, so either may be missing.
 */
data class MyCommentItem(
    val account: String,
    val article: Article?,
    val cellPhone: String,
    val comment: Comment,
    val insertTime: String,
    val nickName: String,
    val realName: String,
    val topic: Topic?,
    val type: Int,
    val uriPath: String,
    val userId: Int
)
