package com.obleren.wisdom.data.api.comment.response

/**
 *评论列表
 */
class CommentListResponse (
    val current:Int,
    val pages:Int,
    val records:List<CommentItem>
)
