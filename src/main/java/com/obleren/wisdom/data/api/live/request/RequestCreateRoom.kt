/*
 * Carries an access token, team id and room id in a create-room request.
 */
package com.obleren.wisdom.data.api.live.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestCreateRoom(
    var accessToken: String,
    var teamId: String,
    var roomId: String
) : BaseRequest()
