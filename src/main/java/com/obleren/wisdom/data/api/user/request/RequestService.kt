/*
 * Bundles an access token with a comUserAccId into an immutable BaseRequest value.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestService(
    val accessToken: String,
    val comUserAccId: String
) :
    BaseRequest()
