/*
 * Fetches the project category list from PublicRepository and reports it through a
 * ProjectCategoryCallback object instead of lambdas. It checks the response itself: code 200
 * passes the data on as a category list, any other code goes to onFail with the server message,
 * and the safeLaunch fallback sends -1.
 */
package com.obleren.wisdom.ui.project.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.project.response.ProjectCategory
import com.obleren.wisdom.data.repository.project.PublicRepository
import com.obleren.wisdom.util.extensions.safeLaunch

class ProjectCategoryViewModel : ViewModel() {
    private val publicRepository = PublicRepository()

    fun getProjectCategory(callback: ProjectCategoryCallback) {
        safeLaunch(
            viewModelScope, {
                val response = publicRepository.getProjectCategory()
                if (response.code == 200) {
                    callback.onSuccess(response.data as  List<ProjectCategory>)
                } else {
                    callback.onFail(response.code, response.msg)
                }
            }, {
                callback.onFail(-1, "网络异常")
            }
        )
    }

    // 回调接口
    interface ProjectCategoryCallback {
        fun onSuccess(data: List<ProjectCategory>)
        fun onFail(code: Int, err: String)
    }
}
