/*
 * Carries a phone number and password for login; platform defaults to android.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class LoginRequest(
    val cellPhone: String,
    val password: String,
    val platform: String = "android"
) : BaseRequest()
