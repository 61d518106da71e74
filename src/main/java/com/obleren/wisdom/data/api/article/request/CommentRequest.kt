/*
 * Holds an article id, comment text and pid; unlike the other request types here, it does not
 * extend BaseRequest.
 */
package com.obleren.wisdom.data.api.article.request

data class CommentRequest(
    var articleId:Int,
    var content:String,
    var pid:Int
)
