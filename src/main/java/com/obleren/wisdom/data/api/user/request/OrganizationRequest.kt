/*
 * Requests organization data by department; deptId and page are strings, empty by default.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class OrganizationRequest(
    val accessToken: String,
    val deptId: String = "",
    val page: String = ""
) : BaseRequest()
