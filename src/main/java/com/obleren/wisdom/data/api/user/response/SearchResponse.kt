package com.obleren.wisdom.data.api.user.response

/** 搜索响应类 */
data class SearchResponse(
    val accId: String,
    val avatarPath: String,
    val cellPhone: String,
    val nickName: String,
    val realName: String,
    val region: Region
)
