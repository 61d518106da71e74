/*
 * Holds only an access token and the id of one comment.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class DelCommentRequest(
    val accessToken: String,
    val commentId: Int,
) : BaseRequest()
