/*
 * Holds an access token and a cell phone number in read-only properties.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class UserInfoRequest(
    val accessToken: String,
    val cellPhone: String
) : BaseRequest()
