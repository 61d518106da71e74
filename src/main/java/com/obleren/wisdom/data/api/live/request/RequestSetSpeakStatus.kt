package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 设置发言状态
 */
data class RequestSetSpeakStatus(
    var accessToken: String,
    var teamId: String,//组ID
    var memberUserId: Long,
    var speakStatus: String,
) : BaseRequest()
