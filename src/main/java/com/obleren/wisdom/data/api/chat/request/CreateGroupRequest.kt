/*
 * Request body for createGroup, linking a new group's title and announcement to an article id.
 */
package com.obleren.wisdom.data.api.chat.request

import com.obleren.wisdom.data.api.BaseRequest

data class CreateGroupRequest(
    var accessToken: String,
    var announcement: String,
    var articleId: Int,
    var title: String
) : BaseRequest()
