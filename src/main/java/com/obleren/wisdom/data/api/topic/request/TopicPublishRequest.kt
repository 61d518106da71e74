/*
 * Bundles a new topic's title, introduction, content and type with attached files, given as one
 * file type and a list of Long ids.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class TopicPublishRequest(
    val accessToken: String,
    val content: String,
    val fileType: String,
    val fileIdList: List<Long>,
    val introduction: String,
    val title: String,
    val type: String
) : BaseRequest()
