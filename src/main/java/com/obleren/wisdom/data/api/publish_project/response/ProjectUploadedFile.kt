/*
 * Describes one stored file with its size, type, URL, names and timestamps.
 */
package com.obleren.wisdom.data.api.publish_project.response

import java.io.Serializable

/**
 * Being Serializable lets instances sit in Record's attachment list when a Record is serialized.
 */
data class ProjectUploadedFile(
    val createUser: Int,
    val fileSize: Int,
    val fileType: String,
    val fileUrl: String,
    val id: Int,
    val insertTime: String,
    val originalName: String,
    val ossKey: String,
    val updateTime: Any,
    val fileId: Int
): Serializable
