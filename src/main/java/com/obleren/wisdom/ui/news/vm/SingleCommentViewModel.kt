/*
 * Runs reply requests for one comment (listing, posting, replying to a user, deleting) as
 * coroutines in viewModelScope, so they are cancelled when the ViewModel is cleared. Each method
 * hands the repository response and the caller's callbacks to executeResponse. The second block
 * given to safeLaunch reports code -1 with a fixed message through the same error callback.
 */
package com.obleren.wisdom.ui.news.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.data.repository.CommentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

/**
 * 功能：单一评论页面viewModel
 */
class SingleCommentViewModel: ViewModel() {
    /**
     * One repository per ViewModel instance, shared by all four requests.
     */
    private val repository = CommentRepository()

    fun getReplyList(
        id: Int,
        currentPage: Int,
        success: (ReplyListResponse) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                // currentPage is passed through unchanged; the caller keeps the paging state.
                val response = repository.getReplyList(id,currentPage)
                executeResponse(response, success, error)
            },
            {
                // Only this failure path prints the stack trace; the other three only call error.
                it.printStackTrace()
                error(-1, "网络异常")
            }
        )
    }

    fun sendReply(
        id: Int,
        content: String,
        success: (ReplayItem) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                val response = repository.sendReply(id, content)
                executeResponse(response, success, error)
            },
            {
                error(-1, "网络异常")
            }
        )
    }

    fun sendReplyToSomebody(
        id: Int,
        content: String,
        toId: String,
        toContent: String,
        success: (ReplayItem) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                // Same request as sendReply, plus toId and toContent for the targeted user.
                val response = repository.sendReply(id, content, toId, toContent)
                executeResponse(response, success, error)
            },
            {
                error(-1, "网络异常")
            }
        )
    }

    fun delReply(
        id: Int,
        success: (Any?) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        viewModelScope.safeLaunch(
            {
                // success is typed Any?, so callers get no typed payload from a delete.
                val response = repository.delReply(id)
                executeResponse(response, success, error)
            },
            {
                error(-1, "网络异常")
            }
        )
    }
}
