package com.netease.nimlib.impl

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum

/**
 * What the app's backend does through the IM server's own interface, for tests: accounts with a
 * profile (their token is ""), friendships and the advanced teams the backend makes for a project
 * (their server extension carries the team type).
 */
object ImServer {

    fun account(id: String, name: String, extension: String = "") {
        val server = Server.get()
        synchronized(server) {
            val account = server.account(id)
            if (account.token == null) {
                account.token = ""
                account.profile = UserImpl(id)
            }
            account.profile.name = name
            account.profile.extension = extension
        }
    }

    fun friends(a: String, b: String) {
        val server = Server.get()
        synchronized(server) {
            for ((me, other) in listOf(a to b, b to a)) {
                server.account(me).friends.getOrPut(other) { FriendImpl(other) }.friend = true
            }
        }
    }

    /** An advanced team of [owner] and [members]; returns its id. */
    fun team(name: String, owner: String, members: List<String>, extServer: String): String {
        val server = Server.get()
        synchronized(server) {
            val team = TeamImpl(server.nextTeamId(), TeamTypeEnum.Advanced, owner)
            team.name = name
            team.extServer = extServer
            for (member in listOf(owner) + members) team.members[member] = MemberImpl(member)
            server.teams[team.id] = team
            return team.id
        }
    }
}
