/*
 * Retrofit endpoints for shared lookup data: project categories, an expert list and a single
 * expert's details, each sent as a POST body and wrapped in BaseResponse.
 */
package com.obleren.wisdom.data.api.project.api

import com.obleren.wisdom.data.api.BaseRequest
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.project.request.RequestExpertDetail
import com.obleren.wisdom.data.api.project.request.RequestExpertList
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.data.api.project.response.ResponseExpertDetail
import com.obleren.wisdom.data.api.project.response.ResponseExpertList
import retrofit2.http.Body
import retrofit2.http.POST

interface PublicApi {

    /**
     * Sends a bare BaseRequest rather than a dedicated subclass; the payload is a list of
     * categories.
     */
    @POST("hpProject/getProjectCategory")
    suspend fun getProjectCategory(@Body rquest: BaseRequest): BaseResponse<List<ProjectCategory>>

    @POST("expert/list")
    suspend fun expertList(@Body request: RequestExpertList): BaseResponse<ResponseExpertList>

    /**
     * Fetches one expert through RequestExpertDetail.
     */
    @POST("expert/detail")
    suspend fun expertDetail(@Body rquest: RequestExpertDetail): BaseResponse<ResponseExpertDetail>

}
