/*
 * Carries one request's project details, contacts, location, money figures and an attachment as a
 * mutable data class extending BaseRequest.
 */
package com.obleren.wisdom.data.api.project.request.environment

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.entity.AttachInfo

/**
 * Only regionId and id have default values, so callers must supply every other field; being a data
 * class, equals, hashCode and copy cover all thirty constructor properties.
 */
data class BudgetBuildRequest(
    var accessToken: String,
    var regionId: String = "",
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
    var industryType: String,
    var coversArea: Double,
    var totalInvest: Double,
    var deliveryDate: String,
    var projectType: String,
    var greenArea: Double,
    var envInvest: Double,
    var faxNumber: String,
    var postalcode: String,
    var examContract: Boolean,
    var workDays: Int,
    var estimatedPrice: Double,
    var longitude: Double,
    var latitude: Double,
    var id: String = "",
    var deptId: String,
    var attachInfo: AttachInfo


) : BaseRequest()
