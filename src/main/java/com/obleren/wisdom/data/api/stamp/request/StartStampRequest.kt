/*
 * Holds the access token, saleId, appId and paojectName for a start-stamp request, extending
 * BaseRequest.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class StartStampRequest (
    val accessToken: String,
    val saleId: String,
    val appId: String,
    val paojectName: String
) : BaseRequest()
