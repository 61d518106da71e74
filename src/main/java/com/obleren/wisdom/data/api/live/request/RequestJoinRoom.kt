package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 加入 退出直播间
 */
data class RequestJoinRoom(
    var accessToken: String,
    var teamId: String,//组ID
) : BaseRequest()
