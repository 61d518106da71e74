package com.obleren.wisdom.data.api.project.response.environment

import com.obleren.wisdom.data.api.project.request.UploadFile
import com.obleren.wisdom.data.api.project.response.ProjectGroup
import com.obleren.wisdom.data.api.project.response.UserItem

/**
 * 项目
 */
data class HpProjectVo(
    var address: String, //地址
    var approvalDepart: String, //审批部门
    var approvalNumber: String, //批准文号
    var attachmentList: List<UploadFile>,
    var buildAddress: String, //项目地址
    var buildNature: String, //建设性质
    var buildNatureLabel: String, //建设性质名称
    var buildOrg: String, //建设单位|项目申请方
    var businessUser: UserItem, //主办人
    var customerUser: UserItem, //客户经理
    var managerUser: UserItem, //部门经理
    var contact: String, //联系人
    var contractPrice: Double, //合同金额
    var coversArea: Double, //占地面积
    var createUser: Int, //创建人ID
    var deliveryDate: String, //交付时间
    var draftContractList: List<UploadFile>, //合同（草稿）
    var endDate: String, //计划完成日期（结束时间）
    var envInvest: Double, //环保投资
    var estimatedPrice: Double, //预算金额
    var faxNumber: String, //传真
    var formalContractList: List<UploadFile>, //合同（正式）
    var greenArea: Double, //绿化面积
    var guidingPrice: Double, //建议指导价
    var id: Int, //id
    var industryLabel: String, //所属行业
    var industryType: String, //行业
    var insertTime: String,
    var legalPerson: String, //法定代表人
    var name: String, //项目名称
    var phoneNumber: String, //联系电话
    var postalcode: String, //邮政编码
    var projectGroup: ProjectGroup?, //项目组
    var projectNo: String, //项目编号
    var projectPlan: String,//计划
    var projectType: String, //项目类型
    var projectTypeLabel: String, //项目类型名称
    var regionId: Int, //地区ID
    var regionLabel: String, //地区
    var startDate: String, //计划开始日期（开始时间）
    var status: String, //状态
    var summary: String, //项目简介
    var techUser: UserItem?, //技术负责人
    var totalInvest: Double, //总投资
    var latitude: Double,//纬度
    var longitude: Double, //经度
    var updateTime: String,
    var workDays: Int, //合同规定工期
    var remarks: String, //备注
    var surveyOpinion: String, //踏勘意见
    var reportOpinion: String, //报告定级意见
    var reportType: String, //型式
    var reportTypeLabel: String, //型式名称
    var contractOpinion: String, //签订合同意见
    var examContract: Boolean, //是否签订监测合同
    var expertReview: Boolean, //是否专家评审
    var techPayment: String, //给技术负责人的回款
    var deptLabel: String, //部门
)
