/*
 * Carries one request payload: an access token, a project id, a publish flag and twenty-one
 * separate lists of UploadFile. Each list holds one document category named in its field comment,
 * such as licences, permits, layout drawings and on-site photos.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * Every property is a non-null val, so a category with no files must be passed as an empty list.
 * Equality and hashCode compare all twenty-four properties, and copy is the only way to change
 * one.
 */
data class RequestExplore(
    val accessToken: String,
    val projectId: String,
    val publish: Boolean,
    val contractList: List<UploadFile>,
    val invoiceList: List<UploadFile>,       //客户开票资料
    val commitmentList: List<UploadFile>,    //承诺函
    val businessLicenceList: List<UploadFile>,//营业执照
    val emissionList: List<UploadFile>,      //排污许可证
    val landCertList: List<UploadFile>,      //土地证
    val propertyCertList: List<UploadFile>,  //产权证
    val environmentList: List<UploadFile>,       //环境影响评价
    val wasteList: List<UploadFile>,         //固体废物处置资料
    val productList: List<UploadFile>,   //产品工艺介绍
    val materialsList: List<UploadFile>,     //材料重点用量
    val envQualityList: List<UploadFile>,    //环境质量现状
    val protectedObjList: List<UploadFile>,  //环境保护目标
    val issuesList: List<UploadFile>,        //存在问题
    val pollutantList: List<UploadFile>,     //污染物目前及排放标准
    val rectPlanList: List<UploadFile>,    //废气污染防治措施 整改计划
    val geoLocationList: List<UploadFile>,   //项目地理位置图
    val areaPlanList: List<UploadFile>,      //项目区域平面布置大
    val factoryDistList: List<UploadFile>,   //项目厂内平面布置
    val workshopList: List<UploadFile>,   //车间平面布置图
    val livePictureList: List<UploadFile>   //勘察时现场照片
) : BaseRequest()
