/*
 * Carries the refresh token; when omitted, SPUtil.refreshToken is read again at each construction.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.util.SPUtil

data class RefreshTokenRequest(
    val refreshToken: String = SPUtil.refreshToken,
) : BaseRequest()
