/*
 * MainActivity posts it on EventBus with the system-message unread count.
 */
package com.obleren.wisdom.event

class SystemUnreadMessageEvent(var unread: Int)
