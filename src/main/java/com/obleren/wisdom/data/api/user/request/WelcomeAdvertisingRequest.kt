/*
 * Only the token and lastUpdateTime are required, since categoryId defaults to 0 and location to
 * "1".
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class WelcomeAdvertisingRequest(
    val accessToken: String,
    val lastUpdateTime: String,
    val categoryId: Int = 0,
    val location: String = "1"
) : BaseRequest()
