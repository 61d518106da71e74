/*
 * Groups uploaded attachment files into one list per document category, such as invoices,
 * licences, permits, certificates, site plans and live pictures, so a whole attachment set travels
 * as a single value.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.project.request.UploadFile
import java.io.Serializable

/**
 * All twenty-one lists are required with no defaults. Serializable only works if the UploadFile
 * elements serialize too. The generated copy() reuses the same list instances, so edits after
 * copying appear in both.
 */
data class AttachInfo(
    //其他
    val otherAttachList: MutableList<UploadFile>,
    //销售发票证明
    val invoiceList: MutableList<UploadFile>,
    //承诺书
    val commitmentList: MutableList<UploadFile>,
    //营业执照
    val businessLicenceList: MutableList<UploadFile>,
    //排放许可证
    val emissionList: MutableList<UploadFile>,
    //土地证
    val landCertList: MutableList<UploadFile>,
    //房产证
    val propertyCertList: MutableList<UploadFile>,
    //生态环境
    val environmentList: MutableList<UploadFile>,
    //危废
    val wasteList: MutableList<UploadFile>,
    //生产
    val productList: MutableList<UploadFile>,
    //原辅材料
    val materialsList: MutableList<UploadFile>,
    //环境质量公告，水质证明
    val envQualityList: MutableList<UploadFile>,
    //周边保护目标
    val protectedObjList: MutableList<UploadFile>,
    //废气废水噪声等问题说明材料
    val issuesList: MutableList<UploadFile>,
    //污染物处理工艺及设施
    val pollutantList: MutableList<UploadFile>,
    //雨污管网分布
    val rectPlanList: MutableList<UploadFile>,
    //厂区地理位置
    val geoLocationList: MutableList<UploadFile>,
    //园区规划图
    val areaPlanList: MutableList<UploadFile>,
    //企业四邻分布
    val factoryDistList: MutableList<UploadFile>,
    //对应车间具体生产信息材料证明
    val workshopList: MutableList<UploadFile>,
    //实景图片
    val livePictureList: MutableList<UploadFile>,
) : Serializable
