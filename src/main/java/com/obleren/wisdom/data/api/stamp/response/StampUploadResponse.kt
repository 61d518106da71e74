package com.obleren.wisdom.data.api.stamp.response

/**
 * 印章上传结果回执
 */
data class StampUploadResponse(
    val fileId: Long,
    val url: String,
    val fileName: String,
    val id: String = ""
)
