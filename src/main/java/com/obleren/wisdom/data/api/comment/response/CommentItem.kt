package com.obleren.wisdom.data.api.comment.response

import java.io.Serializable

/**
 * 评论条目
 */
data class CommentItem(
    var accId: String,
    var account: String,
    var articleId: Int,
    var avatarPath: String,
    var content: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var nickName: String,
    var replyPage: ReplyPage? = null,
    var updateTime: String
) : Serializable
