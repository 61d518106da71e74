package com.obleren.wisdom.data.api.chat.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 查询群组项目详情
 */
data class TeamProjectDetailRequest(
    var accessToken: String,
    var teamId: String,
) : BaseRequest()
