/*
 * Body for paged lists of the caller's projects, filtered by name and status.
 */
package com.obleren.wisdom.data.api.publish_project.request

import com.obleren.wisdom.data.api.BaseRequest

data class GetMyPublishedListRequest(
    var accessToken:String,
    var projectName:String,
    var status:String,
    var page:Long,
    var limit:Long,
):BaseRequest()
