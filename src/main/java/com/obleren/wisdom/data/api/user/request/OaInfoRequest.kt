/*
 * Sends the access token, with oaAccount empty unless the caller sets it.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class OaInfoRequest(
    val accessToken: String,
    val oaAccount: String = ""
) : BaseRequest()
