/*
 * One income record, Serializable so instances can pass through Java object serialization.
 */
package com.obleren.wisdom.data.api.income.response

import java.io.Serializable

/**
 * id is a String while userId is Int; times stay unparsed strings.
 */
data class Record(
        var createUser: Int,
        var id: String,
        var incomeAmount: Double,
        var incomeName: String,
        var incomeNo: String,
        var incomeType: String,
        var payCompany: String,
        var remark: String,
        var insertTime: String,
        var totalAmount: Double,
        var updateTime: String,
        var userId: Int
) : Serializable
