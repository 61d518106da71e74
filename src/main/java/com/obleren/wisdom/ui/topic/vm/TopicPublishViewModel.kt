/*
 * Handles topic publishing, comment publishing and file uploads for the UI. Each call runs in
 * viewModelScope and reports through caller-supplied callbacks, not observable state. Publishing
 * goes through TopicRepository and uploads through FileRepository, one instance of each per view
 * model.
 */
package com.obleren.wisdom.ui.topic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.file.response.SingleUploadResponse
import com.obleren.wisdom.data.api.topic.response.DiscussPublishResponse
import com.obleren.wisdom.data.api.topic.response.TopicPublishResponse
import com.obleren.wisdom.data.repository.FileRepository
import com.obleren.wisdom.data.repository.Task
import com.obleren.wisdom.data.repository.TopicRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch
import java.io.File
import kotlinx.coroutines.launch

/**
 * @Description 话题发表viewModel
 */
class TopicPublishViewModel : ViewModel() {

    private val repository = TopicRepository()
    private val fileRepository = FileRepository()

    /**
     * 发表话题
     * @param title 标题
     * @param type 类型
     * @param content 内容
     * @param fileType 文件类型
     * @param fileList 文件id列表
     */
    fun publishTopic(
        title: String, type: String, content: String, fileType: String = "",
        fileList: List<Long> = listOf(), success: (TopicPublishResponse) -> Unit,
        wait: () -> Unit, error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.publishTopic(title, type, content, fileType, fileList)
            // The response code picks the callback: 200 passes data to success, 2405 calls wait
            // with no arguments, and any other code goes to error with the server's code and
            // message.
            if (response.code == 200) {
                success(response.data)
            } else if (response.code == 2405) {
                wait()
            } else {
                error(response.code, response.msg)
            }
        }, {
            // Failures that throw are reported as code -1 with a fixed message, so callers can
            // tell them apart from server codes.
            error(-1, "网络异常")
        })
    }

    /**
     * 发表评论
     * @param topicId 话题id
     * @param content 内容
     * @param fileType 文件类型
     * @param fileList 文件id列表
     */
    fun publishDiscuss(
        topicId: String,
        content: String,
        fileType: String = "",
        fileList: List<Long> = listOf(),
        success: (DiscussPublishResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            val response = repository.publishDiscuss(topicId, content, fileType, fileList)
            response.executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }

    /**
     * 多文件上传
     */
    fun uploadFiles(
        files: List<Task>,
        success: (response: Map<String, SingleUploadResponse>) -> Unit,
        error: (e: String?) -> Unit
    ) {
        // Each call builds its own map, so concurrent uploads never mix results; a second task
        // with the same name overwrites the first entry.
        val resultList = mutableMapOf<String, SingleUploadResponse>()
        viewModelScope.launch {
            // The first callback is ignored, and the second stores each task's result under its
            // name.
            fileRepository.multiUploadFile(files, {}, { task, result ->
                resultList[task.name] = result
            }, {
                // success receives the same mutable map that the per-task callback filled.
                success(resultList)
            }, { error(it) })
        }
    }

    /**
     * 视频上传
     */
    fun uploadVideo(file: File, success: (SingleUploadResponse) -> Unit, error: (Int, String) -> Unit) {
        viewModelScope.safeLaunch({
            // Uploads use the literal category "video" with a single file, unlike the multi-task
            // path above.
            val response = fileRepository.uploadFile("video", file)
            response.executeResponse(success, error)
        }, {
            error(-1, "网络异常")
        })
    }

}
