/*
 * Body for posting a reply under a comment id; toContent and toId may be omitted and then default
 * to empty strings.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

data class ReplySendRequest(
        var accessToken: String,
        var commentId: Int,
        var content: String,
        var toContent: String = "",
        // 目标用户id
        var toId: String = ""
) : BaseRequest()
