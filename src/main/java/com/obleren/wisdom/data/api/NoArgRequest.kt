package com.obleren.wisdom.data.api

/**
 * Body of the calls that carry nothing but the token.
 */
data class NoArgRequest(val accessToken: String = "") : BaseRequest()
