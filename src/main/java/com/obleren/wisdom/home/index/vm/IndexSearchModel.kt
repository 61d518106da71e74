package com.obleren.wisdom.home.index.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import com.obleren.wisdom.data.repository.ArticleRepository
import com.obleren.wisdom.util.extensions.executeResponse
import com.obleren.wisdom.util.extensions.safeLaunch

class IndexSearchModel : ViewModel() {

    private val articleRepository = ArticleRepository()

    /**
     * 获取文章列表
     */
    fun getArticleList(
        title: String = "",
        currentPage: Int,
        success: (ArticleListResponse) -> Unit,
        error: (errorCode: Int, errorMsg: String) -> Unit
    ) {
        // Errors arrive two ways: those passed to error keep their own code and message,
        // while the safeLaunch error path always reports -1 with a fixed network message.
        safeLaunch(
            block = {
                articleRepository.searchArticleList(title,currentPage).executeResponse(
                    success = { success(it) },
                    error = { errorCode: Int, errorMsg: String ->
                        error(errorCode, errorMsg)
                    }
                )
            },
            error = {
                error(-1, "网络异常")
            },
            scope = viewModelScope
        )
    }

}
