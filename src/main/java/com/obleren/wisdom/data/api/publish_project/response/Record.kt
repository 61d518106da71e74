/*
 * Holds one project entry with its name, description, price, time span, status, region, category,
 * creator, taker and attached files.
 */
package com.obleren.wisdom.data.api.publish_project.response

import java.io.Serializable

/**
 * Java serialization succeeds only if the nested CreateUser and attachment objects are
 * serializable too.
 */
data class Record(
    val id: Long,
    val categoryLabel: String,
    val createUser: CreateUser,
    val endTime: String,
    val insertTime: String,
    val projectAttachList: List<ProjectUploadedFile>,
    val projectDesc: String,
    val projectName: String,
    val projectPrice: String,
    val regionLabel: String,
    val startTime: String,
    val status: String,
    val takeUser: CreateUser,
    val updateTime: Any,
    val countyId: Long,
    val categoryId: Long,
): Serializable
