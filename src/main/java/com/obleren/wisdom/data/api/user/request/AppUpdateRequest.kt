/*
 * Body for checkVersion, carrying the client type, environment and current version.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class AppUpdateRequest(
    var clientType: String,
    var environment: String,
    var version: String
) : BaseRequest()
