/*
 * Holds one entry linked to a topic through topicId, with its content, counters and timestamps.
 */
package com.obleren.wisdom.data.api.topic.response

data class TopicPublishResponse(
    val commentNum: Int,
    val content: String,
    val createUser: Int,
    val id: Int,
    val insertTime: String,
    val praiseNum: Int,
    val topicId: Int,
    val updateTime: Any
)
