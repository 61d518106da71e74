/*
 * Wraps the topic, discussion, comment, reply and like endpoints of TopicApi in suspend functions.
 * Each function builds a request object that carries SPUtil.token, read at the moment of the call,
 * and runs the API call on Dispatchers.IO. Callers suspend until the BaseResponse arrives, and
 * results pass through unchanged with no caching. An exception thrown by the API call reaches the
 * caller through withContext. Every method uses the same lazily created api instance, so no setup
 * call is needed first.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.comment.response.CommentItem
import com.obleren.wisdom.data.api.comment.response.ReplayItem
import com.obleren.wisdom.data.api.comment.response.ReplyListResponse
import com.obleren.wisdom.data.api.topic.TopicApi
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
import com.obleren.wisdom.util.SPUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state is api, so each TopicRepository instance creates its own TopicApi on first use.
 */
class TopicRepository {

    /**
     * RetrofitFactory builds this on first access from any method. The default lazy mode
     * synchronizes that first access, so concurrent calls share one instance.
     */
    val api: TopicApi by lazy {
        RetrofitFactory.createApi(TopicApi::class.java)
    }

    // 获取话题列表
    suspend fun getTopicList(type: String,page:Int,title:String=""): BaseResponse<TopicListResponse> = withContext(
        Dispatchers.IO){
        // The literal 10 sits between page and type in this request. When no filter text is given,
        // title defaults to an empty string.
        api.getTopicList(TopicListRequest(SPUtil.token,page,10,type,title))
    }


    //获取话题的评论列表
    suspend fun getDiscussList(topicId:String,page:Int,content:String=""): BaseResponse<DiscussListResponse> = withContext(
        Dispatchers.IO){
        // DiscussListRequest takes the literal 10 before page, the opposite order from
        // TopicListRequest above, so keep the positions straight when editing either call.
        api.getDiscussList(DiscussListRequest(SPUtil.token,10,page,topicId,content))
    }

    //发布话题
    suspend fun publishTopic(title:String,type: String,content:String,
                             fileType:String="",fileList: List<Long> = emptyList()) : BaseResponse<TopicPublishResponse> =
        withContext(Dispatchers.IO){
            // An empty string is passed in the slot between fileList and title. With the defaults,
            // a text-only topic sends fileType "" and an empty fileList.
            api.publishTopic(TopicPublishRequest(SPUtil.token,content, fileType, fileList,"",title,type))
        }

    //发布话题的回复
    suspend fun publishDiscuss(topicId:String,content:String,
                               fileType:String="",fileList: List<Long> = emptyList()) : BaseResponse<DiscussPublishResponse> =
        withContext(Dispatchers.IO){
            // The topicId is passed as a String here, while the like and comment calls below
            // identify a discussion by Int.
            api.publishDiscuss(DiscussPublishRequest(SPUtil.token,topicId,content, fileType, fileList))
        }

    //获取评论详情
    suspend fun getDiscussDetail(id:Int) : BaseResponse<DiscussDetailResponse> = withContext(
        Dispatchers.IO){
        api.getDiscussDetail(DiscussDetailRequest(SPUtil.token,id))
    }

    //点赞
    suspend fun good(discussionId: Int) : BaseResponse<*> = withContext(
        Dispatchers.IO){
        // This builds the same GoodRequest as noGood, so only the endpoint decides whether the
        // like is added or removed. The result payload is untyped.
        api.good(GoodRequest(SPUtil.token,discussionId))
    }
    //取消点赞
    suspend fun noGood(discussionId: Int) : BaseResponse<*> = withContext(
        Dispatchers.IO){
        api.noGood(GoodRequest(SPUtil.token,discussionId))
    }

    //获取评论列表
    suspend fun getCommentList(id:Int,page: Int) : BaseResponse<CommentListResponse> = withContext(
        Dispatchers.IO){
        // Only the id and page are sent, and no page size is supplied from here.
        api.getCommentList(CommentListRequest(SPUtil.token,id,page))
    }

    //获取点赞用户的列表
    suspend fun getGoodList(id: Int,page: Int) : BaseResponse<GoodListResponse> = withContext(
        Dispatchers.IO){
        api.getGoodList(GoodListRequest(SPUtil.token,id,page))
    }

    //删除评论
    suspend fun delComment(id: Int): BaseResponse<ResponseDelComment> = withContext(
        Dispatchers.IO){
        api.delComment(DelCommentRequest(SPUtil.token,id))
    }

    //获取我发布的话题
    suspend fun getMyPublish(page: Int): BaseResponse<MyPublishResponse> = withContext(
        Dispatchers.IO){
        api.getMyPublish(MyPublishRequest(SPUtil.token,page))
    }

    //删除话题
    suspend fun deleteDiscuss(id: String): BaseResponse<Record> = withContext(
        Dispatchers.IO){
        // The id is a String here, unlike getDiscussDetail, and the response is typed as Record.
        api.deleteDiscuss(RequestDeleteDiscuss(SPUtil.token,id))
    }

    //回复话题的评论
    suspend fun replyComment(commentId: String, content: String): BaseResponse<ReplayItem> = withContext(
        Dispatchers.IO){
        // This uses the same sendReply endpoint as replySomeone. The target-user fields are left
        // to ReplyCommentRequest's own defaults.
        api.sendReply(ReplyCommentRequest(SPUtil.token,commentId,content))
    }

    //回复话题评论下的某个用户
    suspend fun replySomeone(commentId: String, content: String,toId:String,toContent:String) : BaseResponse<ReplayItem> = withContext(
        Dispatchers.IO){
        // The arguments go in as content, toContent, toId, so toContent comes before toId, the
        // reverse of this method's parameter order.
        api.sendReply(ReplyCommentRequest(SPUtil.token,commentId,content,toContent,toId))
    }

    //删除回复
    suspend fun delReply(id: String) : BaseResponse<ResponseDelReply> = withContext(
        Dispatchers.IO){
        api.delReply(RequestDelReply(SPUtil.token,id))
    }

    //发布评论
    suspend fun publishComment(discussId: Int, content: String): BaseResponse<CommentItem> = withContext(
        Dispatchers.IO){
        // content is passed before discussId, the reverse of this method's parameter order.
        api.publishComment(RequestPublishComment(SPUtil.token,content,discussId))
    }

    //获取回复列表
    suspend fun getReplyList(id: Int, page: Int): BaseResponse<ReplyListResponse> = withContext(
        Dispatchers.IO){
        // RequestReplyList takes a String id, so the Int is converted with toString; for example,
        // 42 becomes "42".
        api.getReplyList(RequestReplyList(SPUtil.token,id.toString(),page))
    }
}
