/*
 * Groups uploaded attachments into twenty-two lists of UploadFile, one list per attachment
 * category, in a single object that can be passed through Java serialization.
 */
package com.obleren.wisdom.data.api.project.response

import com.obleren.wisdom.data.api.project.request.UploadFile
import java.io.Serializable

/**
 * Every list is a var and mutable, so callers may edit lists in place or swap them. The generated
 * equals and hashCode compare all twenty-two lists. copy() shares the same list objects rather
 * than duplicating them. Serializing requires every list and each UploadFile in it to be
 * serializable.
 */
data class SurveyData(
    var areaPlanList: MutableList<UploadFile>,
    var businessLicenceList: MutableList<UploadFile>,
    var commitmentList: MutableList<UploadFile>,
    var contractList: MutableList<UploadFile>,
    var emissionList: MutableList<UploadFile>,
    var envQualityList: MutableList<UploadFile>,
    var environmentList: MutableList<UploadFile>,
    var factoryDistList: MutableList<UploadFile>,
    var geoLocationList: MutableList<UploadFile>,
    var invoiceList: MutableList<UploadFile>,
    var issuesList: MutableList<UploadFile>,
    var landCertList: MutableList<UploadFile>,
    var livePictureList: MutableList<UploadFile>,
    var materialsList: MutableList<UploadFile>,
    var otherAttachList: MutableList<UploadFile>,
    var pollutantList: MutableList<UploadFile>,
    var productList: MutableList<UploadFile>,
    var propertyCertList: MutableList<UploadFile>,
    var protectedObjList: MutableList<UploadFile>,
    var rectPlanList: MutableList<UploadFile>,
    var wasteList: MutableList<UploadFile>,
    var workshopList: MutableList<UploadFile>
) : Serializable
