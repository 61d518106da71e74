package com.obleren.wisdom.data.api.project.response

/**
 * 项目 - 项目 - 进展对象
 */
data class ProgressItem(
    var description: String,
    var insertTime: String,
    var nickName: String,
    var projectId: Int,
    var realName: String
)
