/*
 * Request body for joinGroup; its fields are var, so they can be reassigned before sending.
 */
package com.obleren.wisdom.data.api.chat.request

import com.obleren.wisdom.data.api.BaseRequest

data class JoinGroupRequest(
    var accessToken: String,
    var groupId: String
) : BaseRequest()
