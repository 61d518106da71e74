/*
 * Body for spm/project/update, which sends the edited fields of project id and refers to
 * attachments only by uploaded file ids.
 */
package com.obleren.wisdom.data.api.publish_project.request

import com.obleren.wisdom.data.api.BaseRequest

data class ModifyProjectRequest(
    var id:Long,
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
