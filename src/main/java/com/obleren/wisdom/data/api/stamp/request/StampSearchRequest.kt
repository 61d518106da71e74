/*
 * Holds an access token and a single saleId, extending BaseRequest.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class StampSearchRequest(
    val accessToken: String,
    val saleId: String
) : BaseRequest()
