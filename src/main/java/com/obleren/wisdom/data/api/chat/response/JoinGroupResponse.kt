/*
 * Has the same nine fields and types as CreateGroupResponse; as a data class, equality compares
 * all of them.
 */
package com.obleren.wisdom.data.api.chat.response

data class JoinGroupResponse(
    var announcement: String,
    var articleId: Int,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var owner: String,
    var teamId: String,
    var title: String,
    var updateTime: String
)
