package com.obleren.wisdom.data.api.live.response

import java.io.Serializable

//直播通道实体
data class ChannelInfo(
    var cid: String,
    var ctime: Long,
    var hlsPullUrl: String,
    var httpPullUrl: String,
    var jobId: Int,
    var name: String,
    var pushUrl: String,
    var rtmpPullUrl: String
) : Serializable
