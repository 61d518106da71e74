/*
 * Describes one stored file: id, creator, original name, type, size, ossKey and timestamps as
 * strings.
 */
package com.obleren.wisdom.data.api.publish_project.response

data class ProjectFilesUploadResponse(
    val createUser: Int,
    val fileSize: Int,
    val fileType: String,
    val id: Int,
    val insertTime: String,
    val originalName: String,
    val ossKey: String,
    val updateTime: String
)
