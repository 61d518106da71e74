package com.obleren.wisdom.data.api.project.response

import java.util.ArrayList

/**
 * 项目 - 项目 - 项目组 查看对象
 */
data class ProjectGroup(
    var createUser: Int,
    var groupUserList: ArrayList<UserList>,
    var id: Int,
    var insertTime: String,
    var name: String,
    var owner: String,
    var projectId: Int,
    var teamId: String,
    var updateTime: String
)
