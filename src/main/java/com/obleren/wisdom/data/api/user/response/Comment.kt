/*
 * Holds one comment record as fixed values, pairing its own fields with a set of to-prefixed
 * fields for another user and content.
 */
package com.obleren.wisdom.data.api.user.response

/**
 * As a data class, its equality and hashing compare all fifteen properties, none of which may be
 * null.
 */
data class Comment(
    val account: String,
    val avatarPath: String,
    val commentId: Int,
    val content: String,
    val createUser: Int,
    val id: Int,
    val insertTime: String,
    val nickName: String,
    val toAvatarPath: String,
    val toContent: String,
    val toId: Int,
    val toUserAccount: String,
    val toUserNickName: String,
    val toUserRealName: String,
    val updateTime: String
)
