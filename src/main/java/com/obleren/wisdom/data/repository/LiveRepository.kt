/*
 * Wraps the live-room endpoints of LiveApi as suspend functions for callers running in coroutines.
 * Each method moves to Dispatchers.IO, builds one request object that starts with the current
 * SPUtil.token followed by its own arguments, and returns whatever the matching LiveApi call
 * returns. No method catches exceptions, so network or parsing failures reach the caller. Apart
 * from the shared api instance the methods keep no state between calls, so they can be called in
 * any order.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.live.LiveApi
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
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description 直播
 */
class LiveRepository {
    /**
     * Built by whichever method runs first; Kotlin's default lazy is synchronized, so concurrent
     * first calls on IO threads still get one instance.
     */
    private val api by lazy {
        RetrofitFactory.createApi(LiveApi::class.java)
    }

    /**
     * 创建聊天室
     */
    suspend fun createChatRoom(
            teamId: String,
            orientation: String,
            layout: LiveLayout,
            record: Boolean,
            config: LiveConfig
    ) = withContext(Dispatchers.IO){
        // The token is read at call time rather than stored, so a token saved to SPUtil after this
        // repository was created goes out with the next request.
        api.createChatRoom(RequestCreateChannel(SPUtil.token, teamId, orientation, layout, record, config))
    }

    /**
     * Takes the same room settings as createChatRoom but no orientation, so orientation cannot be
     * sent through this call.
     */
    suspend fun updateLiveStream(
            teamId: String,
            layout: LiveLayout,
            record: Boolean,
            config: LiveConfig
    ) = withContext(Dispatchers.IO){
        api.updateLiveStream(RequestUpdateLiveStream(SPUtil.token, teamId, layout, record, config))
    }

    suspend fun getRoomInfo(teamId: String) = withContext(Dispatchers.IO){
        api.getRoomInfo(RequestRoomInfo(SPUtil.token, teamId))
    }

    suspend fun joinRoom(
            teamId: String
    ) = withContext(Dispatchers.IO){
        api.joinRoom(RequestJoinRoom(SPUtil.token, teamId))
    }

    suspend fun exitRoom(
            teamId: String
    ) = withContext(Dispatchers.IO){
        // Sends the same RequestJoinRoom body as joinRoom, holding only token and teamId; only the
        // LiveApi endpoint tells the two apart.
        api.exitRoom(RequestJoinRoom(SPUtil.token, teamId))
    }

    suspend fun removeUser(
            teamId: String,
            accId: String
    ) = withContext(Dispatchers.IO){
        api.removeUser(RequestRemoveUser(SPUtil.token, teamId, accId))
    }

    suspend fun setChatType(teamId: String, chatType: Int, memberUserId: Long) = withContext(Dispatchers.IO){
        api.setChatType(RequestSetChatType(SPUtil.token, teamId, chatType, memberUserId))
    }

    suspend fun setUserRole(teamId: String, memberUserId: Long, userRole: String) = withContext(Dispatchers.IO){
        api.setUserRole(RequestSetUserRole(SPUtil.token, teamId, memberUserId, userRole))
    }

    suspend fun setSpeakStatus(teamId: String, memberUserId: Long, speakStatus: String) = withContext(Dispatchers.IO){
        api.setSpeakStatus(RequestSetSpeakStatus(SPUtil.token, teamId, memberUserId, speakStatus))
    }

    suspend fun startVideoRecord(teamId: String) = withContext(Dispatchers.IO){
        // Starting and stopping recording also reuse RequestJoinRoom, so the request carries only
        // token and teamId.
        api.startVideoRecord(RequestJoinRoom(SPUtil.token, teamId))
    }

    suspend fun stopVideoRecord(teamId: String) = withContext(Dispatchers.IO){
        api.stopVideoRecord(RequestJoinRoom(SPUtil.token, teamId))
    }

    suspend fun getVideoRecordList(teamId: String, page: Int) = withContext(Dispatchers.IO){
        // page is forwarded unchecked, so its valid range is whatever the server accepts.
        api.getVideoRecordList(RequestVideoRecord(SPUtil.token, teamId, page))
    }

    suspend fun getMyVideoRecordList(teamId: String, page: Int) = withContext(Dispatchers.IO){
        api.getMyVideoRecordList(RequestVideoRecord(SPUtil.token, teamId, page))
    }

    suspend fun getVideoToken(uid: String, channelName: String) = withContext(Dispatchers.IO){
        // Unlike the other calls this one is keyed by uid and channelName instead of teamId.
        api.getVideoToken(RequestVideoToken(SPUtil.token, uid, channelName))
    }
}
