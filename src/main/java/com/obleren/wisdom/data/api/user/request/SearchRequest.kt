/*
 * Pairs an access token with a cell phone number as read-only BaseRequest data.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class SearchRequest(
    val accessToken: String,
    val cellPhone: String
) : BaseRequest()
