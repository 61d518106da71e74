/*
 * Wraps one uploaded file id as an attachment reference in requests.
 */
package com.obleren.wisdom.data.api.publish_project.request

data class ProjectFileIdList(
    var fileId:Int
)
