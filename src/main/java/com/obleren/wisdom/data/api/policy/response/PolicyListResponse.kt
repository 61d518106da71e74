package com.obleren.wisdom.data.api.policy.response

/**
 * 政策列表响应
 *
 * @property records 政策记录列表
 * @property total 总记录数
 * @property size 每页大小
 * @property current 当前页码
 * @property orders 排序信息
 * @property pages 总页数
 * @property searchCount 是否进行count查询
 */
data class PolicyListResponse(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<PolicyDetail>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
