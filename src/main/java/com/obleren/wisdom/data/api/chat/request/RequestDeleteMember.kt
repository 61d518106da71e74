/*
 * Request body shared by deleteMember and exitGroup; accId can be omitted when constructing it.
 */
package com.obleren.wisdom.data.api.chat.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestDeleteMember(
    val accessToken: String,
    val teamId: String,
    val accId: String = ""
) : BaseRequest()
