/*
 * Holds one comment record with its text, author, discussionId and timestamps.
 */
package com.obleren.wisdom.data.api.topic.response

data class ResponseDelComment(
    var content: String,
    var createUser: Int,
    var discussionId: Int,
    var id: Int,
    var insertTime: String,
    var updateTime: String
)
