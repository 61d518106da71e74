package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 踢人
 */
data class RequestRemoveUser(
    var accessToken: String,
    var teamId: String,//组ID
    var memberUserId: String,//被移除人的id
) : BaseRequest()
