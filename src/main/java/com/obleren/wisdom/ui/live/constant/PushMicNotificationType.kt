package com.obleren.wisdom.ui.live.constant

/**
 * The "command" of the mic-link notifications between a live room's host and its audience:
 * an audience member joins or leaves the queue or turns a link down; the host connects,
 * disconnects or rejects a member.
 */
enum class PushMicNotificationType(val value: Int) {
    JOIN_QUEUE(1), EXIT_QUEUE(2), CONNECTING_MIC(3), DISCONNECT_MIC(4), REJECT_CONNECTING(5), MASTER_REJECT(6)
}
