/*
 * Fetches one page from ArticleRepository.getMyArticleList inside viewModelScope and passes the
 * outcome to the caller's success or error callbacks, so the work stops when this ViewModel is
 * cleared.
 */
package com.obleren.wisdom.ui.mine.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class MyFavoriteViewModel : ViewModel() {
    private val articleRepository = ArticleRepository()

    fun getArticleList(
        currentPage: Int,
        success: (ArticleListResponse) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // Exceptions reaching safeLaunch's error handler are printed, then reported to the caller
        // as code -1 with a fixed message.
        safeLaunch(viewModelScope,{
            val response = articleRepository.getMyArticleList(currentPage)
            executeResponse(response, success, error)
        }, error = {
            it.printStackTrace()
            error(-1, "网络异常")
        })
    }
}
