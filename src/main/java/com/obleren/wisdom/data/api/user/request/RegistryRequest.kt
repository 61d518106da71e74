/*
 * Carries a cell phone, SMS code and password, with the platform defaulting to android.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class RegistryRequest(
    val cellPhone: String,
    val smsCode: String,
    val password: String,
    val platform: String = "android"
) : BaseRequest()
