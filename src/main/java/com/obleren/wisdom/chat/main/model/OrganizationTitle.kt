package com.obleren.wisdom.chat.main.model

import com.obleren.wisdom.data.api.user.response.Department

/**
 * 组织架构头部信息
 */
data class OrganizationTitle(var id: Int, var level: Int, var title: String, var isChange: Boolean, var deptId: String = "", var department: Department? = null)
