package com.obleren.wisdom.data.api.income.response

/**
 * 收入管理相关实体
 */
data class TotalIncomeResponse(
        var createUser: Int,
        var id: Int,
        var incomeAmount: Double,
        var incomeName: String,
        var insertTime: String,
        var totalAmount: Double,
        var updateTime: String,
        var userId: Int
)
