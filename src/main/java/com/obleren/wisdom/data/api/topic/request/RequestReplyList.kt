/*
 * Asks for one page of replies to a comment; limit defaults to ten when omitted.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestReplyList(
    val accessToken: String,
    val commentId: String,
    val page: Int,
    val limit:Int =10
):BaseRequest()
