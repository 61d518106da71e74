/*
 * Holds an access token, discussion id and page number; limit defaults to 10.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class CommentListRequest(
    val accessToken: String,
    val discussionId: Int,
    val page: Int,
    val limit: Int = 10
) : BaseRequest()
