/*
 * Pairs an Info payload with an integer message type code.
 */
package com.obleren.wisdom.entity

data class NotificationMessage(
    var info: Info,
    var msgType: Int
)
