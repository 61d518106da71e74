/*
 * Query for the public project list, which unless overridden asks for ten per page, ordered by
 * projectPrice, not ascending.
 */
package com.obleren.wisdom.data.api.publish_project.request

import com.obleren.wisdom.data.api.BaseRequest

data class ProjectListRequest(
    val page: Int,
    val categoryId: Int,
    val orderBy:String = "projectPrice",
    val asc:Boolean = false,
    val projectName:String = "",
    val status:String = "",
    val limit:Int = 10
): BaseRequest()
