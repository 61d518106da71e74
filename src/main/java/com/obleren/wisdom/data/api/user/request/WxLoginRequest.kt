/*
 * Carries a mutable code and a read-only platform that defaults to android.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class WxLoginRequest(
    var code: String,
    val platform: String = "android"
) : BaseRequest()
