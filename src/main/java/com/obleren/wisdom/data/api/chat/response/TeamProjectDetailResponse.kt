/*
 * Holds a team project detail reply; group users arrive as untyped List<Any> entries.
 */
package com.obleren.wisdom.data.api.chat.response

data class TeamProjectDetailResponse(
    var createUser: Int,
    var groupUserList: List<Any>,
    var id: Int,
    var insertTime: String,
    var name: String,
    var owner: String,
    var projectId: Int,
    var teamId: String,
    var updateTime: String
)
