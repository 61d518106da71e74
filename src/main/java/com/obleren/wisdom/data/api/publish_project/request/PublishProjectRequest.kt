package com.obleren.wisdom.data.api.publish_project.request

import com.obleren.wisdom.data.api.BaseRequest

/**
 * @apiNote project publish request
 */
data class PublishProjectRequest(
    var accessToken: String,
    var categoryId: Long,
    var projectName: String,
    var projectDesc: String,
    var countyId: String,
    var startTime: String,
    var endTime: String,
    var projectPrice: String,
    var projectAttachList: List<ProjectFileIdList>
):BaseRequest()
