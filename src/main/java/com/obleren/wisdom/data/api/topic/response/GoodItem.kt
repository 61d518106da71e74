package com.obleren.wisdom.data.api.topic.response

/**
 * 点赞列表数据
 */
data class GoodItem(
    var avatar: String,
    var cellPhone: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var nickName: String,
    var realName: String,
    var updateTime: String
)
