/*
 * Body for the total call, carrying just the token, phone and user id.
 */
package com.obleren.wisdom.data.api.income.request

import com.obleren.wisdom.data.api.BaseRequest

data class TotalIncomeRequest(
    val accessToken: String,
    val cellPhone: String,
    val userId: String
) : BaseRequest()
