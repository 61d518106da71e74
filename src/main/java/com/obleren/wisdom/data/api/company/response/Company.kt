package com.obleren.wisdom.data.api.company.response

/**
 * One entry of CompanyListResponse.records; recommendStatus and vipStatus hold the strings "0" or
 * "1", not booleans, so compare them as text.
 */
data class Company(
    var advantage: String, // 企业品牌宣传
    var comAddress: String,
    var comEmail: String,
    var comName: String,
    var comPhone: String,
    var comQualification: Qualification,
    var comWebsite: String,
    var companyTotal: Int, // 合作企业
    var empDesc: String, // 员工描述
    var empTechDesc: String, // 工程师描述
    var empTechTotal: Int, // 工程师数量
    var empTotal: Int, // 员工数量
    var id: Int,
    var introduction: String,//公司简介
    var projectTotal: Int, // 案例项目
    var quaDesc: String,//资质描述
    var recommendStatus: String,// 0 正常 1 推荐
    var serviceDesc: String, // 服务描述
    var vipStatus: String// 0 正常 1会员
)
