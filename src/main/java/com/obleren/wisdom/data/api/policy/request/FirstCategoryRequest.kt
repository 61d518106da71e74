/*
 * Request body for the category tree request, filtered by parent category ID.
 */
package com.obleren.wisdom.data.api.policy.request

import com.obleren.wisdom.data.api.BaseRequest

data class FirstCategoryRequest(
    val parentId: Int
) : BaseRequest()
