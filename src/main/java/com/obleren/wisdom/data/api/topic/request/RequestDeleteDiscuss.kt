/*
 * Pairs an access token with the id of the discussion to delete.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestDeleteDiscuss(
    val accessToken: String,
    val discussionId: String
) : BaseRequest()
