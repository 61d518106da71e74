/*
 * Handles the room-info result. When it is null, nothing happens. Otherwise it stores the room,
 * team id and RTMP pull URL on the activity and sets its live type, and only after that calls
 * initAudienceParam and then enterChatRoomSuccess.
 */
package com.obleren.wisdom.ui.stamp.activity

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.obleren.wisdom.data.api.live.response.ResponseRoomInfo

/**
 * 自定义的Function1实现，用于处理获取直播地址的回调
 */
internal class ApproveStampFetchLiveUrlInfoCallback(
    private val activity: ApproveStampActivity
) : Function1<ResponseRoomInfo?, Unit> {
    override fun invoke(responseRoomInfo: ResponseRoomInfo?) {
        if (responseRoomInfo != null) {
            activity.roomInfo = responseRoomInfo
            activity.teamId = responseRoomInfo.teamId
            activity.pullUrl = responseRoomInfo.channelInfo.rtmpPullUrl
            activity.liveType = ChannelType.retrieveType(2)
            activity.initAudienceParam()
            activity.enterChatRoomSuccess()
        }
    }
}
