/*
 * Wraps two TopicRepository calls for the user's published items, fetching one page and deleting
 * an item by id. Each call is launched in viewModelScope and reports back through success and
 * error callbacks instead of observable state.
 */
package com.obleren.wisdom.ui.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.topic.response.MyPublishResponse
import com.obleren.wisdom.data.api.topic.response.Record
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class MyPublishViewModel : ViewModel() {

    private val repository: TopicRepository = TopicRepository()

    fun getMyPublish(
        currentPage: Int,
        success: (data: MyPublishResponse) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        // executeResponse sends the response to success or error; if the block throws, the
        // caller's error callback gets -1 and a fixed message.
        safeLaunch(viewModelScope, block = {
            val response = repository.getMyPublish(currentPage)
            executeResponse(response, success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }

    fun deleteDiscuss(
        id: String,
        success: (info: Record) -> Unit,
        error: (code: Int, msg: String) -> Unit
    ) {
        safeLaunch(viewModelScope, block = {
            val response = repository.deleteDiscuss(id)
            executeResponse(response, success, error)
        }, error = {
            error(-1, "网络异常")
        })
    }
}
