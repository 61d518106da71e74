/*
 * Carries a comment's text, its numeric discussion id and the access token, all mutable.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestPublishComment(
    var accessToken: String,
    var content: String,
    var discussionId: Int
):BaseRequest()
