/*
 * Fetches one expert's details by id in a viewModelScope coroutine and hands the result to
 * callbacks. executeResponse routes the repository response to success or error, while
 * safeLaunch's error lambda reports code -1 with a fixed message.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseExpertDetail
import com.obleren.wisdom.data.repository.project.PublicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExpertDetailViewModel: ViewModel() {

    private val repository = PublicRepository()

    fun getDetail(
        id: String,
        success: (ResponseExpertDetail) -> Unit,
        error: (Int, String) -> Unit
    ){
        viewModelScope.safeLaunch(
            block = {
                val response = repository.expertDetail(id)
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

}
