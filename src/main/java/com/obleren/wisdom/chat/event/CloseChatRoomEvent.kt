/*
 * Holds one mutable Boolean flag, isService, with data-class equality and copy.
 */
package com.obleren.wisdom.chat.event

data class CloseChatRoomEvent(var isService: Boolean)
