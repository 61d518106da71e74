/*
 * Request body for deleteGroup; its fields are read-only, so build a new instance for each call.
 */
package com.obleren.wisdom.data.api.chat.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestDeleteGroup(
    val accessToken: String,
    val teamId: String
) : BaseRequest()
