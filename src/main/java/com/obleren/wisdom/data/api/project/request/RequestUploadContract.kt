/*
 * Contract upload request carrying project files, contract type and a Double price; customer
 * account id and cell phone have defaults, so callers may omit them.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestUploadContract(
    val accessToken: String,
    val projectId: String,
    val fileList: List<UploadFile>,
    val contractType: String,
    val contractPrice: Double,
    val customerAccId: String = "",
    val customerCellPhone: String = "",
) : BaseRequest()
