/*
 * Carries one room's details as a mutable data class, with a nested ChannelInfo and a mutable list
 * of RoomUser members.
 */
package com.obleren.wisdom.data.api.live.response

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; every memberList entry is a RoomUser, which is
 * Serializable as well.
 */
data class ResponseRoomInfo(
    var accId: String,
    var channelId: String,
    var channelInfo: ChannelInfo,
    var chatTime: Int,
    var id: Int,
    var memberList: MutableList<RoomUser>,
    var opeAccId: String,
    var recordStatus: String,
    var orientation: String,
    var roomId: String,
    var roomName: String,
    var startTime: String,
    var status: String,
    var taskId: String,
    var teamId: String,
    var total: Int,
    var userId: Long
): Serializable
