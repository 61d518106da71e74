/*
 * Wraps the comment and reply network calls. Each suspend method switches to Dispatchers.IO,
 * builds a request object from its arguments, hands it to a lazily created CommentApi and returns
 * the BaseResponse unchanged. Every method except getCommentList reads the stored token from
 * SPUtil at call time, so a login or logout between calls changes what the next request carries.
 * The api instance is the only state kept, so the calls need no particular order.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.comment.CommentApi
import com.obleren.wisdom.data.api.comment.request.CommentListRequest
import com.obleren.wisdom.data.api.comment.request.CommentSendRequest
import com.obleren.wisdom.data.api.comment.request.DelCommentRequest
import com.obleren.wisdom.data.api.comment.request.DelReplyRequest
import com.obleren.wisdom.data.api.comment.request.ReplyListRequest
import com.obleren.wisdom.data.api.comment.request.ReplySendRequest
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.CommentListResponse
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述：  评论仓库类
 */

class CommentRepository {
    /**
     * Built on first access and then reused by every method; the lazy delegate's default
     * synchronized mode means concurrent first calls from different coroutines create it only
     * once.
     */
    val api: CommentApi by lazy {
        RetrofitFactory.createApi(CommentApi::class.java)
    }


    /**
     * 评论列表，的请求
     * @param id 根据id去获取
     * @param page 页面
     */
    suspend fun getCommentList(id: Int, page: Int): BaseResponse<CommentListResponse> =
        withContext(Dispatchers.IO) {
            // Unlike every other request here, this one carries no token, only the target id and
            // page.
            val request = CommentListRequest(id, page)
            api.getCommentList(request)
        }


    /**
     * 发送评论，的请求
     * @param id 评论id
     * @param content 评论的内容
     */
    suspend fun sendComment(id: Int, content: String): BaseResponse<CommentItem> =
        withContext(Dispatchers.IO) {
            // The token is fetched inside the IO context at send time, so each call uses whatever
            // is stored at that moment.
            val request = CommentSendRequest(SPUtil.getToken(), id, content)
            api.sendComment(request)

        }


    /**
     * 删除评论请求
     * @param id 根据评论id去删除
     */
    suspend fun delComment(id: Int): BaseResponse<Any> = withContext(Dispatchers.IO) {
        val request = DelCommentRequest(SPUtil.getToken(), id)
        api.delComment(request)
    }

    /**
     * 根据评论id去获取回复列表
     * @param id 评论id
     * @param page 页面
     */
    suspend fun getReplyList(id: Int, page: Int): BaseResponse<ReplyListResponse> = withContext(Dispatchers.IO) {
        val request = ReplyListRequest(SPUtil.getToken(), id, page)
        api.getReplyList(request)
    }


    /**
     * 根据评论id去回复评论
     * @param id 评论id
     * @param content 回复的内容
     * @param toId 回复的用户id
     * @param toContent 被回复的内容
     */
    suspend fun sendReply(
        id: Int,
        content: String,
        toId: String = "",
        toContent: String = ""
    ): BaseResponse<ReplayItem> = withContext(Dispatchers.IO) {
        val request =
            ReplySendRequest(SPUtil.getToken(), id, content, toContent, toId)
        api.sendReply(request)
    }


    /**
     * 根据回复id去删除
     * @param id 回复id
     */
    suspend fun delReply(id: Int): BaseResponse<Any> = withContext(Dispatchers.IO) {
        val request =
            DelReplyRequest(SPUtil.getToken(), id)
        api.delReply(request)
    }
}
