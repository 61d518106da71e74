/*
 * Body for the enterprise lookup, pairing an access token with the name being searched.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

class CompanyInfoRequest(
    var accessToken: String,
    var entName: String
) : BaseRequest()
