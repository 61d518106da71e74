/*
 * Holds one topic's fields as plain values; updateTime is typed Any, so its shape is left open.
 */
package com.obleren.wisdom.data.api.topic.response

data class TopicItem(
    val createUser: Int,
    val createUserName: String,
    val id: String,
    val insertTime: String,
    val introduction: String,
    val partNum: Int,
    val title: String,
    val type: String,
    val updateTime: Any
)
