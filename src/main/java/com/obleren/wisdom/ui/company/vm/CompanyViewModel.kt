/*
 * Loads one page of companies for a category and recommend status in viewModelScope, and hands the
 * repository response to executeResponse, which passes it to the success or error callback.
 */
package com.obleren.wisdom.ui.company.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.company.response.CompanyListResponse
import com.obleren.wisdom.data.repository.CompanyRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class CompanyViewModel : ViewModel() {
    private val repository = CompanyRepository()

    fun getCompanyList(
        categoryId: Int,
        page: Int,
        recommendStatus: String,
        success: (CompanyListResponse?) -> Unit,
        error: (Int, String?) -> Unit
    ) {
        safeLaunch(viewModelScope, {
            val response = repository.getCompanyList(categoryId, page, recommendStatus)
            executeResponse(response, success, error)
        }, {
            // The failure block passed to safeLaunch reports code -1 with a fixed network message
            // through the same error callback.
            error.invoke(-1,"网络异常")
        })
    }
}
