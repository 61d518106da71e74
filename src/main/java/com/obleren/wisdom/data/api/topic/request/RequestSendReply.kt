/*
 * Carries reply text plus the target's id and content; unlike its siblings, it doesn't extend
 * BaseRequest.
 */
package com.obleren.wisdom.data.api.topic.request

data class RequestSendReply(
    val accessToken:  String,
    val commendId: String,
    val content: String,
    val toId: String,
    val toContent: String
)
