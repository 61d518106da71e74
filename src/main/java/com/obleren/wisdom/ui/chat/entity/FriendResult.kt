package com.obleren.wisdom.ui.chat.entity

/**
 * 搜索的结果
 */
data class FriendResult(
    val accId: String,
    val imagePath: String,
    val name:String)
