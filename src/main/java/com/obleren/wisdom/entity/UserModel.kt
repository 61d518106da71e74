/*
 * Holds mutable user identifiers and is Java-serializable as a whole.
 */
package com.obleren.wisdom.entity

import java.io.Serializable

/**
 * Because every field has a default, a no-argument constructor exists.
 */
data class UserModel(
    // 手机号
    var mobile: String = "",
    // IM账号
    var imAccid: String = "",
    // 音视频房间uid
    var avRoomUid: Long = 0,
    // 头像
    var avatar: String = "",
) : Serializable
