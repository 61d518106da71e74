/*
 * Holds one project record as a plain value type with no behavior of its own. It covers site and
 * client details, assigned staff, prices and investment figures, dates kept as strings, map
 * coordinates and three lists of uploaded files. Many coded fields come with a matching label
 * field, such as projectType with projectTypeLabel.
 */
package com.obleren.wisdom.data.api.project.response.safety

import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProjectGroup
import com.obleren.wisdom.data.api.project.response.UserItem
import com.obleren.wisdom.data.api.user.response.Department

/**
 * Every property is a mutable var, and only techUser is nullable, so every other value must be
 * given when constructing. As a data class, its equals, hashCode and copy use all properties,
 * including the lists and the nested user and department objects.
 */
data class ApProjectVo(
    var address: String,
    var approvalDepart: String,
    var approvalNumber: String,
    //附件
    var attachmentList: List<UploadFile>,
    //建设地点
    var buildAddress: String,
    //建设性质
    var buildNature: String,
    var buildNatureLabel: String,
    var buildOrg: String,
    var businessUser: UserItem,
    var customerUser: UserItem,
    var managerUser: UserItem,
    var techUser: UserItem?,
    var contact: String,
    var contractOpinion: String,
    var contractPrice: Double,
    var createUser: Int,
    var dept: Department,
    var deptId: Int,
    var deptLabel: String,
    var display: String,
    var draftContractList: List<UploadFile>,
    var endDate: String,
    var estimatedPrice: Double,
    //评价类型
    var evaluationLabel: String,
    var evaluationType: String,
    var examContract: Boolean,
    var expertReview: Boolean,
    var faxNumber: String,
    var guidingPrice: Double,
    var id: Int,
    var insertTime: String,
    var latitude: Double,
    var longitude: Double,
    var legalPerson: String,
    //建设项目名称
    var name: String,
    var phoneNumber: String,
    var postalcode: String,
    var priceOpinion: String,
    var projectGroup: ProjectGroup,
    //项目编号
    var projectNo: String,
    var projectPlan: String,
    var projectType: String,
    var projectTypeLabel: String,
    var regionId: Int,
    var regionLabel: String,
    var reportOpinion: String,
    var reportType: String,
    var reportTypeLabel: String,
    //风险因素
    var riskFactor: String,
    var riskFactorLabel: String,
    var startDate: String,
    var status: String,
    var summary: String,
    var surveyOpinion: String,
    var techPayment: String,
    var totalInvest: Double,
    var updateTime: String,
    var coversArea: Double,
    //合同信息
    var contractList: List<UploadFile>,
)
