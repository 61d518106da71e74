package com.netease.nimlib.impl

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification

/**
 * What another device's user sends through the IM server while the account of this process stays
 * logged in, for tests: a custom notification from [from] to the logged-in account.
 */
object ImPeer {

    fun notify(from: String, content: String) {
        val notification = CustomNotification()
        notification.sessionId = from
        notification.sessionType = SessionTypeEnum.P2P
        notification.fromAccount = from
        notification.content = content
        Client.CUSTOM_NOTIFICATION.fire(notification)
    }
}
