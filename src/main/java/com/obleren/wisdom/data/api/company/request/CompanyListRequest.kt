/*
 * Company-list query body; defaults fetch page one, ten records per page, normal recommend status
 * "0".
 */
package com.obleren.wisdom.data.api.company.request

import com.obleren.wisdom.data.api.BaseRequest

data class CompanyListRequest(
    val categoryId: Int,
    val page: Int = 1,
    val recommendStatus: String = "0", //推荐状态 0正常 1推荐
    val limit: Int = 10
) : BaseRequest()
