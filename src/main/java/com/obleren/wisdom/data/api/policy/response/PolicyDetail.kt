/*
 * A single policy record, as listed in the records of the paged policy list response.
 */
package com.obleren.wisdom.data.api.policy.response

data class PolicyDetail(
    val categoryId: Int,
    val htmlUrl: String,
    val id: Int,
    val policyNo: String,
    val publishDept: String,
    val publishTime: String,
    val title: String,
    val operateType: String,
    val fileUrl: String
)
