/*
 * Bundles an access token and a keyword into an immutable BaseRequest value.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestConsult(
    val accessToken: String,
    val keyWord: String
) :
    BaseRequest()
