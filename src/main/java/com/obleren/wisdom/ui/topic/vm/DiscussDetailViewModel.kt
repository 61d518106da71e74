/*
 * Wraps TopicRepository calls for a discussion detail screen, each in a coroutine started with
 * safeLaunch on viewModelScope, which is cancelled when the view model is cleared. Each public
 * method sends one request and hands the response to executeResponse along with the caller's
 * success and error lambdas. The second lambda given to safeLaunch calls error with code -1 and a
 * fixed message. Only getDetail and publishComment keep results in LiveData. The other methods
 * return data through callbacks alone, so callers own any list or paging state.
 */
package com.obleren.wisdom.ui.topic.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.topic.response.CommentListResponse
import com.obleren.wisdom.data.api.topic.response.DiscussDetailResponse
import com.obleren.wisdom.data.api.topic.response.GoodListResponse
import com.obleren.wisdom.data.api.topic.response.ResponseDelComment
import com.obleren.wisdom.data.api.topic.response.ResponseDelReply
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class DiscussDetailViewModel : ViewModel() {

    /**
     * Each view model builds its own repository with the no-argument constructor.
     */
    private val repository: TopicRepository = TopicRepository()

    /**
     * Public so the screen can observe it. Only getDetail writes it, and only with a non-null
     * payload.
     */
    val detail = MediatorLiveData<DiscussDetailResponse>()

    /**
     * Holds the comment returned by the latest successful publishComment call.
     */
    private val newComment = MediatorLiveData<CommentItem>()

    /**
     * currentPage is passed to the repository unchanged, so the caller decides which page comes
     * next.
     */
    fun getCommentList(
        id: Int,
        currentPage: Int,
        success: (CommentListResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.getCommentList(id, currentPage)
            executeResponse(response, { success(it) }, { code, msg -> error(code, msg) })
        }, {
            // Code -1 is the only code this view model sets itself. Every other code handed to
            // error comes through executeResponse.
            error(-1, "网络异常")
        })
    }

    fun getGoodList(
        id: Int,
        currentPage: Int,
        success: (GoodListResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.getGoodList(id, currentPage)
            executeResponse(response, { success(it) }, { code, msg -> error(code, msg) })
        }, {
            error(-1, "网络异常")
        })
    }

    fun getDetail(
        id: Int,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.getDiscussDetail(id)
            // A null payload skips the assignment, so detail keeps its previous value and neither
            // callback runs.
            executeResponse(response, { info ->
                info?.run {
                    detail.value = this
                }
            }, { code, msg -> error(code, msg) })
        }, {
            error(-1, "网络异常")
        })
    }

    /**
     * isGood is the current like state. False sends repository.good and true sends
     * repository.noGood, so isGood = true removes the like on id.
     */
    fun goodStatus(
        isGood: Boolean,
        id: Int,
        success: (success: Any?) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // Star-typed so one variable holds either branch's response. success takes Any? to
            // match.
            val response: BaseResponse<*>
            if (!isGood) {
                //点赞
                response = repository.good(id)
                executeResponse(response, { success(it) }, { code, msg -> error(code, msg) })
            } else {
                //取消点赞
                response = repository.noGood(id)
                executeResponse(response, { success(it) }, { code, msg -> error(code, msg) })
            }
        }, {
            error(-1, "网络异常")
        })
    }

    fun delComment(
        id: Int,
        success: (response: ResponseDelComment) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.delComment(id = id)
            executeResponse(response, { success(it) }, { code, msg ->
                error(code, msg)
            })
        }, {
            error(-1, "网络异常")
        })
    }

    fun publishComment(
        id: Int,
        content: String,
        success: () -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.publishComment(id, content)
            // success takes no payload here. The returned comment goes only into newComment, which
            // is set after success has already run.
            executeResponse(response, { info ->
                success()
                newComment.value = info
            }, { code, msg ->
                error(code, msg)
            })
        }, {
            error(-1, "网络异常")
        })
    }

    fun replyComment(
        commentId: Int,
        content: String,
        success: (response: ReplayItem) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // The Int id is sent as text, so 42 becomes "42". delReply receives its id as a String
            // already.
            val response = repository.replyComment(commentId = "$commentId", content = content)
            executeResponse(response, { success(it) }, { code, msg ->
                error(code, msg)
            })
        }, {
            error(-1, "网络异常")
        })
    }

    fun replySomeone(
        commentId: Int,
        content: String,
        toId: String,
        toContent: String,
        success: (response: ReplayItem) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            // Unlike replyComment, this also passes toId and toContent through unchanged.
            val response = repository.replySomeone(
                commentId = "$commentId",
                content = content,
                toId = toId,
                toContent = toContent
            )
            executeResponse(response, { success(it) }, { code, msg ->
                error(code, msg)
            })
        }, {
            error(-1, "网络异常")
        })
    }

    fun delReply(
        id: String,
        success: (response: ResponseDelReply) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.delReply(id = id)
            executeResponse(response, { success(it) }, { code, msg ->
                error(code, msg)
            })
        }, {
            error(-1, "网络异常")
        })
    }

}
