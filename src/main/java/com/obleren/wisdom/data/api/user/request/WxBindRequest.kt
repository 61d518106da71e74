/*
 * The token and code stay mutable after construction, while the platform is read-only and defaults
 * to android.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class WxBindRequest(
    var accessToken: String,
    var code: String,
    val platform: String = "android"
) : BaseRequest()
