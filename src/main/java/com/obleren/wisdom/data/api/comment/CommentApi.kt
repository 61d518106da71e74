/*
 * Declares the comment and reply endpoints as Retrofit suspend calls: each posts one BaseRequest
 * subclass as the request body and gets back a BaseResponse wrapping its payload. Comments are
 * keyed by article id and replies by comment id. The list calls are paged, the insert calls return
 * the created item, and the delete calls return an untyped payload.
 */
package com.obleren.wisdom.data.api.comment

import com.obleren.wisdom.data.api.BaseResponse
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation and resolves each path against the base URL of its instance.
 * Callers must invoke these methods from a coroutine, and a non-2xx HTTP status or a network
 * failure surfaces as a thrown exception rather than as a BaseResponse.
 */
interface CommentApi {
    /**
     * 获取评论列表
     */
    @POST("comment/list")
    suspend fun getCommentList(@Body request: CommentListRequest): BaseResponse<CommentListResponse>


    /**
     * 获取回复列表
     */
    @POST("reply/list")
    suspend fun getReplyList(@Body request: ReplyListRequest): BaseResponse<ReplyListResponse>

    /**
     * 删除评论
     */
    @POST("comment/delete")
    suspend fun delComment(@Body request: DelCommentRequest): BaseResponse<Any>

    /**
     * 删除回复
     */
    @POST("reply/delete")
    suspend fun delReply(@Body request: DelReplyRequest): BaseResponse<Any>



    /**
     * 发送评论
     */
    @POST("comment/insert")
    suspend fun sendComment(@Body request: CommentSendRequest): BaseResponse<CommentItem>

    /**
     * 发送回复
     */
    @POST("reply/insert")
    suspend fun sendReply(@Body request: ReplySendRequest): BaseResponse<ReplayItem>
}
