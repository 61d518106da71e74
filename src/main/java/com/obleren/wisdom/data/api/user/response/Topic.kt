package com.obleren.wisdom.data.api.user.response

/** 专题响应类 */
data class Topic(
    val content: String,
    val discussId: Int,
    val filePathList: List<FilePath>,
    val fileType: String,
    val title: String,
    val topicId: Int
)
