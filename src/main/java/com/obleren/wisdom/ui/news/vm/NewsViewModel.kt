/*
 * Sends article, comment, reply, favorite and group-chat requests for the news screen and reports
 * each result through callbacks supplied by the caller, not through observable state. Each method
 * launches one coroutine in viewModelScope through safeLaunch, so pending requests are tied to
 * this ViewModel's lifetime. Most methods hand the repository response and both callbacks to
 * executeResponse, which picks the callback to run. joinGroup and createGroup instead branch on
 * the response code themselves and give their error callbacks only a message. The class keeps no
 * state besides its three repositories, so calls need no particular order.
 */
package com.obleren.wisdom.ui.news.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse
import com.obleren.wisdom.data.api.chat.response.CreateGroupResponse
import com.obleren.wisdom.data.api.chat.response.JoinGroupResponse
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.CommentListResponse
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.data.repository.ChatRepository
import com.obleren.wisdom.data.repository.CommentRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class NewsViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own repositories directly, so replacing them means
     * changing these initializers.
     */
    private val repository: ArticleRepository = ArticleRepository()
    private val chatRepository: ChatRepository = ChatRepository()
    private val commentRepository: CommentRepository = CommentRepository()

    fun getArticleDetail(
        id: Int,
        success: (ArticleDetailResponse) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        // The error lambda receives the thrown value. This method logs its stack trace before
        // reporting code -1, while sendComment, delComment, favorite, cancelFavorite, joinGroup
        // and delReply report without logging.
        viewModelScope.safeLaunch(block = {
            executeResponse(repository.getArticleDetail(id), success, error)
        }, error = {
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    fun getCommentList(
        id: Int,
        currentPage: Int,
        success: (CommentListResponse) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        // currentPage is forwarded unchanged with no range check, so page numbering is agreed
        // between the caller and commentRepository.
        viewModelScope.safeLaunch(block = {
            executeResponse(commentRepository.getCommentList(id, currentPage), success, error)
        }, error = {
            it.printStackTrace()
            error(-1, "网络异常")
        })

    }

    fun sendComment(
        id: Int,
        content: String,
        success: (CommentItem) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(commentRepository.sendComment(id, content), success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    /**
     * success is typed Any?, so callers get no typed payload and should treat the callback firing
     * as the confirmation. The same holds for favorite, cancelFavorite and delReply.
     */
    fun delComment(
        id: Int,
        success: (Any?) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(commentRepository.delComment(id), success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    fun favorite(
        id: Int,
        success: (Any?) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(repository.favorite(id), success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    fun cancelFavorite(
        id: Int,
        success: (Any?) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(repository.cancelFavorite(id), success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    /**
     * The three outcomes are chosen here. Code 200 passes response.data to success, code 2302 runs
     * hasGroup with no arguments, and any other code, for example 500, passes response.msg to
     * error.
     */
    fun joinGroup(
        groupId: String,
        success: (JoinGroupResponse) -> Unit,
        hasGroup: () -> Unit,
        error: (String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            val response = chatRepository.joinGroup(groupId)
            if (response.code == 200) {
                success(response.data)
            } else if (response.code == 2302) {
                hasGroup()
            } else {
                error(response.msg)
            }
        }, error = {
            error("网络异常")
        })
    }

    /**
     * Only code 200 counts as success. Every other code and a thrown failure both reach the same
     * String callback, so the caller cannot tell them apart by a numeric code.
     */
    fun createGroup(
        articleId: Int,
        title: String,
        content: String,
        success: (CreateGroupResponse) -> Unit,
        error: (String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            val response = chatRepository.createGroup(articleId, title, content)
            if (response.code == 200) {
                success(response.data)
            } else {
                error(response.msg)
            }
        }, error = {
            it.printStackTrace()
            error("网络异常")
        })
    }

    /**
     * Calls the four-argument sendReply, which also carries toId and toContent, and gives the
     * resulting ReplayItem to success.
     */
    fun sendReplyToSomebody(
        id: Int,
        content: String,
        toId: String,
        toContent: String,
        success: (ReplayItem) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(
                commentRepository.sendReply(id, content, toId, toContent),
                success,
                error
            )
        }, error = {
            error(-1, "网络异常")
        })
    }

    fun delReply(
        id: Int,
        success: (Any?) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(commentRepository.delReply(id), success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    /**
     * Same flow as sendReplyToSomebody but uses the two-argument sendReply, without a target id or
     * content.
     */
    fun sendReply(
        id: Int,
        content: String,
        success: (ReplayItem) -> Unit,
        error: (errCode: Int, errMsg: String) -> Unit
    ) {
        viewModelScope.safeLaunch(block = {
            executeResponse(commentRepository.sendReply(id, content), success, error)
        }, error = {
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }
}
