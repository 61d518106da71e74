/*
 * Body for both customer-service lookups; companyId is 0 when omitted.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class CustomServiceRequest(
    val accessToken: String,
    val companyId: Int = 0
) : BaseRequest()
