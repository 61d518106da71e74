/*
 * Holds the access token and the id of the reply to delete.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestDelReply(
    val accessToken: String,
    val replyId: String
) : BaseRequest()
