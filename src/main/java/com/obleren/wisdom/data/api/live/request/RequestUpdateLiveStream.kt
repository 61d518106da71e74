/*
 * Groups an immutable access token and team id with a layout, a record flag and a live config.
 */
package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout

data class RequestUpdateLiveStream(
    val accessToken: String,
    val teamId: String,
    val layout: LiveLayout,
    val record: Boolean,
    val config: LiveConfig,
) : BaseRequest()
