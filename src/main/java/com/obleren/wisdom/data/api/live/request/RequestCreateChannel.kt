package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout

/**
 * 创建房间
 */
data class RequestCreateChannel(
    val accessToken: String,
    val teamId: String,
    val orientation: String,
    val layout: LiveLayout,
    val record: Boolean,
    val config: LiveConfig,
) : BaseRequest()
