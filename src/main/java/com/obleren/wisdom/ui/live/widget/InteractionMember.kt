package com.obleren.wisdom.ui.live.widget

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.obleren.wisdom.ui.live.constant.MicStateEnum

/**
 * 会议成员信息
 */
data class InteractionMember(
    var account: String,
    var meetingUid: Long,
    var name: String,
    var avatar: String,
    var avChatType: ChannelType,
    var speakStatus: Boolean = false,//禁言状态
    var micStateEnum: MicStateEnum = MicStateEnum.NONE,
    var isSelected: Boolean = false,
    var isClose: Boolean = true
)
