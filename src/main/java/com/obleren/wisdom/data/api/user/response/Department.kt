package com.obleren.wisdom.data.api.user.response

import java.io.Serializable

/**
 * A node of the organisation tree; level 1 is the root.
 */
data class Department(
    val id: Int,
    val level: Int,
    val deptName: String,
    val children: List<Department>
) : Serializable
