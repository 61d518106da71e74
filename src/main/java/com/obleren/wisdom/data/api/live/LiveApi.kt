package com.obleren.wisdom.data.api.live

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.live.request.RequestCreateChannel
import com.obleren.wisdom.data.api.live.request.RequestJoinRoom
import com.obleren.wisdom.data.api.live.request.RequestRemoveUser
import com.obleren.wisdom.data.api.live.request.RequestRoomInfo
import com.obleren.wisdom.data.api.live.request.RequestSetChatType
import com.obleren.wisdom.data.api.live.request.RequestSetSpeakStatus
import com.obleren.wisdom.data.api.live.request.RequestSetUserRole
import com.obleren.wisdom.data.api.live.request.RequestUpdateLiveStream
import com.obleren.wisdom.data.api.live.request.RequestVideoRecord
import com.obleren.wisdom.data.api.live.request.RequestVideoToken
import com.obleren.wisdom.data.api.live.response.ResponseLiveRoomInfo
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo
import com.obleren.wisdom.data.api.live.response.VideoRecord
import com.obleren.wisdom.data.api.live.response.VideoRecordList
import com.obleren.wisdom.data.api.live.response.VideoToken
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the live chat room endpoints. Every call is a POST that sends its request
 * object as the body, and the access token is a field of each body. Paths have no leading slash,
 * so they resolve under the base URL's path. Because these are suspend functions, a non-2xx status
 * throws HttpException and a network failure throws IOException, so no BaseResponse comes back in
 * those cases. Join, exit, start recording and stop recording all send the same RequestJoinRoom,
 * which holds the token and the team ID. removeUser takes the member ID as a String, while
 * setSpeakStatus and setChatType take it as a Long. setChatType returns BaseResponse<Any>, so its
 * data has no declared shape.
 */
interface LiveApi {
    /**
     * 创建房间
     *
     * @param request RequestCreateChannel 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/createChatRoom")
    suspend fun createChatRoom(@Body request: RequestCreateChannel): BaseResponse<ResponseRoomInfo>

    /**
     * 通过小组 ID 获取房间信息
     *
     * @param request RequestRoomInfo 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/getRoomInfo")
    suspend fun getRoomInfo(@Body request: RequestRoomInfo): BaseResponse<ResponseRoomInfo>

    /**
     * 加入直播间
     *
     * @param request RequestJoinRoom 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/joinRoom")
    suspend fun joinRoom(@Body request: RequestJoinRoom): BaseResponse<ResponseRoomInfo>

    /**
     * 退出直播间
     *
     * @param request RequestJoinRoom 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/exitRoom")
    suspend fun exitRoom(@Body request: RequestJoinRoom): BaseResponse<ResponseRoomInfo>

    /**
     * 设置发言状态
     *
     * @param request RequestSetSpeakStatus 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/setSpeakStatus")
    suspend fun setSpeakStatus(@Body request: RequestSetSpeakStatus): BaseResponse<ResponseRoomInfo>

    /**
     * 开始录制
     *
     * @param request RequestJoinRoom 请求参数体
     * @return BaseResponse<VideoRecord>
     *
     */
    @POST("liveChatRoom/startRecord")
    suspend fun startVideoRecord(@Body request: RequestJoinRoom): BaseResponse<VideoRecord>

    /**
     * 结束录制
     *
     * @param request RequestJoinRoom 请求参数体
     * @return BaseResponse<VideoRecord>
     *
     */
    @POST("liveChatRoom/stopRecord")
    suspend fun stopVideoRecord(@Body request: RequestJoinRoom): BaseResponse<VideoRecord>

    /**
     * 获取视频列表
     *
     * @param request RequestVideoRecord 请求参数体
     * @return BaseResponse<VideoRecordList>
     *
     */
    @POST("liveChatRoom/selectRecordPage")
    suspend fun getVideoRecordList(@Body request: RequestVideoRecord): BaseResponse<VideoRecordList>

    /**
     * 获取我的视频列表
     *
     *获取我的录制文件
     *
     * @param request RequestVideoRecord 请求参数体
     * @return BaseResponse<VideoRecordList>
     *
     */
    @POST("liveChatRoom/selectMyRecordPage")
    suspend fun getMyVideoRecordList(@Body request: RequestVideoRecord): BaseResponse<VideoRecordList>

    /**
     * 获取token
     *
     *获取视频通讯 Token
     *
     * @param request RequestVideoToken 请求参数体
     * @return BaseResponse<VideoToken>
     *
     */
    @POST("liveChatRoom/getToken")
    suspend fun getVideoToken(@Body request: RequestVideoToken): BaseResponse<VideoToken>

    /**
     * 踢人
     *
     * @param request RequestRemoveUser 请求参数体
     * @return BaseResponse<ResponseLiveRoomInfo>
     *
     */
    @POST("liveChatRoom/removeUser")
    suspend fun removeUser(@Body request: RequestRemoveUser): BaseResponse<ResponseLiveRoomInfo>

    /**
     * 更改模板参数
     *
     * @param request RequestUpdateLiveStream 请求参数体
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/updateTask")
    suspend fun updateLiveStream(@Body request: RequestUpdateLiveStream): BaseResponse<ResponseRoomInfo>

    /**
     * 禁言/取消禁言
     *
     * @param request RequestSetChatType
     * @return BaseResponse<Any>
     *
     */
    @POST("liveChatRoom/setChartType")
    suspend fun setChatType(@Body request: RequestSetChatType): BaseResponse<Any>

    /**
     * 设置用户角色
     *
     * @param request RequestSetUserRole
     * @return BaseResponse<ResponseRoomInfo>
     *
     */
    @POST("liveChatRoom/setUserRole")
    suspend fun setUserRole(@Body request: RequestSetUserRole): BaseResponse<ResponseRoomInfo>

}
