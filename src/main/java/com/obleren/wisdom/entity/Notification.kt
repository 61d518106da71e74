package com.obleren.wisdom.entity

import java.io.Serializable

/**
 * 消息提醒实体类
 */
data class Notification(
    var id: Int,
    var title: String,
    var content: String,
    var createUser: Int,
    var receiveUserId: Int,
    var insertTime: String,
    var updateTime: String,
    var level: String,
    var noticeType: String,
    var readStatus: String,
    var ext: String
) : Serializable
