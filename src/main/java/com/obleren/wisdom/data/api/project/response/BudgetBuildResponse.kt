package com.obleren.wisdom.data.api.project.response

/**
 * Every field is a constructor parameter with no default, so code that builds one must pass all of
 * them. Equals, hashCode and copy cover every field. Dates and times stay as unparsed strings.
 * Ids, guidingPrice and workDays are Int, while amounts and areas are Double.
 */
data class BudgetBuildResponse(
    var address: String,  // 项目建设单位地址
    var approvalDepart: String,  // 批复部门
    var approvalNumber: String,  //批复文号
    var buildAddress: String,  // 项目建设地点
    var buildNature: String,  // 项目建设性质
    var buildOrg: String,  // 建设单位
    var businessUserId: Int,  // 商务人员id
    var contact: String,  // 项目建设单位联系人
    var contractDraftId: Int,  // 合同草拟图文件id
    var contractImgId: Int,  // 草拟合同图片文件id
    var coversArea: Double,  // 占地面积
    var createUser: Int,  // 创建人
    var delFlag: String,  // 删除标志
    var deliveryDate: String,  // 交付日期
    var display: String,  // 是否显示
    var endDate: String,  // 项目建设结束时间
    var envInvest: Double,  // 环保投资
    var estimatedPrice: Double,  // 估算价格
    var examContract: Boolean,  // 合同是否拟定
    var expertReview: Boolean,  // 是否需要专家评审
    var faxNumber: String,  // 传真号码
    var greenArea: Double,  // 绿化面积
    var guidingPrice: Int,  // 指导价
    var id: Int,
    var industryType: String,  // 工业行业类别
    var insertTime: String,  // 创建时间
    var legalPerson: String,  // 项目建设单位法人
    var name: String,  // 项目名称
    var phoneNumber: String,  // 项目建设单位联系人电话
    var postalcode: String,  // 邮政编码
    var projectNo: String,  // 项目编号
    var projectPlan: String,  // 项目单位主要生产规模
    var projectType: String,  // 项目类型
    var regionId: Int,  // 区域id
    var remarks: String,  // 备注
    var reportOpinion: String,  // 审批意见
    var reportType: String,  // 上报方式
    var startDate: String,  // 项目建设开始时间
    var status: String,  // 项目状态
    var summary: String,  // 情况简介
    var surveyOpinion: String,  // 现场调研意见
    var techUserId: Int,  // 技术人员id
    var totalInvest: Double,  // 项目估算总投资
    var updateTime: String,  // 修改时间
    var workDays: Int,  // 天数
)
