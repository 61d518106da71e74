/*
 * Declares a Retrofit endpoint that posts a paged company-list query and returns the page wrapped
 * in BaseResponse.
 */
package com.obleren.wisdom.data.api.company

import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.company.request.CompanyListRequest
import com.obleren.wisdom.data.api.company.response.CompanyListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CompanyApi {
    /**
     * The function suspends, so callers must run it inside a coroutine.
     */
    @POST("spm/company/selectPage")
    suspend fun getCompanyList(@Body request: CompanyListRequest): BaseResponse<CompanyListResponse>
}
