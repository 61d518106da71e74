/*
 * Runs reply requests for one comment through TopicRepository inside viewModelScope via
 * safeLaunch, so pending work is cancelled when the view model is cleared. Each repository
 * response is handed to executeResponse with the caller's success and error callbacks. Any thrown
 * exception instead reaches the second lambda, which reports code -1 with a fixed network-error
 * message.
 */
package com.obleren.wisdom.ui.topic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class SingleCommentViewModel : ViewModel() {
    /**
     * A single repository per view model instance, shared by all four requests.
     */
    private val repository = TopicRepository()

    fun getReplyList(
        id: Int,
        currentPage: Int,
        success: (ReplyListResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Only this request prints the stack trace before reporting -1.
        safeLaunch(viewModelScope, {
            val response = repository.getReplyList(id, currentPage)
            response.executeResponse(success, error)
        }, { it.printStackTrace();error(-1, "网络异常") })
    }

    fun sendReply(
        id: Int,//评论id
        content: String,//回复内容
        success: (ReplayItem) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // The repository takes the comment id as a String, so the Int is converted here, as in
            // the reply-to-user and delete calls.
            val response = repository.replyComment(id.toString(), content)
            response.executeResponse(success, error)
        }, { error(-1, "网络异常") })
    }

    fun sendReplyToSomebody(
        id: Int,//评论id
        content: String,//回复内容
        toId: String,//回复用户id
        toContent: String,//回复内容
        success: (ReplayItem) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            // toId and toContent are passed along with the comment id and content to address a
            // reply to a specific user.
            val response = repository.replySomeone(id.toString(), content, toId, toContent)
            response.executeResponse(success, error)
        }, { error(-1, "网络异常") })
    }

    fun delReply(
        id: Int,//评论id
        success: (Any) -> Unit,
        error: (Int, String) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            val response = repository.delReply(id.toString())
            // Success here delivers an untyped Any payload.
            response.executeResponse(success, error)
        }, { error(-1, "网络异常") })
    }

}
