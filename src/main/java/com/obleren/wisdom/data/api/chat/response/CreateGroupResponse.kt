/*
 * Holds nine mutable, non-null group fields: the ids are Int, while the timestamps and teamId are
 * String.
 */
package com.obleren.wisdom.data.api.chat.response

data class CreateGroupResponse(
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
