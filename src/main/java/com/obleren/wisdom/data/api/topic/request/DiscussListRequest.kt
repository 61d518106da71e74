/*
 * Unlike the other paged requests here, limit has no default, and topicId is a String.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class DiscussListRequest(
    val accessToken: String,
    val limit: Int,
    val page: Int,
    val topicId: String,
    val content: String
) : BaseRequest()
