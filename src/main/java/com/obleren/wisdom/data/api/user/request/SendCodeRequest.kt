/*
 * Holds a cell phone number and an integer type, and neither has a default.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class SendCodeRequest(
    val cellPhone: String,
    val type: Int
) : BaseRequest()
