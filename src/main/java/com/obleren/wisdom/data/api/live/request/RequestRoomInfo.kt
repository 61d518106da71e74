package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 通过小组 ID 获取房间信息
 */
data class RequestRoomInfo(
    val accessToken: String,
    val teamId: String,
) : BaseRequest()
