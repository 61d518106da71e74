/*
 * Body for the service category call; its only field is the required parentId.
 */
package com.obleren.wisdom.data.api.main.request

import com.obleren.wisdom.data.api.BaseRequest

data class MenuListRequest(
    var parentId: Int
) : BaseRequest()
