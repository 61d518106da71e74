/*
 * Paged policy list request body; defaults sort by publishTime descending, ten per page.
 */
package com.obleren.wisdom.data.api.policy.request

import com.obleren.wisdom.data.api.BaseRequest

data class PolicyCategoryRequest(
    val page: Int,
    val categoryId: Int,
    val orderBy: String = "publishTime",
    val asc: Boolean = false,
    val limit: Int = 10
) : BaseRequest()
