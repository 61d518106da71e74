/*
 * Carries a chat type code and an account id, both mutable.
 */
package com.obleren.wisdom.event

class BackAvChatEvent(var chatType: Int, var accountId: String)
