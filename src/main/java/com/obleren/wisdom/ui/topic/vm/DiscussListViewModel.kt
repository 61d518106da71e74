/*
 * Runs TopicRepository calls in viewModelScope coroutines and reports the outcome through
 * callbacks. Each result goes through executeResponse to success or error. An exception is handled
 * by safeLaunch's second block and reported as code -1 with a network-error message.
 */
package com.obleren.wisdom.ui.topic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.topic.response.DiscussListResponse
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class DiscussListViewModel : ViewModel() {

    private val repository = TopicRepository()

    fun getDiscussList(
        id: String,
        currentPage: Int,
        content: String = "",
        success: (data: DiscussListResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val result = repository.getDiscussList(id, currentPage, content)
            executeResponse(result, success, error)
        }, {
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }

    fun goodStatus(id: Int, isGood: Boolean, success: (data: Any?) -> Unit, error: (code: Int, msg: String) -> Unit) {
        viewModelScope.safeLaunch({
            // isGood is the current state: false calls good and true calls noGood, so each call
            // flips the state.
            val result = if (!isGood) {
                repository.good(id)
            } else {
                repository.noGood(id)
            }
            executeResponse(result, success, error)
        }, {
            error(-1, "网络异常")
        })
    }
}
