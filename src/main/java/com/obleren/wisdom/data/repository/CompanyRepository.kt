/*
 * Fetches one page of companies: getCompanyList moves to Dispatchers.IO, packs category, page and
 * recommend status into a request, and returns the lazily created CompanyApi's BaseResponse as is,
 * sending no token.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.company.CompanyApi
import com.obleren.wisdom.data.api.company.request.CompanyListRequest
import com.obleren.wisdom.data.api.company.response.CompanyListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @文件  : CompanyRepository.kt
 */

class CompanyRepository {
    val api: CompanyApi by lazy {
        RetrofitFactory.createApi(CompanyApi::class.java)
    }

    suspend fun getCompanyList(categoryId: Int, page: Int, recommendStatus: String): BaseResponse<CompanyListResponse> =
        withContext(Dispatchers.IO) {
            val request = CompanyListRequest(categoryId, page, recommendStatus)
            api.getCompanyList(request)
        }

}
