/*
 * Body for auth/resetPwd: the phone number, the new password and an SMS code.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class ChangePasswordRequest(
    var cellPhone: String,
    var password: String,
    var smsCode: String
) : BaseRequest()
