package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * 创建讨论主题
 */
data class DiscussPublishRequest(
    val accessToken: String,
    val topicId: String,
    val content: String,
    val fileType: String,
    val fileIdList: List<Long>,
): BaseRequest()
