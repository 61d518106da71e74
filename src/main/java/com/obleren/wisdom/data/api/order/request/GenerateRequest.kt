/*
 * Body that generateOrder posts; clientType is sent as "0" unless given.
 */
package com.obleren.wisdom.data.api.order.request

import com.obleren.wisdom.data.api.BaseRequest

data class GenerateRequest(
    val accessToken: String,
    val detectInfoId: Int,
    val clientType: String = "0"
) : BaseRequest()
