/*
 * Holds one flat project record as plain values, with text, integer IDs, decimal amounts and two
 * yes/no flags; it has no logic of its own, and dates and status stay as raw strings.
 */
package com.obleren.wisdom.data.api.project.response

/**
 * All 45 properties are mutable and non-null with no defaults, so a caller must supply every one.
 * The generated equals, hashCode and copy cover all of them, so changing a field after the object
 * is put into a hash-based collection changes its hash.
 */
data class ResponseCancelProject(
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
    var updateTime: String,
    var workDays: Int
)
