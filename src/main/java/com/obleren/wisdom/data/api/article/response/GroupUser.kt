/*
 * Links an account id to a group id, with creator and timestamps.
 */
package com.obleren.wisdom.data.api.article.response

data class GroupUser(
    var accId: String,
    var createUser: Int,
    var creator: Int,
    var groupId: Int,
    var id: Int,
    var insertTime: String,
    var updateTime: String
)
