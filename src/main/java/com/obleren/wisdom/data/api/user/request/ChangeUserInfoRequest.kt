/*
 * Body for user/update, in which every field defaults to an empty string.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * Callers can name only the fields they change. deptId alone is a val, so it is fixed once the
 * object is built.
 */
data class ChangeUserInfoRequest(
    var accessToken: String = "",
    var avatarFileId: String = "",
    var nickName: String = "",
    var realName: String = "",
    var company: String = "",
    var industry: String = "",
    var regionId: String = "",
    val deptId: String = ""
) : BaseRequest()
