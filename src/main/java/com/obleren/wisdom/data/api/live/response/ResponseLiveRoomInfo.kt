/*
 * Carries one live room's record, with its streaming channel nested as a ChannelInfo; both are
 * Serializable, so Java serialization can write the record whole.
 */
package com.obleren.wisdom.data.api.live.response

import java.io.Serializable

/**
 * Holds a cid of its own beside the cid inside channelInfo, and nothing here keeps the two equal.
 */
data class ResponseLiveRoomInfo(
    var channelInfo: ChannelInfo,
    var chatType: Int,
    var cid: String,
    var createUser: Int,
    var id: Int,
    var insertTime: String,
    var orientation: Int,
    var owner: String,
    var roomId: String,
    var teamId: String,
    var updateTime: String,
    var userId: Int
) : Serializable
