/*
 * Runs article repository requests in viewModelScope and reports results through callbacks from
 * the caller. Each reply is passed with both callbacks to executeResponse. An exception caught by
 * safeLaunch's second block is reported as code -1 with a fixed network message.
 */
package com.obleren.wisdom.ui.projects.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse
import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.util.extensions.safeLaunch
import com.obleren.wisdom.util.extensions.executeResponse

class ProjectListViewModel : ViewModel() {

    private val repository = ArticleRepository()


    fun getProjectList(
        currentPage: Int,
        success: (ArticleListResponse?) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.safeLaunch({
            repository.getProjectList(currentPage).executeResponse(success, error)
        }, {
            it.printStackTrace()
            // -1 is not the 1001 the list screen checks, so an exception here only shows a toast
            // and never logs out.
            error.invoke(-1, "网络异常")
        })
    }

    /**
     * Same pattern as getProjectList, keyed by article id.
     */
    fun getArticleDetail(
        id: Int,
        success: (ArticleDetailResponse?) -> Unit,
        error: (code: Int, message: String) -> Unit
    ) {
        viewModelScope.safeLaunch({
            repository.getArticleDetail(id).executeResponse(success, error)
        }, {
            it.printStackTrace()
            error.invoke(-1, "网络异常")
        })
    }
}
