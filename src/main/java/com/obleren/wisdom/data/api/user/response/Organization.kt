package com.obleren.wisdom.data.api.user.response

/**
 * The departments under one department, and one page of its members.
 */
data class Organization(
    val deptList: List<Department>,
    val userPage: UserPage?
)
