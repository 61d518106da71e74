package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.user.response.Mod

/**
 * Class: [User]
 *
 * @Description: 用户信息
 */
data class User(
    var accessToken: String,
    var account: String,
    var avatar: String,
    var cellPhone: String,
    var company: String,
    var facePic: String,
    var idCardBackPic: String,
    var idCardFontPic: String,
    var idCardNo: String,
    var wxOpenId: String,
    var industry: Industry?,
    var neteaseAccid: String,
    var neteaseToken: String,
    var nickName: String,
    var realName: String,
    var id: Int,
    var refreshToken: String,
    var bindOAStatus: String,
    var userPermission: String,
    var region: Region?,
    var mods: List<Mod>
)
