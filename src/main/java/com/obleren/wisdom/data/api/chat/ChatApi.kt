/*
 * Declares the group chat endpoints as Retrofit suspend functions, so callers must invoke them
 * from a coroutine. Each one posts a single request object as the body and returns it wrapped in
 * BaseResponse.
 */
package com.obleren.wisdom.data.api.chat

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.chat.request.CreateGroupRequest
import com.obleren.wisdom.data.api.chat.request.JoinGroupRequest
import com.obleren.wisdom.data.api.chat.request.RequestDeleteGroup
import com.obleren.wisdom.data.api.chat.request.RequestDeleteMember
import com.obleren.wisdom.data.api.chat.response.CreateGroupResponse
import com.obleren.wisdom.data.api.chat.response.JoinGroupResponse
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteGroup
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 创建群聊等接口
 *
 */
interface ChatApi {

    /**
     * The path is relative, so Retrofit resolves it against the configured base URL.
     */
    @POST("articleGroup/createTeam")
    suspend fun createGroup(@Body createGroupRequest: CreateGroupRequest): BaseResponse<CreateGroupResponse>

    /**
     * Deletes the group named by teamId in the body.
     */
    @POST("articleGroup/delete")
    suspend fun deleteGroup(@Body createGroupRequest: RequestDeleteGroup): BaseResponse<ResponseDeleteGroup>

    /**
     * Shares its body type with exitGroup; only the path differs.
     */
    @POST("groupUser/delete")
    suspend fun deleteMember(@Body createGroupRequest: RequestDeleteMember): BaseResponse<ResponseDeleteMember>

    /**
     * Sends the same body as deleteMember, but to the quit path.
     */
    @POST("groupUser/quit")
    suspend fun exitGroup(@Body createGroupRequest: RequestDeleteMember): BaseResponse<ResponseDeleteMember>

    /**
     * Identifies the group by groupId, not the teamId used by the delete calls.
     */
    @POST("articleGroup/joinGroup")
    suspend fun joinGroup(@Body joinGroupRequest: JoinGroupRequest): BaseResponse<JoinGroupResponse>

}
