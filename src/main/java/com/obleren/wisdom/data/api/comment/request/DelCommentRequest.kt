/*
 * Delete-comment body; a plain class, so no generated equals or copy.
 */
package com.obleren.wisdom.data.api.comment.request

import com.obleren.wisdom.data.api.BaseRequest

class DelCommentRequest(
    var accessToken: String,
    var commentId: Int
): BaseRequest()
