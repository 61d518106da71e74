/*
 * Groups string key constants; ROOM_ID is all lowercase "roomid", whereas MEETING_UID is camel
 * case "userId".
 */
package com.obleren.wisdom.ui.live.constant

object PushLinkConstant {

    const val MEETING_UID = "userId"

    const val ROOM_ID = "roomid"

    const val INFO = "info"

    const val COMMAND = "command"

    const val LINK_STYLE = "style"

    const val AVATAR = "avatar"

    const val NICK = "nick"
}
