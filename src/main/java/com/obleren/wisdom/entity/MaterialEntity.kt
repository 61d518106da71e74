/*
 * Pairs a numeric id and name with a mutable list of uploaded files.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.project.request.UploadFile

data class MaterialEntity(var id: Int, var name: String, var data: MutableList<UploadFile>)
