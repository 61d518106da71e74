/*
 * commentId is a String here, unlike the Int in DelCommentRequest; toContent and toId may be
 * omitted.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class ReplyCommentRequest(
    val accessToken: String,
    val commentId: String,
    val content: String,
    val toContent: String = "",
    val toId: String = ""
) : BaseRequest()
