/*
 * Declares the HTTP endpoints for topics and the discussions posted under them, covering
 * publishing, listing, detail views, likes, comments, replies and deletion. A Retrofit instance
 * turns this interface into a working client. Every method is a suspend POST, so it must be called
 * from a coroutine, and its path is resolved against that instance's base URL. The instance's
 * converter writes each request object into the body, and each result comes back wrapped in
 * BaseResponse. Under Retrofit's suspend handling a non-2xx status throws HttpException instead of
 * returning, so callers see HTTP failures as exceptions.
 */
package com.obleren.wisdom.data.api.topic

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.data.api.topic.request.CommentListRequest
import com.obleren.wisdom.data.api.topic.request.DelCommentRequest
import com.obleren.wisdom.data.api.topic.request.DiscussDetailRequest
import com.obleren.wisdom.data.api.topic.request.DiscussListRequest
import com.obleren.wisdom.data.api.topic.request.DiscussPublishRequest
import com.obleren.wisdom.data.api.topic.request.GoodListRequest
import com.obleren.wisdom.data.api.topic.request.GoodRequest
import com.obleren.wisdom.data.api.topic.request.MyPublishRequest
import com.obleren.wisdom.data.api.topic.request.ReplyCommentRequest
import com.obleren.wisdom.data.api.topic.request.RequestDelReply
import com.obleren.wisdom.data.api.topic.request.RequestDeleteDiscuss
import com.obleren.wisdom.data.api.topic.request.RequestPublishComment
import com.obleren.wisdom.data.api.topic.request.RequestReplyList
import com.obleren.wisdom.data.api.topic.request.TopicListRequest
import com.obleren.wisdom.data.api.topic.request.TopicPublishRequest
import com.obleren.wisdom.data.api.topic.response.CommentListResponse
import com.obleren.wisdom.data.api.topic.response.DiscussDetailResponse
import com.obleren.wisdom.data.api.topic.response.DiscussListResponse
import com.obleren.wisdom.data.api.topic.response.DiscussPublishResponse
import com.obleren.wisdom.data.api.topic.response.GoodListResponse
import com.obleren.wisdom.data.api.topic.response.MyPublishResponse
import com.obleren.wisdom.data.api.topic.response.Record
import com.obleren.wisdom.data.api.topic.response.ResponseDelComment
import com.obleren.wisdom.data.api.topic.response.ResponseDelReply
import com.obleren.wisdom.data.api.topic.response.TopicListResponse
import com.obleren.wisdom.data.api.topic.response.TopicPublishResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The same GoodRequest body serves both good and noGood, so only the path decides whether a like
 * is added or removed. Both return BaseResponse<*>, which gives callers no typed payload. Comment
 * and reply results use CommentItem, ReplayItem and ReplyListResponse from the comment.response
 * package. deleteDiscuss returns the Record imported from topic.response, which is a different
 * class from the stamp Record of the same name. No path starts with a slash, so Retrofit appends
 * each one to the base URL's path rather than replacing that path.
 */
interface TopicApi {

    // 话题分页查询
    @POST("topic/topicList")
    suspend fun getTopicList(@Body params: TopicListRequest): BaseResponse<TopicListResponse>

    // 发布话题
    @POST("topic/insert")
    suspend fun publishTopic(@Body params: TopicPublishRequest): BaseResponse<TopicPublishResponse>

    // 发表意见观点
    @POST("topicDiscussion/insert")
    suspend fun publishDiscuss(@Body params: DiscussPublishRequest): BaseResponse<DiscussPublishResponse>

    // 意见观点列表查询
    @POST("topicDiscussion/list")
    suspend fun getDiscussList(@Body params: DiscussListRequest): BaseResponse<DiscussListResponse>

    // 意见观点 - 点赞
    @POST("topicPraise/insert")
    suspend fun good(@Body params: GoodRequest): BaseResponse<*>

    // 意见观点 - 取消点赞
    @POST("topicPraise/delete")
    suspend fun noGood(@Body params: GoodRequest): BaseResponse<*>

    // 观点点赞列表
    @POST("topicPraise/list")
    suspend fun getGoodList(@Body params: GoodListRequest): BaseResponse<GoodListResponse>

    // 观点评论列表
    @POST("topicComment/list")
    suspend fun getCommentList(@Body data: CommentListRequest): BaseResponse<CommentListResponse>

    // 观点评论 - 发表评论
    @POST("topicComment/insert")
    suspend fun publishComment(@Body data: RequestPublishComment): BaseResponse<CommentItem>

    // 观点评论 - 回复列表
    @POST("topicReply/list")
    suspend fun getReplyList(@Body data: RequestReplyList): BaseResponse<ReplyListResponse>

    // 观点评论 - 回复
    @POST("topicReply/insert")
    suspend fun sendReply(@Body data: ReplyCommentRequest): BaseResponse<ReplayItem>

    // 意见观点 - 详情
    @POST("topicDiscussion/detail")
    suspend fun getDiscussDetail(@Body data: DiscussDetailRequest): BaseResponse<DiscussDetailResponse>

    // 删除观点
    @POST("topicDiscussion/delete")
    suspend fun deleteDiscuss(@Body data: RequestDeleteDiscuss): BaseResponse<Record>

    // 删除评论
    @POST("topicComment/delete")
    suspend fun delComment(@Body data: DelCommentRequest): BaseResponse<ResponseDelComment>

    // 删除回复
    @POST("topicReply/delete")
    suspend fun delReply(@Body data: RequestDelReply): BaseResponse<ResponseDelReply>

    // 我发表的观点
    @POST("topicDiscussion/myDiscussionList")
    suspend fun getMyPublish(@Body data: MyPublishRequest): BaseResponse<MyPublishResponse>
}
