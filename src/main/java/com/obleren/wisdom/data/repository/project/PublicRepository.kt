/*
 * Wraps PublicApi calls in suspend functions that run on the IO dispatcher, building each request
 * body from the caller's arguments.
 */
package com.obleren.wisdom.data.repository.project

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.project.api.PublicApi
import com.obleren.wisdom.data.api.project.request.RequestExpertDetail
import com.obleren.wisdom.data.api.project.request.RequestExpertList
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.data.api.project.response.ResponseExpertDetail
import com.obleren.wisdom.data.api.project.response.ResponseExpertList
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublicRepository {
    /**
     * Built on first access through PublicApiProvider; lazy's default synchronized mode means
     * concurrent first calls still create it once.
     */
    val api: PublicApi by lazy(PublicApiProvider)

    /**
     * The token is read from SPUtil at call time, so a token stored after login applies to the
     * next request.
     */
    suspend fun expertList(page: Int): BaseResponse<ResponseExpertList> = withContext(Dispatchers.IO) {
        api.expertList(
            RequestExpertList(
                accessToken = SPUtil.getToken(), page = page
            )
        )
    }

    suspend fun expertDetail(id: String): BaseResponse<ResponseExpertDetail> = withContext(Dispatchers.IO) {
        api.expertDetail(
            RequestExpertDetail(
                accessToken = SPUtil.getToken(), expertId = id
            )
        )
    }

    /**
     * Sends a bare BaseRequest, with no token read from SPUtil, unlike the two expert calls.
     */
    suspend fun getProjectCategory(): BaseResponse<List<ProjectCategory>> = withContext(Dispatchers.IO) {
        api.getProjectCategory(
            BaseRequest()
        )
    }
}
