/*
 * Body for the paged list call, where only token, phone, user id and page must be supplied.
 */
package com.obleren.wisdom.data.api.income.request

import com.obleren.wisdom.data.api.BaseRequest

data class BillListRequest(
    val accessToken: String,
    val cellPhone: String,
    val userId: String,
    val page: Int,
    val startTime: String = "",
    val endTime: String = "",
    val incomeName: String = "",
    val pageStatus: Boolean = true,
    val limit: Int = 10
) : BaseRequest()
