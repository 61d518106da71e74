/*
 * Holds only an access token and one discussion id, with no paging.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class DiscussDetailRequest(
    val accessToken: String,
    val discussionId: Int,
) : BaseRequest()
