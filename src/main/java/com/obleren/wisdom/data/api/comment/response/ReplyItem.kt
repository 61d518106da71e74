/*
 * Holds one reply's data: author details, content, ids, string timestamps, and a to-prefixed set
 * of target fields.
 */
package com.obleren.wisdom.data.api.comment.response

/**
 * No property is nullable or has a default, so every value must be supplied on construction.
 */
data class ReplyItem(
    var account: String,
    var avatarPath: String,
    var commentId: Int,
    var content: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var nickName: String,
    var toAvatarPath: String,
    var toContent: String,
    var toId: Int,
    var toUserAccount: String,
    var toUserNickName: String,
    var updateTime: String
)
