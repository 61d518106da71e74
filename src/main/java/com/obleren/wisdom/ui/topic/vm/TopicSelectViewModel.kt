/*
 * Serves the topic picker. getType loads the topic types, and getTopicList pages through topics
 * filtered by type and title. Both use repositories held for the ViewModel's lifetime and start
 * their work through safeLaunch. Each passes the response to executeResponse with the caller's
 * callbacks, and any failure reaches the error callback as code -1.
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

/**
 * 选择话题
 */
class TopicSelectViewModel : ViewModel() {

    private val dictRepository = DictRepository()
    private val topicRepository = TopicRepository()

    fun getTopicList(
        type: String,
        title: String,
        currentPage: Int,
        success: (TopicListResponse) -> Unit,
        error: (Int, String) -> Unit,
    ) {
        viewModelScope.safeLaunch(
            {
                // The repository takes its arguments as type, page, title, which differs from this
                // method's parameter order. Reordering them here would swap the filters.
                val response = topicRepository.getTopicList(type, currentPage, title)
                executeResponse(response, success, error)
            },
            {
                it.printStackTrace()
                error(-1, "网络异常")
            }
        )
    }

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
                // Failure reports code -1 without logging the exception, unlike getTopicList.
                error(-1, "网络异常")
            }
        )
    }
}
