/*
 * Runs group-chat calls through ChatApi as suspend functions on the IO dispatcher, each sending a
 * request that carries the stored SPUtil token and returning the api method's result.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.chat.ChatApi
import com.obleren.wisdom.data.api.chat.request.CreateGroupRequest
import com.obleren.wisdom.data.api.chat.request.JoinGroupRequest
import com.obleren.wisdom.data.api.chat.request.RequestDeleteGroup
import com.obleren.wisdom.data.api.chat.request.RequestDeleteMember
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRepository {

    /**
     * Built on first access, so creating the repository sets up no network client; Kotlin's lazy
     * is synchronized by default.
     */
    val api:ChatApi by lazy {
        RetrofitFactory.createApi(ChatApi::class.java)
    }

    /**
     * 创建群
     */
    suspend fun createGroup(articleId: Int, title: String, content: String) = withContext(Dispatchers.IO) {
        // CreateGroupRequest takes token, content, articleId, title, an order different from this
        // function's parameters.
        return@withContext api.createGroup(CreateGroupRequest(SPUtil.token, content, articleId, title))
    }

    /**
     * 加入群
     */
    suspend fun joinGroup(groupId: String) = withContext(Dispatchers.IO) {
        // The token is read on every call, so a changed token applies to the next request.
        return@withContext api.joinGroup(JoinGroupRequest(SPUtil.token, groupId))
    }

    /**
     * 退出群聊
     */
    suspend fun exitGroup(teamId: String) = withContext(Dispatchers.IO) {
        // Exit reuses RequestDeleteMember with no member id, while removeMember passes one.
        return@withContext api.exitGroup(RequestDeleteMember(SPUtil.token, teamId))
    }

    /**
     * 删除群聊
     */
    suspend fun deleteGroup(teamId: String) = withContext(Dispatchers.IO) {
        return@withContext api.deleteGroup(RequestDeleteGroup(SPUtil.token, teamId))
    }

    /**
     * 删除群成员
     */
    suspend fun removeMember(teamId: String, memberId: String) = withContext(Dispatchers.IO) {
        return@withContext api.deleteMember(RequestDeleteMember(SPUtil.token, teamId, memberId))
    }
}
