/*
 * Holds one room member's ids, role, chat type and speak status, and is serializable alongside
 * ResponseRoomInfo.
 */
package com.obleren.wisdom.data.api.live.response

import java.io.Serializable

data class RoomUser(
    var accId: String,
    var chatType: String,
    var id: Int,
    var speakStatus: String,
    var userId: Long,
    var userRole: String,
): Serializable
