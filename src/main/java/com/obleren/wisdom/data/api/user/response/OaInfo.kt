package com.obleren.wisdom.data.api.user.response

/**
 * Address of the user's OA workspace.
 */
data class OaInfo(val url: String)
