/*
 * Connects the UI to LiveRepository for live-room work: creating and updating rooms, joining and
 * leaving, member roles and speaking, recording, record lists and video tokens. Each public method
 * starts one request through safeLaunch on viewModelScope and reports the result through the
 * caller's success and error callbacks. Nothing is kept in observable state. Inside the launched
 * block the repository call is built as the first argument of executeResponse, which passes the
 * response on to success or error. No state is shared between calls except the one repository
 * instance, so this class imposes no order between calls.
 */
package com.obleren.wisdom.ui.live.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo
import com.obleren.wisdom.data.api.live.response.VideoRecord
import com.obleren.wisdom.data.api.live.response.VideoRecordList
import com.obleren.wisdom.data.api.live.response.VideoToken
import com.obleren.wisdom.data.repository.LiveRepository
import com.obleren.wisdom.entity.LiveConfig
import com.obleren.wisdom.entity.LiveLayout
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class LiveViewModel : ViewModel() {

    /**
     * Each LiveViewModel instance makes its own LiveRepository, and every method below goes
     * through it.
     */
    private val repository = LiveRepository()

    /**
     * 创建直播间
     */
    fun createChatRoom(
        teamId: String,
        orientation: String,
        layout: LiveLayout,
        record: Boolean,
        config: LiveConfig,
        success: (ResponseRoomInfo) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        // The work is tied to viewModelScope, which is cancelled when this ViewModel is cleared,
        // so callers should not rely on callbacks after that point.
        safeLaunch(viewModelScope, {
            // The repository call is made inside the safeLaunch block, so a failure while building
            // it falls under the same fallback as a failure in executeResponse.
            executeResponse(
                repository.createChatRoom(teamId, orientation, layout, record, config),
                success,
                error
            )
        }, {
            // When safeLaunch takes this fallback, the caller gets code -1 and a fixed
            // network-error message. No server code or message is passed on.
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 修改直播间混流信息
     */
    fun updateLiveStream(
        teamId: String,
        layout: LiveLayout,
        record: Boolean,
        config: LiveConfig,
        success: (ResponseRoomInfo) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // Unlike createChatRoom, this sends no orientation; only layout, record and config are
            // resent for the team.
            executeResponse(
                repository.updateLiveStream(teamId, layout, record, config),
                success,
                error
            )
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 根据群ID获取房间信息
     */
    fun getRoomInfo(teamId: String, success: (ResponseRoomInfo) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            executeResponse(repository.getRoomInfo(teamId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 加入直播间
     */
    fun joinRoom(teamId: String, success: (ResponseRoomInfo) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            executeResponse(repository.joinRoom(teamId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 退出直播间
     */
    fun exitRoom(teamId: String, success: (ResponseRoomInfo) -> Unit, error: (Int, String) -> Unit) {
        safeLaunch(viewModelScope, {
            executeResponse(repository.exitRoom(teamId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 设置聊天室方式
     */
    fun setChatType(
        teamId: String,
        chatType: Int,
        memberUserId: Long,
        success: (Any?) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // The success callback is typed Any?, so callers get the payload untyped and must
            // check for null themselves.
            executeResponse(repository.setChatType(teamId, chatType, memberUserId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 设置用户角色
     */
    fun setUserRole(
        teamId: String,
        memberUserId: Long,
        userRole: String,
        success: (ResponseRoomInfo) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            executeResponse(repository.setUserRole(teamId, memberUserId, userRole), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 设置用户发言状态
     */
    fun setSpeakStatus(
        teamId: String,
        memberUserId: Long,
        speakStatus: String,
        success: (ResponseRoomInfo) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // speakStatus and userRole are passed as plain strings with no checking here.
            executeResponse(repository.setSpeakStatus(teamId, memberUserId, speakStatus), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 开始录音录像
     */
    fun startVideoRecord(
        teamId: String,
        success: (VideoRecord) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            executeResponse(repository.startVideoRecord(teamId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 关闭录音录像
     */
    fun stopVideoRecord(
        teamId: String,
        success: (VideoRecord) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // start and stop both give success a VideoRecord, so the same handler type serves both
            // calls.
            executeResponse(repository.stopVideoRecord(teamId), success, error)
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取视频录像列表
     */
    fun getVideoRecordList(
        isMyMeet: Boolean,
        teamId: String,
        page: Int,
        success: (VideoRecordList) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // The flag picks the endpoint. For example, isMyMeet = false and page = 2 calls
            // getVideoRecordList(teamId, 2), while isMyMeet = true calls
            // getMyVideoRecordList(teamId, 2). Either result goes to the same success callback.
            executeResponse(
                if (isMyMeet.not()) repository.getVideoRecordList(teamId, page)
                else repository.getMyVideoRecordList(teamId, page), success, error
            )
        }, {
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * 获取视频token
     */
    fun getVideoToken(
        uid: String,
        channelName: String,
        success: (VideoToken) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        safeLaunch(viewModelScope, {
            // uid and channelName are sent unchanged, and the result reaches success as a
            // VideoToken.
            executeResponse(repository.getVideoToken(uid, channelName), success, error)
        }, {
            // Same fallback as every other method here: code -1 with the fixed network-error
            // message.
            error.invoke(-1, "网络异常")
        })
    }
}
