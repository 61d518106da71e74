package com.obleren.wisdom.data.api.project.request.safety

import com.google.gson.annotations.SerializedName
import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.entity.AttachInfo

/**
 * 安评项目预算编制 / 修改请求; id is empty for a new project.
 */
data class SafetyProjectBudgetRequest(
    @SerializedName("accessToken")
    var token: String,
    var id: String = "",
    var name: String,
    var summary: String,
    var buildOrg: String,
    var legalPerson: String,
    var contact: String,
    var address: String,
    var phoneNumber: String,
    var buildAddress: String,
    var approvalDepart: String,
    var approvalNumber: String,
    var buildNature: String,
    var evaluation: String,
    var riskFactor: String,
    var totalInvest: Double,
    var regionId: String,
    var projectType: String,
    var faxNumber: String,
    var postalcode: String,
    var estimatedPrice: Double,
    var examContract: Boolean,
    var longitude: Double,
    var latitude: Double,
    var attachInfo: AttachInfo,
    var deptId: String
) : BaseRequest()
