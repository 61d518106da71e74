/*
 * Requests a page of the user's comments; limit defaults to ten.
 */
package com.obleren.wisdom.data.api.user.request

import com.obleren.wisdom.data.api.BaseRequest

data class MyCommentRequest(
    val accessToken: String, val page: Int,
    val limit: Int = 10
) : BaseRequest()
