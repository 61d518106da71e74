/*
 * Pairs an access token and team id with an integer page number.
 */
package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestVideoRecord(
    var accessToken: String,
    var teamId: String,
    var page: Int
) : BaseRequest()
