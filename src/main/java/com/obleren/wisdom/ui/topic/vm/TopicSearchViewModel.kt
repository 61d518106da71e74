/*
 * Backs the topic search screen by fetching the topic type list from DictRepository and pages of
 * topics from TopicRepository. Each repository is created once per ViewModel and shared by both
 * calls. Each method starts its work with safeLaunch on viewModelScope and hands the repository
 * response, along with the caller's success and error callbacks, to executeResponse. If the work
 * fails, the error callback receives code -1 and a fixed message.
 */
package com.obleren.wisdom.ui.topic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.dict.response.DictResponse
import com.obleren.wisdom.data.api.topic.response.TopicListResponse
import com.obleren.wisdom.data.repository.DictRepository
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class TopicSearchViewModel : ViewModel() {

    private val dictRepository = DictRepository()
    private val topicRepository = TopicRepository()

    fun getType(
        success: (DictResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        viewModelScope.safeLaunch(
            {
                val response = dictRepository.getTopicType()
                executeResponse(response, success, error)
            },
            {
                // This failure path reports code -1 and a fixed message but does not print the
                // exception.
                error(-1, "网络异常")
            }
        )
    }

    fun getTopicList(
        title: String,
        currentPage: Int,
        success: (TopicListResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        // Each call fetches a single page, so the caller tracks currentPage. The title is the
        // search text.
        viewModelScope.safeLaunch(
            {
                // Search covers every topic type
                val response = topicRepository.getTopicList("", currentPage, title)
                executeResponse(response, success, error)
            },
            {
                it.printStackTrace()
                error(-1, "网络异常")
            }
        )
    }
}
