/*
 * A plain class, not a data class, so it gets no generated equals, hashCode or copy.
 */
package com.obleren.wisdom.data.api.topic.request

import com.obleren.wisdom.data.api.BaseRequest

class GoodRequest(
    val accessToken: String,
    val discussionId: Int,
) : BaseRequest()
