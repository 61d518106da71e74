/*
 * Requests one page of the expert list in a viewModelScope coroutine and hands it to callbacks.
 * executeResponse picks success or error from the response, and safeLaunch's error lambda reports
 * code -1 with a fixed message.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.project.response.ResponseExpertList
import com.obleren.wisdom.data.repository.project.PublicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class ExpertListViewModel: ViewModel() {

    private val repository = PublicRepository()

    /**
     * currentPage is passed unchanged to expertList, so the caller tracks which page to request
     * next.
     */
    fun getProjectList(
        currentPage: Int,
        success: (ResponseExpertList) -> Unit,
        error: (Int, String) -> Unit
    ){
        viewModelScope.safeLaunch(
            block = {
                val response = repository.expertList(currentPage)
                executeResponse(response, success, error)
            },
            error = {
                error.invoke(-1, "网络异常")
            }
        )
    }

}
