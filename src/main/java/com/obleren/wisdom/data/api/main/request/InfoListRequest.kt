/*
 * Body for the announcement page call; by default it asks for page 1 with limit 100.
 */
package com.obleren.wisdom.data.api.main.request

import com.obleren.wisdom.data.api.BaseRequest

data class InfoListRequest(
    var page: Int = 1,
    var limit: Int = 100,
) : BaseRequest()
