/*
 * Request body used both to create and to update a stamp application, where fileId holds results
 * returned by StampApi.uploadFile.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.stamp.response.StampUploadResponse

/**
 * Only id and auditState have defaults, both empty strings, so the caller must supply every other
 * field.
 */
data class StampApplicationAddRequest(
    val accessToken: String,
    val id: String = "",
    val fileId: MutableList<StampUploadResponse>,
    val deviceId: String,
    val fileType: String,
    val paojectName: String,
    val useSaleNum: String,
    val saleStartTime: String,
    val saleEndTime: String,
    val remark: String,
    val applyer: String,
    val userid: String,
    val auditer: String,
    val auditerId: String,
    val saleName: String,
    val auditState: String = ""
) : BaseRequest()
