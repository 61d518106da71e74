/*
 * Declares a class that holds one mutable team id string.
 */
package com.obleren.wisdom.event

class BackLiveRoomEvent(var teamId: String)
