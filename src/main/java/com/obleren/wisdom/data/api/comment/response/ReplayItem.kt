package com.obleren.wisdom.data.api.comment.response

import java.io.Serializable

/**
 * 回复条目
 */
data class ReplayItem(
    var accId: String,
    var account: String,
    var avatarPath: String,
    var commentId: Int,
    var content: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var nickName: String,
    var toContent: String,
    var toId: Int,
    var toUserAccId: String,
    var toUserAccount: String,
    var toUserNickName: String,
    var updateTime: String
) : Serializable
