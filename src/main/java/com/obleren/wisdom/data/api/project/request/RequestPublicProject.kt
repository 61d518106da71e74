/*
 * Paged request for public projects filtered by region and project type; limit defaults to 10
 * unless given.
 */
package com.obleren.wisdom.data.api.project.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestPublicProject(
    val accessToken: String,
    val page: Int,
    val regionId: String,
    val projectType: String,
    val limit: Int = 10,
) : BaseRequest()
