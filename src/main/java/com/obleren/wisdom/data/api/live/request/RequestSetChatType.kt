package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 禁言/取消禁言
 */
data class RequestSetChatType(
    var accessToken: String,
    var teamId: String,//组ID
    var chatType: Int,
    var memberUserId: Long,
) : BaseRequest()
