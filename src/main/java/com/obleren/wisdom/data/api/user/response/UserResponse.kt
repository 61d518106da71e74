package com.obleren.wisdom.data.api.user.response

/** 用户响应对象 */
data class UserResponse(
    var accessToken: String,
    var avatar: String,
    var cellPhone: String,
    var company: String,
    var facePic: String,
    var idCardBackPic: String,
    var idCardFontPic: String,
    var idCardNo: String,
    var industry: String,
    var mods: List<Mod>,
    var neteaseAccid: String,
    var neteaseToken: String,
    var nickName: String,
    var realName: String
)
