/*
 * Holds the fields sent to complete a user's profile, such as names, ID card number, Long picture
 * values, region and licenses.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * Only enterpriseId has no default, so every caller must pass it.
 */
data class InformationCompleteRequest(
    val accessToken: String = "",
    val company: String = "",//单位名称
    val facePic: Long = 0,//头像
    val idCardBackPic: Long = 0L,//身份证反面
    val idCardFontPic: Long = 0L,//身份证正面
    val idCardNo: String = "",//身份证号
    val industry: String = "",//所属行业
    val majorType: String = "",//工种信息
    val modular: String = "",//所属模块
    val nickName: String = "",//昵称
    val realName: String = "",//真实姓名
    val regionId: Int = 0,//所在区域
    val licenseList: List<Long> = emptyList<Long>(),
    val enterpriseId: String,
    val platform: String = "android",
) : BaseRequest()
