/*
 * Request identifying one report by its integer id, with access token.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

class RequestReportDelete(
    var accessToken: String,
    var id: Int
) : BaseRequest()
