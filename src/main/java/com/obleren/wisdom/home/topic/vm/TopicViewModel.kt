/*
 * Loads topic types and paged topic lists from the repositories inside viewModelScope, so pending
 * requests end when the ViewModel is cleared. executeResponse passes each response to the caller's
 * success or error callback. Errors that reach safeLaunch's second lambda are reported with code
 * -1 and a network-error message.
 */
package com.obleren.wisdom.home.topic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.topic.response.TopicListResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class TopicViewModel : ViewModel() {

    private val dictRepository = DictRepository()
    private val topicRepository = TopicRepository()

    fun getType(
        success: (item: DictResponse) -> Unit,
        error: (error: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
                executeResponse(dictRepository.getTopicType(), success, error)
            }, {
                error.invoke(-1, "网络异常")
            }
        )
    }

    /**
     * The repository takes its arguments in a different order, with currentPage before title, so
     * keep this mapping when editing.
     */
    fun getTopicList(
        type: String,
        title: String,
        currentPage: Int,
        success: (item: TopicListResponse) -> Unit,
        error: (error: Int, msg: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
                executeResponse(
                    topicRepository.getTopicList(type, currentPage, title),
                    success,
                    error
                )
            }, {
                // The trace is only printed; the caller still gets the generic -1 error and not
                // the exception.
                it.printStackTrace()
                error.invoke(-1, "网络异常")
            }
        )
    }
}
