/*
 * Request body that picks out one application by id, alongside the access token.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class ApplicationDetailRequest(
    val accessToken: String,
    val id: String
) : BaseRequest()
