package com.obleren.wisdom.data.api.user.response

/**
 * One page of a department's members.
 */
data class UserPage(
    val records: List<OrganizationUser>,
    val pages: Int
)
