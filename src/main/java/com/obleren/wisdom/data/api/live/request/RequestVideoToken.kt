/*
 * Holds an access token; uid and channel name may be omitted when constructing.
 */
package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestVideoToken(
    var accessToken: String,
    var uid: String = "",
    var channelName: String = ""
) : BaseRequest()
