/*
 * Wraps the article endpoints of ArticleApi as suspend functions. Each one moves to the IO
 * dispatcher, builds one request object and returns the endpoint's BaseResponse unchanged. The
 * calls that carry a token read it from SPUtil each time they run, so a new login applies to the
 * next call. Exceptions from a call are not caught here and reach the caller's coroutine.
 */
package com.obleren.wisdom.data.repository

import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.BaseResponse
import com.obleren.wisdom.data.api.article.ArticleApi
import com.obleren.wisdom.data.api.article.request.ArticleDetailRequest
import com.obleren.wisdom.data.api.article.request.ArticleFavoriteRequest
import com.obleren.wisdom.data.api.article.request.ArticleListRequest
import com.obleren.wisdom.data.api.article.request.MyArticleRequest
import com.obleren.wisdom.data.api.article.request.RequestProjectList
import com.obleren.wisdom.data.api.article.request.SearchArticleListRequest
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse
import com.obleren.wisdom.data.api.article.response.ArticleListResponse
import com.obleren.wisdom.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文章数据仓库
 */
class ArticleRepository {
    /**
     * Created on first access rather than at construction, so RetrofitFactory must be ready before
     * the first call; every later call reuses that instance.
     */
    private val api by lazy { RetrofitFactory.createApi(ArticleApi::class.java) }
    
    /**
     * 获取首页文章列表
     * @param subType 子类型
     * @param page 页码
     * @param provinceId 省份ID
     * @param cityId 城市ID
     * @return BaseResponse<ArticleListResponse> 文章列表
     */
    suspend fun getIndexArticleList(subType: String, page: Int,provinceId:Int,cityId:Int): BaseResponse<ArticleListResponse> = withContext(Dispatchers.IO) {
        // The type is always "1"; subtype, page and region all come from the caller.
        val request = ArticleListRequest(type = "1", subType = subType, page = page, provinceId = provinceId, cityId = cityId)
        api.getArticleList(request)
    }

    /**
     * 搜索文章
     */
    suspend fun searchArticle(title: String,page: Int): BaseResponse<ArticleListResponse> = withContext(Dispatchers.IO) {
        // Uses the same endpoint as getIndexArticleList with an empty subType plus the title.
        // Because provinceId and cityId are left out, the request class's default values are sent.
        val request = ArticleListRequest(type = "1", subType = "", page = page,title = title)
        api.getArticleList(request)
    }

    /**
     * 搜索文章列表
     */
    suspend fun searchArticleList(title: String,page: Int): BaseResponse<ArticleListResponse> = withContext(Dispatchers.IO) {
        // Passes the same "1" and empty string as searchArticle, given by position here, but sends
        // them to a separate search endpoint.
        val request = SearchArticleListRequest("1", "", page, title = title)
        api.searchArticleList(request)
    }
    
    /**
     * 获取文章详情
     * @param id 文章ID
     * @return BaseResponse<ArticleDetailResponse> 文章详情
     */
    suspend fun getArticleDetail(id: Int): BaseResponse<ArticleDetailResponse> = withContext(Dispatchers.IO) {
        val request = ArticleDetailRequest(SPUtil.getToken(), id)
        api.getArticleDetail(request)
    }
    
    /**
     * 收藏文章
     * @param id 文章ID
     * @return BaseResponse<Any> 收藏结果
     */
    suspend fun favorite(id: Int): BaseResponse<Any> = withContext(Dispatchers.IO) {
        // The request is built exactly as in cancelFavorite; only the endpoint called decides
        // whether the favorite is added or removed.
        val request = ArticleFavoriteRequest(SPUtil.getToken(), id)
        api.favoriteArticle(request)
    }
    
    /**
     * 取消收藏文章
     * @param id 文章ID
     * @return BaseResponse<Any> 取消收藏结果
     */
    suspend fun cancelFavorite(id: Int): BaseResponse<Any> = withContext(Dispatchers.IO) {
        val request = ArticleFavoriteRequest(SPUtil.getToken(), id)
        api.cancelFavoriteArticle(request)
    }
    
    /**
     * 获取我的文章列表
     * @param page 页码
     * @return BaseResponse<ArticleListResponse> 文章列表
     */
    suspend fun getMyArticleList(page: Int): BaseResponse<ArticleListResponse> = withContext(Dispatchers.IO) {
        val request = MyArticleRequest(SPUtil.getToken(), page)
        api.getMyArticle(request)
    }
    /**
     * 获取项目列表
     * @param page 页码
     * @return BaseResponse<ArticleListResponse> 文章列表
     */
    suspend fun getProjectList(page: Int): BaseResponse<ArticleListResponse> = withContext(Dispatchers.IO) {
        // Unlike the other paged calls, this one sends no token.
        val request = RequestProjectList(page = page)
        api.projectList(request)
    }
}
