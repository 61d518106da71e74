/*
 * Same fields as CommentListRequest: token, discussion id, page, and limit defaulting to 10.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class GoodListRequest(
    val accessToken: String,
    val discussionId: Int,
    val page: Int,
    val limit: Int = 10
) : BaseRequest()
