package com.obleren.wisdom.data.api.project.response

/**
 * 项目 - 进行中的项目 响应
 */
data class ProcessProjectResponse(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Project>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
