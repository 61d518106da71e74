/*
 * Requests one page of notifications with the access token; both fields stay mutable.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class NotificationRequest(
    var accessToken: String,
    var page: Int,
) : BaseRequest()
