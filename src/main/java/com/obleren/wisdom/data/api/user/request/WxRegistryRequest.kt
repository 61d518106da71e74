/*
 * Request data pairing wxOpenId with phone, password and smsCode; platform defaults to "android".
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class WxRegistryRequest(
    var wxOpenId: String,
    var cellPhone: String,
    var password: String,
    var smsCode: String,
    val platform: String = "android",
) : BaseRequest()
