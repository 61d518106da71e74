/*
 * Holds an access token, team id, member user id and role string together.
 */
package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestSetUserRole(
    var accessToken: String,
    var teamId: String,
    var memberUserId: Long,
    var userRole: String
) : BaseRequest()
