/*
 * Holds one project record as a plain Kotlin data class, with dates kept as text and no logic of
 * its own.
 */
package com.obleren.wisdom.data.api.project.response

/**
 * Every property is a non-null var, so callers must supply each value and may change it
 * afterwards. Equality, hashCode and copy cover all of the properties. Dates such as startDate and
 * endDate stay as raw strings and are never parsed here. updateTime is typed Any, so it accepts
 * any non-null value.
 */
data class ResponseCancelExplore(
    var address: String,
    var approvalDepart: String,
    var approvalNumber: String,
    var buildAddress: String,
    var buildNature: String,
    var buildOrg: String,
    var businessUserId: Int,
    var contact: String,
    var contractDraftId: Int,
    var contractImgId: Int,
    var coversArea: Double,
    var createUser: Int,
    var delFlag: String,
    var deliveryDate: String,
    var display: String,
    var endDate: String,
    var envInvest: Double,
    var estimatedPrice: Double,
    var examContract: Boolean,
    var expertReview: Boolean,
    var faxNumber: String,
    var greenArea: Double,
    var guidingPrice: Double,
    var id: Int,
    var industryType: String,
    var insertTime: String,
    var legalPerson: String,
    var name: String,
    var phoneNumber: String,
    var postalcode: String,
    var projectNo: String,
    var projectPlan: String,
    var projectType: String,
    var regionId: Int,
    var remarks: String,
    var reportOpinion: String,
    var reportType: String,
    var startDate: String,
    var status: String,
    var summary: String,
    var surveyOpinion: String,
    var techUserId: Int,
    var totalInvest: Double,
    var updateTime: Any,
    var workDays: Int
)
