/*
 * Exposes five callback-style network calls for a notifications screen. Each one launches a
 * coroutine in viewModelScope, calls one of three repositories, and passes the result to
 * executeResponse together with the caller's success and error callbacks. If the launched block
 * fails, the second lambda given to safeLaunch sends code -1 and a fixed network-error message
 * through the same error callback. No state is kept between calls, so they can be made in any
 * order.
 */
package com.obleren.wisdom.ui.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.user.response.MyCommentResponse
import com.obleren.wisdom.data.repository.CommentRepository
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.data.repository.UserRepository
import com.obleren.wisdom.entity.Notification
import com.obleren.wisdom.entity.NotificationList
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class MyNotificationViewModel : ViewModel() {
    /**
     * Holds a UserRepository, which backs getArticleList, getNotificationList and
     * getNotificationDetail.
     */
    private val commentRepository = UserRepository()
    /**
     * Holds a CommentRepository, used only by replyArticle.
     */
    private val articleRepository = CommentRepository()
    /**
     * Holds a TopicRepository, used only by replyDiscuss.
     */
    private val discussRepository = TopicRepository()

    fun getArticleList(
        currentPage: Int,
        success: (MyCommentResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // then neither callback may run.
        viewModelScope.safeLaunch({
            executeResponse(
                commentRepository.getMyComment(currentPage),
                success,
                error
            )
        }, {
            // The caller gets -1 when the launched block itself fails, not when executeResponse
            // reports an error.
            error(-1, "网络异常")
        })
    }

    fun replyArticle(
        id: Int,
        content: String,
        toId: String,
        toContent: String,
        success: (ReplayItem) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(
                articleRepository.sendReply(id,content,toId,toContent),
                success,
                error
            )
        }, {
            error(-1, "网络异常")
        })
    }

    fun replyDiscuss(
        id: String,
        content: String,
        toId: String,
        toContent: String,
        success: (ReplayItem) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(
                discussRepository.replySomeone(id,content,toId,toContent),
                success,
                error
            )
        }, {
            error(-1, "网络异常")
        })
    }

    fun getNotificationList(
        page: Int,
        success: (NotificationList) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(
                commentRepository.getNotificationList(page),
                success,
                error
            )
        }, {
            error(-1, "网络异常")
        })
    }

    fun getNotificationDetail(
        id: Int,
        success: (Notification) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            executeResponse(
                commentRepository.getNotificationDetail(id),
                success,
                error
            )
        }, {
            error(-1, "网络异常")
        })
    }
}
