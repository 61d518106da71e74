package com.obleren.wisdom.data.api.policy.response

/**
 * 政策分类响应数据类
 *
 * @property id 分类ID
 * @property name 分类名称
 * @property level 分类层级
 * @property parentId 父分类ID
 * @property policyCount 该分类下政策数量
 * @property children 子分类列表
 */
data class PolicyCategory(
    val children: List<PolicyCategory>,
    val id: Int,
    val level: Int,
    val name: String,
    val parentId: Int,
    val policyCount: Int
)
