package com.obleren.wisdom.data.api.user.response

/**
 * 启动广告之图片链接地址
 */
data class WelcomeAdvertisingResponse(
    val id: Int,
    val imgUrl: String,
    val linkAddress: String,
    val publishTime: String,
    val title: String
)
