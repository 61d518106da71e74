/*
 * Carries only the id of the team the event is about.
 */
package com.obleren.wisdom.event

class UserQuitTeamEvent(var teamId: String)
