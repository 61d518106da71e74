package com.obleren.wisdom.chat.main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obleren.wisdom.data.api.user.response.Department
import com.obleren.wisdom.data.api.user.response.OrganizationUser

/**
 * 组织架构列表项（部门或人员）
 */
class OrganizationItem(override val itemType: Int, var department: Department? = null, var organizationUser: OrganizationUser? = null) : MultiItemEntity
