/*
 * Pairs a team id with a flag telling whether it is live.
 */
package com.obleren.wisdom.event

class ShowLiveStateEvent(var teamId: String, var isLive: Boolean)
