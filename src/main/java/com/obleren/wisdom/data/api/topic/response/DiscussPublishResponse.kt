package com.obleren.wisdom.data.api.topic.response

/**
 * 发表讨论响应数据
 */
data class DiscussPublishResponse(
    val accId: String,
    val avatarPath: String,
    val cellPhone: String,
    val commentNum: Int,
    val commentPage: Any,
    val content: String,
    val createUser: Int,
    val filePathList: List<String>,
    val fileType: String,
    val id: Int,
    val insertTime: String,
    val nickName: String,
    val praiseNum: Int,
    val praiseStatus: Int,
    val realName: String,
    val topicId: Int,
    val updateTime: Any
)
