/*
 * Asks for one page of topics of a given type and title, with the caller's access token.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class TopicListRequest(
    val accessToken: String,
    val page: Int,
    val limit: Int,
    val type: String,
    val title: String
) : BaseRequest()
