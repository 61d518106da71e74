/*
 * Copies a non-null room-info response into the audience activity and then starts its setup; a
 * null response is ignored.
 */
package com.obleren.wisdom.ui.live

import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo

/**
 * 获取拉流地址等信息
 */
internal class LiveUrlRoomInfoCallback(private val activity: AudienceActivity) :
    (ResponseRoomInfo?) -> Unit {
    override fun invoke(response: ResponseRoomInfo?) {
        response?.let { info ->
            activity.roomInfo = info
            activity.teamId = info.teamId
            activity.pullUrl = info.channelInfo.rtmpPullUrl
            // These calls run after roomInfo, teamId and pullUrl are assigned, so both see the new
            // values.
            activity.initAudienceParam()
            activity.enterChatRoomSuccess()
        }
    }
}
