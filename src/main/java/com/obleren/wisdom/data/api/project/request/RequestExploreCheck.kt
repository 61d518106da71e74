/*
 * Mutable payload pairing a project's approve flag with its survey opinion text.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestExploreCheck(
    var accessToken: String,
    var approve: Boolean,
    var projectId: String,
    var surveyOpinion: String
) : BaseRequest()
