/*
 * Upload result giving the server-side file id, the file path and the original name.
 */
package com.obleren.wisdom.data.api.file.response

data class SingleUploadResponse(
    /** 文件在服务器端对应的id */
    val fileId: Long,
    /** 文件路径 */
    val filePath: String,
    /** 文件原始名字 */
    val originalName: String
)
