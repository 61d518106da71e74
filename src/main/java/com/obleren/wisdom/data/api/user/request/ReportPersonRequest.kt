/*
 * Holds a mutable token and complaint type, and both target ids default to empty strings.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class ReportPersonRequest(
    var accessToken: String,
    var complainType: String,
    var destAccId: String = "",
    var destUserId: String = ""
) : BaseRequest()
