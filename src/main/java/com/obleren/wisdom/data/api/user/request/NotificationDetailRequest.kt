/*
 * Identifies one notice by noticeId, sent with the access token.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class NotificationDetailRequest(
    var accessToken: String,
    var noticeId: Int
) : BaseRequest()
