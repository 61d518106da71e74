/*
 * Holds one reply record with its commentId, toId, toContent, author and timestamps.
 */
package com.obleren.wisdom.data.api.topic.response

data class ResponseDelReply(
    var commentId: Int,
    var content: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var toContent: String,
    var toId: Int,
    var updateTime: Any
)
