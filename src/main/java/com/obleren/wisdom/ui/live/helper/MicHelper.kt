package com.obleren.wisdom.ui.live.helper

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.obleren.wisdom.ui.live.constant.PushMicNotificationType
import com.obleren.wisdom.ui.live.widget.InteractionMember

/**
 * Sends the mic-link commands of a live room as IM custom notifications to one account. The
 * content is JSON: {"roomid": teamId, "command": …, "userId": …} plus any extra keys.
 */
class MicHelper private constructor() {

    companion object {
        private val instance = MicHelper()

        @JvmStatic
        fun getInstance(): MicHelper = instance
    }

    /**
     * Sends [command] about [userId] to [toAccount]. The IM stand-in delivers to the account when
     * it is online, so [sendToOnline] has nothing more to set.
     */
    fun sendCustomNotify(
        teamId: String,
        toAccount: String,
        command: Int,
        userId: Int,
        extra: JSONObject?,
        sendToOnline: Boolean
    ) {
        val content = JSONObject()
        extra?.let { content.putAll(it) }
        content["userId"] = userId.toLong()
        send(teamId, toAccount, command, content)
    }

    /** Tells the member that the host connects them to the mic, with the link's channel type. */
    fun sendLinkNotify(teamId: String, member: InteractionMember) {
        val content = JSONObject()
        content["style"] = member.avChatType.value
        content["userId"] = member.meetingUid
        send(teamId, member.account, PushMicNotificationType.CONNECTING_MIC.value, content)
    }

    /** Tells the member on the mic that the host takes them off it. */
    fun masterBrokeMic(teamId: String, account: String, meetingUid: Long) {
        val content = JSONObject()
        content["userId"] = meetingUid
        send(teamId, account, PushMicNotificationType.DISCONNECT_MIC.value, content)
    }

    private fun send(teamId: String, toAccount: String, command: Int, content: JSONObject) {
        content["roomid"] = teamId
        content["command"] = command
        val notification = CustomNotification()
        notification.sessionId = toAccount
        notification.sessionType = SessionTypeEnum.P2P
        notification.content = content.toJSONString()
        NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
    }
}
