/*
 * Names one project by id, with the caller's token, for single-project actions.
 */
package com.obleren.wisdom.data.api.publish_project.request

import com.obleren.wisdom.data.api.BaseRequest

data class ProjectOperationRequest(
    val accessToken:String,
    val id:Long
):BaseRequest()
