package com.obleren.wisdom.data.api

import com.obleren.wisdom.util.SPUtil

/**
 * Body of the calls that carry nothing but the token: the stored one unless another is given.
 */
data class NoArgRequest(val accessToken: String = SPUtil.getToken()) : BaseRequest()
